/*
 * Robolectric tests of ChooseOtherPayActivity. Each test opens it through LibraryAndPaymentScene
 * from the intent that billIntent builds for one bill. One test checks the channels the page
 * lists, and the other checks that the card button leads to the card page.
 */
package th.ac.evbevo.cunex.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.activity.ChooseOtherPayActivity
import th.ac.evbevo.cunex.activity.PayWithCreditCardOrDebitCardActivity
import th.ac.evbevo.cunex.activity.PayWithKPlus
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageInfo
import th.ac.evbevo.cunex.library.LibraryAndPaymentScene

/** The older "choose another way to pay" page, which no screen starts any more. */
@RunWith(RobolectricTestRunner::class)
class LegacyPaymentTest {

    /** The page for bill B2568020001, paid in full. */
    private fun billIntent() = LibraryAndPaymentScene.intent(ChooseOtherPayActivity::class.java)
        .putExtra(ChooseOtherPayActivity.KEY_BILL_CODE, "B2568020001")
        .putExtra(ChooseOtherPayActivity.KEY_PAYMENT_TYPE, "1")
        .putExtra(PayWithKPlus.PAY_INFO, PaymentPackageInfo("", "", "", 0, 9000, 200, "", true, "B2568020001-1",
            "04", "1", "1", false, true, "", 0, "ชำระเต็มจำนวน", null, 9200, false, ""))

    @Test
    fun theOlderChannelPageOffersTheBillsChannels() {
        // host.until polls for the QR label first. K PLUS is then asserted once, without waiting.
        val host = LibraryAndPaymentScene.open(billIntent())
        host.until { it.shows("QR Code / บาร์โค้ด") }
        LibraryAndPaymentScene.assertShows(host, "ชำระผ่าน K PLUS")
    }

    @Test
    fun cardPaymentWithoutAnApplyForCardLinkOpensTheCardPage() {
        // The base intent gains CREDITCARD_SUPPORT and a PAYMENT_ID but no extra for an
        // apply-for-card link, which is the case the test name states.
        val host = LibraryAndPaymentScene.open(billIntent()
            .putExtra(ChooseOtherPayActivity.CREDITCARD_SUPPORT, true)
            .putExtra(ChooseOtherPayActivity.PAYMENT_ID, "pay-2"))
        host.until { it.shows("บัตรเครดิต / บัตรเดบิต") }
        // The page settles once more after the card label shows, before the button is tapped.
        host.settle()
        host.tap("btn_pay_with_credit_debit").settle()
        assertEquals(PayWithCreditCardOrDebitCardActivity::class.java, host.activity.javaClass)
    }
}
