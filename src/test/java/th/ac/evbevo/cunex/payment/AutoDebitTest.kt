package th.ac.evbevo.cunex.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.activity.AutoDebitInformationActivity
import th.ac.evbevo.cunex.activity.AutoDebitRegisterDetailActivity
import th.ac.evbevo.cunex.activity.ODDActivity
import th.ac.evbevo.cunex.library.LibraryAndPaymentScene

/** Applying for automatic debit through the bank's form. */
@RunWith(RobolectricTestRunner::class)
class AutoDebitTest {

    private fun register() = LibraryAndPaymentScene.intent(AutoDebitRegisterDetailActivity::class.java)
        .putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, "01")
        .putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_TYPE, "")

    private fun odds() = LibraryAndPaymentScene.state("payment").getAsJsonArray("odd").map { it.asJsonObject }
        .filter { it.get("user").asString == "100231" }

    /** The page the bank's form shows, handed to the app's page reader as the web view would. */
    private fun showPage(odd: ODDActivity, url: String) {
        odd.MyJavaScriptInterface(odd).showHTML(LibraryAndPaymentScene.call("GET", url))
    }

    @Test
    fun applyThroughTheBanksForm() {
        // The payment hub offers automatic debit to a student who has none.
        val host = LibraryAndPaymentScene.more("ชำระเงิน").tap("layout_pay_account")
        assertEquals(AutoDebitRegisterDetailActivity::class.java, host.activity.javaClass)
        host.tap("btn_register_ood")
        assertEquals(ODDActivity::class.java, host.activity.javaClass)
        val odd = host.activity as ODDActivity
        // The first page asks to accept the terms: nothing to confirm yet.
        showPage(odd, odd.link)
        host.settle()
        assertTrue(odds().isEmpty())
        // After the terms, the bank asks to check the account: the app confirms the application.
        showPage(odd, odd.link.replace("form?", "form/accept?"))
        host.settle()
        host.tap(LibraryAndPaymentScene.context.getString(th.ac.evbevo.cunex.R.string.ok))
        host.until { odds().isNotEmpty() }
        host.until { it.activity.javaClass == AutoDebitInformationActivity::class.java }
        LibraryAndPaymentScene.assertShows(host, "ODD-100231-01")
        LibraryAndPaymentScene.assertShows(host, "Partner Bank 123-4-56789-0")
    }

    @Test
    fun aCancelledApplicationRegistersNothing() {
        val host = LibraryAndPaymentScene.open(register())
        host.tap("btn_register_ood")
        val odd = host.activity as ODDActivity
        showPage(odd, odd.link.replace("form?", "form/cancel?"))
        host.settle()
        host.tap(LibraryAndPaymentScene.context.getString(th.ac.evbevo.cunex.R.string.ok))
        LibraryAndPaymentScene.waitFor { odd.isFinishing || odd.isDestroyed }
        assertTrue(odds().isEmpty())
    }
}
