/*
 * Robolectric tests of PaymentActivity, opened either through LibraryAndPaymentScene.more with the
 * menu label or directly through open(). The default user has no automatic debit, while user
 * "100232" starts with the switch on. The switch tests share one sequence: wait until the switch
 * is checked, send an ACTION_UP touch, tap the switch, then answer the dialog with accept_button
 * or cancel_button. Outcomes are read both from the views and from the backend state section
 * "payment", whose "odd" array holds the enable flag.
 */
package th.ac.evbevo.cunex.payment

import android.view.MotionEvent
import android.view.View
import android.widget.Switch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.TuitionFeePayment
import th.ac.evbevo.cunex.library.LibraryAndPaymentScene

/** Bills to pay, finished payments and the automatic debit switch. */
@RunWith(RobolectricTestRunner::class)
class PaymentHubTest {

    @Test
    fun billsWaitingThenHistory() {
        val host = LibraryAndPaymentScene.more("ชำระเงิน")
        assertEquals(PaymentActivity::class.java, host.activity.javaClass)
        // Only the first title is polled for. The second title and the amount are then asserted at
        // once, against the same loaded list.
        host.until { it.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568") }
        LibraryAndPaymentScene.assertShows(host, "ค่าหอพักนิสิต ภาคต้น 2568")
        LibraryAndPaymentScene.assertShows(host, "21,000.00 บาท")
        // No automatic debit yet: the row that offers it stands in for the switch.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_pay_account).visibility)

        // The tab is found through its string resource, so the test follows the app's own label.
        LibraryAndPaymentScene.tapTab(host, LibraryAndPaymentScene.context.getString(R.string.title_viewpager_history))
        host.until { it.shows("ชำระแล้ว ช่องทาง K PLUS") }
        LibraryAndPaymentScene.assertShows(host, "ค่าธรรมเนียมการศึกษา ภาคปลาย 2567")
    }

    @Test
    fun withoutAutomaticDebitTheSwitchRowStaysHiddenOnEveryTab() {
        val host = LibraryAndPaymentScene.more("ชำระเงิน")
        // Waiting for the row first means the page has loaded before the tabs are switched, so the
        // checks below see the state after a round trip through history.
        host.until { it.activity.findViewById<View>(R.id.layout_pay_account).visibility == View.VISIBLE }
        LibraryAndPaymentScene.tapTab(host, LibraryAndPaymentScene.context.getString(R.string.title_viewpager_history))
        LibraryAndPaymentScene.tapTab(host, LibraryAndPaymentScene.context.getString(R.string.title_viewpager_wait_status))
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.linear_swtch_auto_dept).visibility)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_pay_account).visibility)
    }

    @Test
    fun aWaitingBillOpensItsPage() {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(PaymentActivity::class.java))
        host.until { it.shows("ค่าหอพักนิสิต ภาคต้น 2568") }
        host.tap("ค่าหอพักนิสิต ภาคต้น 2568")
        assertEquals(TuitionFeePayment::class.java, host.activity.javaClass)
        host.until { it.shows("9,200.00") }
    }

    @Test
    fun switchAutomaticDebitOff() {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(PaymentActivity::class.java), user = "100232")
        val switch = host.activity.findViewById<Switch>(R.id.odd_switch)
        host.until { switch.isChecked }
        // The user's own touch on the switch asks for confirmation.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.tap(switch)
        host.tap("accept_button")
        // The backend's own record is polled, so the switch and status text are checked only after
        // the change has reached the server.
        host.until { !LibraryAndPaymentScene.state("payment").getAsJsonArray("odd")[0].asJsonObject.get("enable").asBoolean }
        assertFalse(switch.isChecked)
        assertEquals(LibraryAndPaymentScene.context.getString(R.string.status_off), host.activity.findViewById<android.widget.TextView>(R.id.odd_switch_status).text.toString())
    }

    @Test
    fun afterTheScreenIsRecreatedTheSwitchStillReloadsTheBillsShown() {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(PaymentActivity::class.java), user = "100232")
        // recreate() replaces the activity, so the switch is looked up again below. The old
        // reference would belong to the destroyed activity.
        host.until { it.activity.findViewById<Switch>(R.id.odd_switch).isChecked }.recreate()
        val switch = host.activity.findViewById<Switch>(R.id.odd_switch)
        host.until { switch.isChecked && it.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568") }
        // The bill is renamed meanwhile; switching off reloads the page on screen.
        LibraryAndPaymentScene.state("payment").getAsJsonArray("bills").map { it.asJsonObject }.first { it["id"].asString == "pay-5" }
            .getAsJsonObject("title").run { addProperty("th", "ค่าเทอม ภาคต้น 2568"); addProperty("en", "ค่าเทอม ภาคต้น 2568") }
        // This is the same touch, tap and accept sequence as in switchAutomaticDebitOff, now run
        // on the recreated activity.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.tap(switch).tap("accept_button")
        // The new title can only come from the backend edit, so seeing it proves the recreated
        // page reloaded its list.
        host.until { it.shows("ค่าเทอม ภาคต้น 2568") }
    }

    @Test
    fun declinedSwitchGoesBack() {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(PaymentActivity::class.java), user = "100232")
        val switch = host.activity.findViewById<Switch>(R.id.odd_switch)
        host.until { switch.isChecked }
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.tap(switch)
        // Cancelling must leave both the view and the backend flag on.
        host.tap("cancel_button")
        assertTrue(switch.isChecked)
        assertTrue(LibraryAndPaymentScene.state("payment").getAsJsonArray("odd")[0].asJsonObject.get("enable").asBoolean)
    }
}
