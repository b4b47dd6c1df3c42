package th.ac.evbevo.cunex.parth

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
import th.ac.evbevo.cunex.partg.GhScene

/** H1: bills to pay, finished payments and the automatic debit switch. */
@RunWith(RobolectricTestRunner::class)
class PaymentHubTest {

    @Test
    fun billsWaitingThenHistory() {
        val host = GhScene.more("ชำระเงิน")
        assertEquals(PaymentActivity::class.java, host.activity.javaClass)
        host.until { it.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568") }
        GhScene.assertShows(host, "ค่าหอพักนิสิต ภาคต้น 2568")
        GhScene.assertShows(host, "21,000.00 บาท")
        // No automatic debit yet: the row that offers it stands in for the switch.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_pay_account).visibility)

        GhScene.tapTab(host, GhScene.context.getString(R.string.title_viewpager_history))
        host.until { it.shows("ชำระแล้ว ช่องทาง K PLUS") }
        GhScene.assertShows(host, "ค่าธรรมเนียมการศึกษา ภาคปลาย 2567")
    }

    @Test
    fun withoutAutomaticDebitTheSwitchRowStaysHiddenOnEveryTab() {
        val host = GhScene.more("ชำระเงิน")
        host.until { it.activity.findViewById<View>(R.id.layout_pay_account).visibility == View.VISIBLE }
        GhScene.tapTab(host, GhScene.context.getString(R.string.title_viewpager_history))
        GhScene.tapTab(host, GhScene.context.getString(R.string.title_viewpager_wait_status))
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.linear_swtch_auto_dept).visibility)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_pay_account).visibility)
    }

    @Test
    fun aWaitingBillOpensItsPage() {
        val host = GhScene.open(GhScene.intent(PaymentActivity::class.java))
        host.until { it.shows("ค่าหอพักนิสิต ภาคต้น 2568") }
        host.tap("ค่าหอพักนิสิต ภาคต้น 2568")
        assertEquals(TuitionFeePayment::class.java, host.activity.javaClass)
        host.until { it.shows("9,200.00") }
    }

    @Test
    fun switchAutomaticDebitOff() {
        val host = GhScene.open(GhScene.intent(PaymentActivity::class.java), user = "100232")
        val switch = host.activity.findViewById<Switch>(R.id.odd_switch)
        host.until { switch.isChecked }
        // The user's own touch on the switch asks for confirmation.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.tap(switch)
        host.tap("accept_button")
        host.until { !GhScene.state("payment").getAsJsonArray("odd")[0].asJsonObject.get("enable").asBoolean }
        assertFalse(switch.isChecked)
        assertEquals(GhScene.context.getString(R.string.status_off), host.activity.findViewById<android.widget.TextView>(R.id.odd_switch_status).text.toString())
    }

    @Test
    fun declinedSwitchGoesBack() {
        val host = GhScene.open(GhScene.intent(PaymentActivity::class.java), user = "100232")
        val switch = host.activity.findViewById<Switch>(R.id.odd_switch)
        host.until { switch.isChecked }
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        host.tap(switch)
        host.tap("cancel_button")
        assertTrue(switch.isChecked)
        assertTrue(GhScene.state("payment").getAsJsonArray("odd")[0].asJsonObject.get("enable").asBoolean)
    }
}
