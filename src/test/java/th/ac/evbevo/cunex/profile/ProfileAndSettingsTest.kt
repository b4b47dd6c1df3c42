package th.ac.evbevo.cunex.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import backend.Backend

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ActivatedLoginWithCacheActivity
import th.ac.evbevo.cunex.activity.ChangePasswordActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.IntroActivity
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.PaperDetailActivity
import th.ac.evbevo.cunex.activity.PrivacyGrantedActivity
import th.ac.evbevo.cunex.activity.PrivacyGrantedDetailActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.ThirdPricaviesDetailActivity
import th.ac.evbevo.cunex.activity.ThirdPrivaciesListActivity
import th.ac.evbevo.cunex.activity.WelcomeActivity
import th.ac.evbevo.cunex.activity.setting.ChangeLangugeActivity
import th.ac.evbevo.cunex.activity.setting.NotificationCenterActivity
import th.ac.evbevo.cunex.activity.setting.NotificationDetailCenterActivity
import th.ac.evbevo.cunex.signin.Scenes
import th.ac.evbevo.cunex.pdpa.ui.AcceptPrivacyPolicyActivity
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CustomCropImageActivity
import th.ac.evbevo.cunex.utils.LocaleHelper

/** Profile, settings and privacy, each reached from a start of the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileAndSettingsTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Scenes.fresh()
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
    }

    private val somchai get() = Scenes.person(backend, Scenes.SOMCHAI_ID)

    private fun settings(): Host = Scenes.settings().also { assertTrue(it.activity is SettingsActivity) }

    /** The profile page, opened by its link. */
    private fun profile(): Host = Scenes.openLink("cuapp://profile")

    private fun rows(host: Host, id: Int) = host.activity.findViewById<RecyclerView>(id).childCount

    // The profile page shows the person, the reminders still ahead, soonest first, and the
    // favourite guides; its greeting opens the calendar.
    @Test
    fun myProfileShowsDetailsAndReminders() {
        val host = profile()
        assertTrue(host.activity is MyProfileActivity)
        assertTrue(host.shows("สมชาย ใจดี"))
        assertTrue(host.shows("ภาควิชาวิศวกรรมคอมพิวเตอร์"))
        assertEquals(3, rows(host, R.id.recycle_reminds))
        assertTrue(host.shows("การยืมหนังสือห้องสมุด")) // a favourite guide's card, with its title
        val first = host.activity.findViewById<RecyclerView>(R.id.recycle_reminds).getChildAt(0)
        assertEquals("กิจกรรมวันนี้", first.findViewById<android.widget.TextView>(R.id.title_txt).text.toString())
        assertEquals("วันนี้", first.findViewById<android.widget.TextView>(R.id.due_txt).text.toString())
        host.tap("constraintLayout23")
        assertTrue(host.activity is EventCalendarActivity)
    }

    // With no events and no favourite guides, the profile shows no empty widget rows.
    @Test
    fun aProfileWithNoEventsOrGuidesShowsNoEmptyWidgets() {
        backend.section("profile").getAsJsonObject("widgets").remove("100231")
        val widgets = profile().activity.findViewById<RecyclerView>(R.id.recycle_widget)
        assertTrue((0 until widgets.childCount).none { widgets.getChildAt(it).visibility == View.VISIBLE })
    }

    // A photo from the gallery is cropped square and uploaded; the server makes it the
    // profile picture.
    @Test
    fun aNewProfilePhotoIsCroppedAndUploaded() {
        val host = profile()
        val picture = File(host.app.cacheDir, "picked.png")
        picture.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.tap("btn_image_profile").tap(host.app.getString(R.string.select_pic_from_gellery))
        val pick = host.external.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(host.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        host.settle()
        assertTrue(host.activity is CustomCropImageActivity)
        host.tap(host.app.getString(android.R.string.ok))
        assertTrue(host.activity is MyProfileActivity)
        val image = somchai.get("image").asString
        assertTrue(image, image.startsWith("{host}/avatars/avatar-100231"))
        val stored = backend.section("avatars").entrySet().single().value.asJsonObject
        val bytes = java.util.Base64.getDecoder().decode(stored.get("data").asString)
        val uploaded = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(700, uploaded.width)
        assertEquals(700, uploaded.height)
    }

    // A wrong current password is refused; the right one changes it, and the next
    // activation takes the new one only.
    @Test
    fun thePasswordIsChanged() {
        val host = settings().tap("txt_change_password")
        assertTrue(host.activity is ChangePasswordActivity)
        host.type("edt_current_password", "not-it").type("edt_password", "newpass99")
            .type("edt_confirm_password", "newpass99").tap("btn_confirm")
        assertEquals("รหัสผ่านปัจจุบันไม่ถูกต้อง", ShadowToast.getTextOfLatestToast())
        assertTrue(somchai.has("password"))
        host.type("edt_current_password", Scenes.SOMCHAI_PASSWORD).tap("btn_confirm")
        assertFalse(somchai.has("password"))
        assertTrue(somchai.has("passwordHash"))
        val cached = settings().tap("layout_logout").tap("txt_change_another_acc")
        assertTrue(Scenes.enterIdCard(cached, password = Scenes.SOMCHAI_PASSWORD).shows("รหัสผ่านไม่ถูกต้อง"))
        cached.back().type("edt_password", "newpass99").tap("txt_next")
        assertTrue(cached.activity is WelcomeActivity)
    }

    // The two new fields must match; the user is told so, and nothing is sent when they don't.
    @Test
    fun mismatchedNewPasswordsAreCaughtOnTheDevice() {
        val host = settings().tap("txt_change_password")
        host.type("edt_current_password", Scenes.SOMCHAI_PASSWORD).type("edt_password", "newpass99")
            .type("edt_confirm_password", "newpass98").tap("btn_confirm")
        assertTrue(host.shows(host.activity.getString(R.string.password_mismatch)))
        assertTrue(somchai.has("password"))
    }

    // Signing out from the settings ends the session on the server and leaves the cached
    // account's card.
    @Test
    fun settingsSignOut() {
        val host = settings().tap("layout_logout")
        assertTrue(host.activity is ActivatedLoginWithCacheActivity)
        assertTrue(host.shows("6531234521"))
        assertTrue(backend.section("sessions").entrySet().none { it.value.asJsonObject.get("active").asBoolean })
    }

    // Channels switch on and off on the server; payments can't be switched off; news opens
    // its own list.
    @Test
    fun notificationSettings() {
        val host = settings().tap("layout_contral_of_service")
        assertTrue(host.activity is NotificationCenterActivity)
        assertEquals(4, rows(host, R.id.recycle_notificaiton_center))
        Scenes.tapInRow(host, "ห้องสมุด", R.id.switch_btn)
        assertFalse(somchai.getAsJsonObject("notifications").get("noti-library").asBoolean)
        assertFalse(Scenes.row(host, "ห้องสมุด").findViewById<CompoundButton>(R.id.switch_btn).isChecked)
        Scenes.tapInRow(host, "การชำระเงิน", R.id.switch_btn)
        assertFalse(somchai.getAsJsonObject("notifications").has("noti-payment"))
        assertTrue(Scenes.row(host, "การชำระเงิน").findViewById<CompoundButton>(R.id.switch_btn).isChecked)
        host.tap(Scenes.row(host, "ข่าวสาร"))
        assertTrue(host.activity is NotificationDetailCenterActivity)
        assertEquals(2, rows(host, R.id.recycle_notificaiton_detail_center))
    }

    // English is kept as the app's language and the app is started again in it.
    @Test
    fun theLanguageChangesToEnglish() {
        val host = settings().tap("layout_change_language")
        assertTrue(host.activity is ChangeLangugeActivity)
        // A second after the tap the screen ends the process to start again in the new language;
        // the test's JVM is kept alive and notes the exit.
        var exited = false
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exited = true; throw SecurityException("exit") }
        })
        try {
            runCatching {
                host.tap("linear_eng")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(exited)
        assertEquals(LocaleHelper.LANGUAGE_ENG, AppPref.getCurrentLanguage(host.app))
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.checked_eng).visibility)
    }

    // The privacy policy and the terms are the server's pages; contact us calls the centre.
    @Test
    fun documentsAndContact() {
        val host = settings().tap("layout_privacy")
        assertTrue(host.activity is PaperDetailActivity)
        val loaded = shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(backend.baseUrl() + "/pages/privacy-policy", loaded)
        host.back().tap("layout_term_of_service")
        assertEquals(backend.baseUrl() + "/pages/terms",
            shadowOf(host.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        host.back()
        shadowOf(host.app).grantPermissions(Manifest.permission.CALL_PHONE)
        host.tap("layout_contact_us").tap("button1")
        assertEquals(Intent.ACTION_CALL, host.external.last().action)
    }

    // A third party is allowed from its page; the server records the consent and the list
    // says so.
    @Test
    fun aThirdPartyIsAllowed() {
        val host = settings().tap("txt3rdPrivacies")
        assertTrue(host.activity is ThirdPrivaciesListActivity)
        assertEquals(2, rows(host, R.id.recyclerView))
        host.tap("ระบบห้องสมุด")
        assertTrue(host.activity is ThirdPricaviesDetailActivity)
        host.tap("imgAccept").tap("btnAccept")
        assertTrue(somchai.getAsJsonObject("consents").get("3rd-library-loans").asBoolean)
        val again = host.back().tap("txt3rdPrivacies")
        assertTrue(Scenes.row(again, "ระบบห้องสมุด").findViewById<android.widget.TextView>(R.id.txt_sub_title)
            .text.toString() == "อนุญาตแล้ว")
    }

    // "don't allow" can't be sent from the page: its button stays off.
    @Test
    fun refusingAThirdPartyLeavesTheButtonOff() {
        val host = settings().tap("txt3rdPrivacies").tap("ธนาคารพันธมิตร")
        host.tap("imgNoAccept")
        assertFalse(host.activity.findViewById<View>(R.id.btnAccept).isEnabled)
        assertFalse(somchai.getAsJsonObject("consents").has("3rd-bank-card"))
    }

    // The consents are changed from the settings; the server keeps the new answers.
    @Test
    fun consentsAreChangedFromTheSettings() {
        val host = settings().tap("layout_pdpa")
        assertTrue(host.activity is AcceptPrivacyPolicyActivity)
        Scenes.tapInRow(host, "การวิเคราะห์การใช้งาน", R.id.img_approve).tap("btnAccept")
        assertTrue(somchai.getAsJsonObject("consents").get("pdpa-analytics").asBoolean)
        assertTrue(host.activity is SettingsActivity)
    }

    // Withdrawing the required consent asks first, then signs the user out.
    @Test
    fun withdrawingTheRequiredConsentSignsOut() {
        val host = settings().tap("layout_pdpa")
        Scenes.tapInRow(host, "ข้อมูลที่จำเป็นต่อการให้บริการ", R.id.img_approve).tap("btnAccept")
        host.tap("button1")
        assertFalse(somchai.getAsJsonObject("consents").get("pdpa-basic").asBoolean)
        assertTrue(AppUtils.getAuthenInfo() == null)
        assertTrue(host.activity is IntroActivity)
    }

    // The log of disclosures, newest first; an entry with a page opens it.
    @Test
    fun theDisclosureLog() {
        val host = settings().tap("layout_privacy_granted")
        assertTrue(host.activity is PrivacyGrantedActivity)
        assertEquals(2, rows(host, R.id.recyclerView))
        val first = host.activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals("ระบบห้องสมุด", first.findViewById<android.widget.TextView>(R.id.txt_title).text.toString())
        host.tap("ระบบห้องสมุด")
        assertTrue(host.activity is PrivacyGrantedDetailActivity)
        assertEquals(backend.baseUrl() + "/pages/granted-library",
            shadowOf(host.activity.findViewById<WebView>(R.id.webView_privacy)).lastLoadedUrl)
    }
}
