package th.ac.evbevo.cunex.payment

import android.Manifest
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebView

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PayWithCreditCardOrDebitCardActivity
import th.ac.evbevo.cunex.activity.PayWithKPlus
import th.ac.evbevo.cunex.activity.SlipDetailActivity
import th.ac.evbevo.cunex.activity.TuitionFeePayment
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.library.LibraryAndPaymentScene
import th.ac.evbevo.cunex.qrcode.payment.PaymentQRCodeActivity
import th.ac.evbevo.cunex.utils.Utils

/** A bill's page, choosing how to pay and paying through K PLUS, a card or a QR bill. */
@RunWith(RobolectricTestRunner::class)
class BillPayTest {

    private fun bill(id: String) = LibraryAndPaymentScene.state("payment").getAsJsonArray("bills")
        .map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun billPage(id: String): Host {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(TuitionFeePayment::class.java).putExtra(TuitionFeePayment.PAYMENT_ID, id))
        host.settle()
        return host
    }

    /** From the bill's "pay another way" button to the channel sheet, then one channel. */
    private fun payWith(host: Host, channel: String): Host {
        host.tap("btn_register_other")
        host.tap(channel).tap("btn_select_payment")
        return host
    }

    @Test
    fun chooseInstalmentsAndPayWithKPlus() {
        // A bill waiting in the payment hub opens its page.
        val host = LibraryAndPaymentScene.more("ชำระเงิน")
        host.until { it.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568") }
        host.tap("ค่าธรรมเนียมการศึกษา ภาคต้น 2568")
        assertEquals(TuitionFeePayment::class.java, host.activity.javaClass)
        // No way to pay chosen yet: pick one first.
        host.tap("viewClick").tap("ผ่อนชำระ งวดที่ 1/2")
        host.until { bill("pay-1").get("selectedType").asString == "2" }
        LibraryAndPaymentScene.assertShows(host, "11,000.00")

        payWith(host, "layout_k_plus")
        assertEquals(PayWithKPlus::class.java, host.activity.javaClass)
        // Nine digits is one too few: the pay button stays off.
        host.type("edt_phone_number", "081234567")
        assertFalse(host.activity.findViewById<View>(R.id.btn_pay_kplus).isEnabled)
        // Typed again from an empty field, the number gets its dashes: 081-234-5678.
        host.type("edt_phone_number", "").type("edt_phone_number", "0812345678")
        assertEquals("081-234-5678", host.activity.findViewById<android.widget.EditText>(R.id.edt_phone_number).text.toString())
        assertTrue(host.activity.findViewById<View>(R.id.btn_pay_kplus).isEnabled)
        host.tap("btn_pay_kplus")
        host.until { bill("pay-1").has("kplus") }
        assertEquals("0812345678", bill("pay-1").getAsJsonObject("kplus").get("mobile").asString)
        LibraryAndPaymentScene.assertShows(host, "081-234-5678")
    }

    @Test
    fun payABillDueSoonWithAQrBill() {
        val host = billPage("pay-2")
        host.until { it.shows("9,200.00") }
        payWith(host, "layout_k_plus_bank")
        assertEquals(PaymentQRCodeActivity::class.java, host.activity.javaClass)
        host.until { it.shows("B2568020001") }
        LibraryAndPaymentScene.assertShows(host, "6531234521")
        LibraryAndPaymentScene.assertShows(host, "92011")
        LibraryAndPaymentScene.assertShows(host, "9,200.00")
    }

    // The QR bill's page is shared as a picture, with no storage permission to ask for.
    @Test
    fun shareAQrBillAsAPicture() {
        val host = billPage("pay-2")
        host.until { it.shows("9,200.00") }
        payWith(host, "layout_k_plus_bank").until { it.shows("B2568020001") }
        host.tap("btnShare").until(3000) { h -> h.external.any { it.action == Intent.ACTION_SEND } }
    }

    // Before Android Q the picture is written to DCIM/CUNEX, and the gallery is asked to scan it.
    @Test
    fun aPictureSavedBeforeAndroidQIsWrittenBeforeTheGalleryScansIt() {
        shadowOf(LibraryAndPaymentScene.context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var scannedSize = -1L
        val context = object : ContextWrapper(LibraryAndPaymentScene.context) {
            override fun sendBroadcast(intent: Intent) { scannedSize = File(intent.data!!.path!!).length() }
        }
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            assertTrue(Utils.saveImage(context, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).first)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(scannedSize > 0)
    }

    @Test
    fun payByCardOnTheBanksPage() {
        val host = billPage("pay-2")
        host.until { it.shows("9,200.00") }
        payWith(host, "layout_pay_with_creditcard")
        assertEquals(PayWithCreditCardOrDebitCardActivity::class.java, host.activity.javaClass)
        host.until { it.shows("VISA / Mastercard") }
        host.tap("VISA / Mastercard").tap("btn_pay_with_credit_debit")
        assertEquals(WebviewDetailActivity::class.java, host.activity.javaClass)
        val webView = host.activity.findViewById<WebView>(R.id.webview)
        // The web page is asked for over https; the stand-in bank answers plain http.
        val page = shadowOf(webView).lastLoadedUrl.replace("https://", "http://")
        assertTrue(page, page.contains("payment/card/B2568020001"))

        // The card holder pays on the bank's page; the bank's answer leads the app to the slip.
        val pay = Regex("href=\"([^\"]*/pay[^\"]*)\"").find(LibraryAndPaymentScene.call("GET", page))!!.groupValues[1].replace("&amp;", "&")
        val done = Regex("url=([^\"]*)\"").find(LibraryAndPaymentScene.call("GET", pay))!!.groupValues[1]
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, done)
        host.settle()
        host.tap(LibraryAndPaymentScene.context.getString(R.string.ok))
        assertEquals(SlipDetailActivity::class.java, host.activity.javaClass)
        host.until { it.shows("VISA / Mastercard") }
    }

    @Test
    fun confirmABillWithNothingToPay() {
        val host = billPage("pay-3")
        host.until { it.shows(LibraryAndPaymentScene.context.getString(R.string.confirm2)) }
        host.tap("btn_register_other")
        host.until { bill("pay-3").get("status").asString == "paid" }
        assertEquals("FREE", bill("pay-3").getAsJsonObject("paid").get("reference").asString)
    }
}
