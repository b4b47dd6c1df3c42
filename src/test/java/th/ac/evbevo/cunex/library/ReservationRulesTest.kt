/*
 * Checks two rules below the room-booking screens by calling their classes directly, with no
 * screen in between. LimitSelectController decides whether a time slot may be picked. The test
 * keeps its selected count in step by hand, calling setCurrentTotalSelectd after every add or
 * remove. MainReservationAdapter turns a MainReservationInfo into a flat list of typed rows, and
 * the test compares the sequence of row types it produces.
 */
package th.ac.evbevo.cunex.library

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MainReservationAdapter
import th.ac.evbevo.cunex.service.model.reservation.MainReservationInfo
import th.ac.evbevo.cunex.service.model.reservation.PlaceTimeInfo
import th.ac.evbevo.cunex.service.model.reservation.ReserveInfo
import th.ac.evbevo.cunex.utils.LimitSelectController

/** The rules the room booking rests on: the slot quota, the home list's order. */
@RunWith(RobolectricTestRunner::class)
class ReservationRulesTest {

    @Test
    fun aSlotTimeIsTakenOnceAndTheQuotaStopsMore() {
        // canAddId returns a pair: whether the slot may be added, and a message string resource.
        val limit = LimitSelectController()
        limit.setQTY(2)
        limit.setCurrentTotalSelectd(0)
        // With nothing chosen and a quota of 2, the slot is allowed, yet the pair still carries
        // the quota-full message.
        assertEquals(Pair(true, R.string.RESERVATION_MY_QUOTA_FULL_TITLE), limit.canAddId("09:00 - 11:00"))

        limit.addSlotStringSelect("09:00 - 11:00", "pl-central|d|0")
        limit.setCurrentTotalSelectd(1)
        // The same time at another place is refused before the quota is looked at.
        assertEquals(Pair(false, R.string.cannot_select_this_slot), limit.canAddId("09:00 - 11:00"))
        // A different time is still allowed while one of the two slots remains.
        assertTrue(limit.canAddId("11:00 - 13:00").first)

        limit.addSlotStringSelect("11:00 - 13:00", "pl-eng|d|1")
        limit.setCurrentTotalSelectd(2)
        // Two selections fill a quota of 2, so a third time is refused with the quota message.
        assertEquals(Pair(false, R.string.RESERVATION_MY_QUOTA_FULL_TITLE), limit.canAddId("13:00 - 15:00"))

        // Removing a selection frees both the time and its selection id.
        limit.removeSlotStringSelect("09:00 - 11:00", "pl-central|d|0")
        limit.setCurrentTotalSelectd(1)
        assertTrue(limit.canAddId("09:00 - 11:00").first)
        assertFalse(limit.isContrainInSelectedIdList("pl-central|d|0"))
    }

    /**
     * Builds a PlaceTimeInfo whose positional fields are fixed; only the last one, the title,
     * varies.
     */
    private fun place(title: String) = PlaceTimeInfo("Central", "09:00", 0.0, 0.0, true, false, "", "", "", title)

    @Test
    fun theHomeListPutsBookingsBeforeTheMissedOnes() {
        val adapter = MainReservationAdapter()
        // Two bookings, titled "A" and "B", sit under the student's header.
        val reserves = listOf(ReserveInfo("a", "", "", "", "", listOf(), "A"), ReserveInfo("b", "", "", "", "", listOf(), "B"))
        // Three places fill the warning block as top, middle and bottom rows.
        adapter.setInfo(MainReservationInfo("", "", "", "", listOf(place("n1"), place("n2"), place("n3")), reserves, true, "", "", ""))
        val types = adapter.listItem.map { it.itemType }
        assertEquals(listOf(
            MainReservationAdapter.ITEM_TYPE.MAIN_RESERVATION,
            MainReservationAdapter.ITEM_TYPE.MY_RESERVATION_HEADER,
            MainReservationAdapter.ITEM_TYPE.MY_RESERVATION_LIST,
            MainReservationAdapter.ITEM_TYPE.MY_RESERVATION_LIST,
            MainReservationAdapter.ITEM_TYPE.WARNING_HEADER,
            MainReservationAdapter.ITEM_TYPE.WARNING_LIST_ITEM_TOP,
            MainReservationAdapter.ITEM_TYPE.WARNING_LIST_ITEM_MIDDLE,
            MainReservationAdapter.ITEM_TYPE.WARNING_LIST_ITEM_BOTTOM), types)
        // Row 2 is the first booking, so the bookings keep their given order.
        assertEquals("A", (adapter.listItem[2].info as ReserveInfo).title)

        // One missed booking is a single rounded row; none leaves no warning header.
        adapter.clearAllData()
        // The list is cleared first, so the row types below come from this second setInfo alone.
        adapter.setInfo(MainReservationInfo("", "", "", "", listOf(place("n1")), listOf(), true, "", "", ""))
        assertEquals(listOf(MainReservationAdapter.ITEM_TYPE.MAIN_RESERVATION, MainReservationAdapter.ITEM_TYPE.WARNING_HEADER,
            MainReservationAdapter.ITEM_TYPE.WARNING_LIST_ONLY_ONE_ITEM), adapter.listItem.map { it.itemType })
    }
}
