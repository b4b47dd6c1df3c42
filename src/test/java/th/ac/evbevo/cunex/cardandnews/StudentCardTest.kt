package th.ac.evbevo.cunex.cardandnews

import android.content.Intent
import android.view.View
import android.widget.ImageView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R

/**
 * The digital student card, the debit card issued through the bank's app, the
 * replacement card with its status and history, the K PLUS quick-pay tab and the older
 * card screens, from the app's launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudentCardTest {

    @Before
    fun setUp() {
        CardAndNewsScene.reset()
    }

    private fun string(id: Int) = CardAndNewsScene.context.getString(id)

    /** Home, then the card tab (the third of the bottom bar), until the digital ID has loaded. */
    private fun cardTab(user: String): Host =
        CardAndNewsScene.startSignedIn(user).tap("menu_3").until { it.text("student_number").isNotEmpty() }

    private fun Host.imageOf(id: String): ImageView = view<ImageView>(id)

    private fun qrTokens() = CardAndNewsScene.state("qrTokens")

    @Test
    fun cardShowsTheStudentBarcodeAndAQrTokenThatRotates() {
        val host = cardTab("100231")

        assertTrue(host.shows("สมชาย ใจดี"))
        assertTrue(host.shows("6531234521"))
        assertTrue(host.shows("2000006531234521"))
        assertEquals("2000006531234521", CardAndNewsScene.decode(host.imageOf("img_barcode")))

        // The card's picture opens over the tab and closes again.
        host.tap("btn_show_card")
        assertTrue(host.shows(string(R.string.cd_card_policy)))
        host.tap("btn_close")
        assertTrue(host.shows("6531234521"))

        host.until { runCatching { CardAndNewsScene.decode(it.imageOf("img_qr_code")) }.isSuccess }
        val first = CardAndNewsScene.decode(host.imageOf("img_qr_code"))
        assertEquals("100231", qrTokens().getAsJsonObject(first)["user"].asString)

        host.tap("img_refresh_qrcode")
        host.until { runCatching { CardAndNewsScene.decode(it.imageOf("img_qr_code")) }.getOrNull().let { t -> t != null && t != first } }
        val second = CardAndNewsScene.decode(host.imageOf("img_qr_code"))
        assertNotEquals(first, second)
        assertEquals("100231", qrTokens().getAsJsonObject(second)["user"].asString)
    }

    @Test
    fun anExpiredQrTokenDimsTheCodeUntilItIsRefreshed() {
        // Tokens good for 8 seconds: the app's own once-a-second countdown runs them out.
        CardAndNewsScene.state("studentCards").addProperty("qrSeconds", 8)
        val host = cardTab("100231")
        host.until { runCatching { CardAndNewsScene.decode(it.imageOf("img_qr_code")) }.isSuccess }
        val shown = CardAndNewsScene.decode(host.imageOf("img_qr_code"))
        val centre = host.imageOf("img_refresh_qrcode_center")
        assertEquals(1.0f, host.imageOf("img_qr_code").alpha)
        assertEquals(View.GONE, centre.visibility)

        host.until(20000) { it.imageOf("img_qr_code").alpha == 0.3f }
        assertEquals(View.VISIBLE, centre.visibility)

        host.tap(centre)
        host.until { runCatching { CardAndNewsScene.decode(it.imageOf("img_qr_code")) }.getOrNull().let { t -> t != null && t != shown } }
        assertEquals(1.0f, host.imageOf("img_qr_code").alpha)
        assertEquals(View.GONE, centre.visibility)
    }

    @Test
    fun aSuspendedStudentSeesWhyAndGetsNoQrToken() {
        // The QR's suspended picture comes with the app's once-a-second tick, up to a second after the tab shows.
        val host = CardAndNewsScene.startSignedIn("100236").tap("menu_3")
            .until { it.view<View>("img_qr_code_suspend").visibility == View.VISIBLE }
        assertTrue(host.shows("บัญชีนี้ถูกระงับ กรุณาติดต่อสำนักทะเบียน"))
        assertEquals(0, qrTokens().size())
    }

    @Test
    fun replacementCardIsAskedForWithAReasonThenTrackedAndListedInTheHistory() {
        val host = cardTab("100231")
        // Replace status 1 with history: "replace" first, "history" second.
        assertEquals(string(R.string.card_dismiss) + "/" + string(R.string.card_fail), host.text("btn_txt_first"))
        assertEquals(string(R.string.card_history), host.text("btn_txt_second"))

        host.tap("btn_action_first")
        assertTrue(host.shows("บัตรหาย"))
        assertTrue(host.shows("บัตรชำรุด"))
        host.tap("btn_lost_card")
        assertTrue(host.shows("ข้าพเจ้าแจ้งว่าบัตรนิสิตสูญหาย"))

        // Going on without ticking the agreement sends nothing.
        host.tap("btn_lost_card")
        assertEquals(1, CardAndNewsScene.state("studentCards").getAsJsonObject("cards").getAsJsonObject("100231")["replaceStatus"].asInt)

        host.tap("checkbox_issue").tap("btn_lost_card")
        val card = CardAndNewsScene.state("studentCards").getAsJsonObject("cards").getAsJsonObject("100231")
        assertEquals(2, card["replaceStatus"].asInt)
        assertEquals(1, card["reason"].asInt)
        host.tap("btn_confirm")

        // Back on the card tab: the request shows as in progress, with its status steps.
        host.tap("menu_1").tap("menu_3").until { it.shows(string(R.string.in_progress_card)) }
        host.tap("see_status_card").until { it.activity.javaClass.simpleName == "StatusCardActivity" }
        host.until { it.shows("ยื่นคำขอ") }
        assertTrue(host.shows("ยืนยันกับธนาคาร"))
        assertTrue(host.shows("ออกบัตร"))
        host.back()

        host.tap("btn_action_second").until { it.activity.javaClass.simpleName == "NisitCardHistoryActivity" }
        host.until { it.shows("ยื่นคำขอบัตรใหม่") }
        assertTrue(host.shows("บัตรหาย"))
        assertTrue(host.shows("ออกบัตรนิสิตใหม่"))
    }

    @Test
    fun debitCardIsIssuedThroughTheBankAppAndActivatedAfterItsReturnLink() {
        CardAndNewsScene.installBankApp()
        var host = cardTab("100235")
        assertEquals(View.VISIBLE, host.view<View>("linear_status_card").visibility)

        // The bill is not paid yet: the request shows which step is still open, and asks nothing.
        host.tap("btn_request_new_card")
        assertEquals(View.VISIBLE, host.view<View>("second_step_check_desc_txt").visibility)
        assertEquals(View.GONE, host.view<View>("first_step_check_desc_txt").visibility)
        host.tap("btn_confirm")
        assertEquals(0, CardAndNewsScene.state("kplusTokens").size())

        // Once it is paid, the card preview leads to the bank's app with a token for the card.
        CardAndNewsScene.state("studentCards").getAsJsonObject("cards").getAsJsonObject("100235").addProperty("paidBill", true)
        host.tap("menu_1").tap("menu_3").until { it.text("student_number").isNotEmpty() }
        host.tap("btn_request_new_card")
        assertTrue(host.shows("บัตรใหม่ออกผ่านแอป K PLUS"))
        host.tap("btn_confirm")
        assertEquals(0, CardAndNewsScene.state("kplusTokens").size())
        host.tap("check_confirm").tap("btn_confirm").until { it.external.isNotEmpty() }
        val toBank = host.external.last()
        assertEquals(Intent.ACTION_VIEW, toBank.action)
        assertEquals("kplus", toBank.data!!.scheme)
        assertEquals("issuedebitcard", toBank.data!!.host)

        // The bank's app issues the card and opens the app's return link.
        val link = CardAndNewsScene.bankFinishes(toBank.dataString!!, "success")
        host = CardAndNewsScene.open(link).until { it.activity.javaClass.simpleName == "KplusSuccessActivity" }
        assertTrue(host.shows(string(R.string.cd_debit_card_issued)))
        val person = CardAndNewsScene.backend.person("100235")
        assertTrue(person["showCard"].asBoolean)
        assertEquals(16, person["debitNo"].asString.length)

        // The issued card still has to be activated: without the tick, nothing is sent.
        host.tap(string(R.string.cd_done)).until { it.activity.javaClass.simpleName == "HomeAcitivty" }
        host.tap("menu_3").until { it.text("student_number").isNotEmpty() }
        host.tap("txt_how_to_use_debit")
        host.tap("btn_confirm")
        assertEquals("กรุณายืนยันดำเนินการ", ShadowToast.getTextOfLatestToast())
        host.tap("checkbox_progress").tap("btn_confirm")
        host.until { CardAndNewsScene.state("studentCards").getAsJsonObject("cards").getAsJsonObject("100235")["cardActivated"].asBoolean }
        host.until { it.view<View>("txt_how_to_use_debit").visibility == View.GONE }
    }

    @Test
    fun aFailedReturnFromTheBankSaysTheCardWasNotIssued() {
        CardAndNewsScene.signIn("100235")
        val host = CardAndNewsScene.open("cunex://th.ac.evbevo.cunex.issuedebitcard/appswitch?cunex.issuedebitcard_status=fail")
            .until { it.activity.javaClass.simpleName == "HomeAcitivty" }
        assertTrue(host.shows(string(R.string.card_issue_not_success_title)))
        assertFalse(CardAndNewsScene.backend.person("100235")["showCard"].asBoolean)
    }

    @Test
    fun quickPayTabOpensTheBankAppWithAQuickPayToken() {
        CardAndNewsScene.installBankApp()
        val host = CardAndNewsScene.startSignedIn("100231").tap("menu_4")
        host.tap(string(R.string.confirm)).until { it.external.isNotEmpty() }
        val toBank = host.external.last()
        assertEquals("quickpay", toBank.data!!.host)
        val token = toBank.data!!.getQueryParameter("token")
        assertEquals("quickpay", CardAndNewsScene.state("kplusTokens").getAsJsonObject(token)["mode"].asString)
    }

    @Test
    fun olderLandscapeCardShowsTheSameBarcodeAndAQrToken() {
        CardAndNewsScene.signIn("100231")
        val host = Host.start(Intent(CardAndNewsScene.context, th.ac.evbevo.cunex.activity.StudenCardLandActivity::class.java))
        assertEquals("2000006531234521", CardAndNewsScene.decode(host.imageOf("img_barcode")))
        host.until { qrTokens().size() == 1 }
        host.until { runCatching { CardAndNewsScene.decode(it.imageOf("img_qr_code")) }.isSuccess }
        assertTrue(qrTokens().has(CardAndNewsScene.decode(host.imageOf("img_qr_code"))))
    }

    @Test
    fun olderRequestScreenAsksForANewCardOnceAtATime() {
        CardAndNewsScene.signIn("100231")
        val request = Intent(CardAndNewsScene.context, th.ac.evbevo.cunex.activity.CallRequestNewCardActivity::class.java)
        Host.start(request).tap("btn_card_expired").until { it.activity.javaClass.simpleName == "CallRequestNewCardResultActivity" }
        val card = CardAndNewsScene.state("studentCards").getAsJsonObject("cards").getAsJsonObject("100231")
        assertEquals(2, card["replaceStatus"].asInt)
        assertEquals(2, card["reason"].asInt)

        // A second request while the first is in progress is refused with the server's reason.
        val again = Host.start(request).tap("btn_issue_card_dismiss_or_fail")
        assertTrue(again.shows("คุณมีคำขอบัตรใหม่ที่กำลังดำเนินการอยู่แล้ว"))
        assertEquals(2, card["reason"].asInt)
    }
}
