package th.ac.evbevo.cunex.signin

import android.content.Intent
import android.widget.DatePicker
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

import backend.Backend

import java.text.SimpleDateFormat
import java.util.GregorianCalendar

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ActivatedLoginActivity
import th.ac.evbevo.cunex.activity.ActivatedLoginWithCacheActivity
import th.ac.evbevo.cunex.activity.FacultyActivity
import th.ac.evbevo.cunex.activity.ForgotPasswordActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.IntroActivity
import th.ac.evbevo.cunex.activity.LoginActivity
import th.ac.evbevo.cunex.activity.NisitCardChooseActivity
import th.ac.evbevo.cunex.activity.PinIDCardActivity
import th.ac.evbevo.cunex.activity.ResultForgotPasswordActivity
import th.ac.evbevo.cunex.activity.SelectActiveStudentIDActivity
import th.ac.evbevo.cunex.activity.TermOfUseActivity
import th.ac.evbevo.cunex.activity.WelcomeActivity
import th.ac.evbevo.cunex.pdpa.ui.AcceptConditionLoginActivity
import th.ac.evbevo.cunex.service.messaging.MyFirebaseMessagingService
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.UserPref

/** Start-up, intro, activation, cached sign-in, the consent gate and the session guard. */
@RunWith(RobolectricTestRunner::class)
class StartAndSignInTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Scenes.fresh()
    }

    private fun page(host: Host) = host.activity.findViewById<ViewPager>(R.id.view_pager).currentItem

    private fun sessionsOf(user: String) = backend.section("sessions").entrySet().map { it.value.asJsonObject }
        .filter { it.get("user").asString == user }

    // With no stored state MainActivity routes to the intro, on its language page.
    @Test
    fun firstStartOpensTheIntro() {
        val host = Host.start()
        assertTrue(host.activity is IntroActivity)
        assertEquals(0, page(host))
    }

    // A signed-in start asks the server first; an app older than the latest gets the update
    // warning, and "later" carries on to Home.
    @Test
    fun aNewerVersionIsOfferedBeforeHome() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        val update = backend.section("system").getAsJsonObject("appUpdate")
        update.addProperty("latestVersion", 1066049)
        update.addProperty("minVersion", 1)
        val host = Host.start()
        assertTrue(host.shows(Backend.text(update.get("message"), "th")))
        host.tap("button2")
        assertTrue(host.activity is HomeAcitivty)
    }

    // The server no longer holds a required consent of the signed-in person (scope "privacy"):
    // the start asks for the consents again, and the answer reaches the server.
    @Test
    fun aWithdrawnConsentIsAskedForAgainAtStart() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        val consents = Scenes.person(backend, Scenes.SOMCHAI_ID).getAsJsonObject("consents")
        consents.addProperty("pdpa-basic", false)
        val host = Host.start()
        assertTrue(host.activity is AcceptConditionLoginActivity)
        Scenes.tapInRow(host, "ข้อมูลที่จำเป็นต่อการให้บริการ", R.id.img_approve).tap("btnAccept")
        assertTrue(consents.get("pdpa-basic").asBoolean)
        assertTrue(host.activity is HomeAcitivty)
    }

    // Below the minimum version the only way on is the store.
    @Test
    fun aVersionBelowTheMinimumOnlyOpensTheStore() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        val update = backend.section("system").getAsJsonObject("appUpdate")
        update.addProperty("latestVersion", 1066060)
        update.addProperty("minVersion", 1066050)
        val host = Host.start()
        host.tap("button1")
        assertTrue(host.external.any { it.data.toString().contains("play.google.com") })
        // The start screen closed without going on: no screen is left open.
        assertTrue(runCatching { host.activity }.isFailure)
    }

    // The general public picks English, then signs in as a guest: the server registers the
    // device and Home opens.
    @Test
    fun theGeneralPublicSignsInAsAGuestInEnglish() {
        val host = Host.start()
        host.tap("btn_select_en")
        assertEquals(LocaleHelper.LANGUAGE_ENG, AppPref.getCurrentLanguage(host.app))
        assertEquals(IntroActivity.PAGE_ROLE, page(host))
        host.tap("btn_general_role")
        assertTrue(host.activity is HomeAcitivty)
        assertEquals(1, backend.section("guests").size())
        assertTrue(AppUtils.getAuthenInfo()!!.accessKey.isNotEmpty())
    }

    // A student picks Thai, goes on to the sign-in page and from it to the national ID card.
    @Test
    fun aStudentIsLedToTheNationalIdCard() {
        val host = Host.start().tap("btn_select_th")
        assertEquals(LocaleHelper.LANGUANGE_TH, AppPref.getCurrentLanguage(host.app))
        assertEquals(IntroActivity.PAGE_ROLE, page(host))
        host.tap("btn_student_role")
        assertEquals(IntroActivity.PAGE_SIGN_IN, page(host))
        host.tap("btn_goto_signin")
        assertTrue(host.activity is PinIDCardActivity)
    }

    // ID card, password, Welcome with the student's name, Home; the server opened a session
    // on this device.
    @Test
    fun aStudentActivatesWithTheNationalIdAndPassword() {
        val host = Scenes.signedIn()
        assertTrue(host.activity is WelcomeActivity)
        assertTrue(host.shows("สมชาย"))
        Scenes.pastAds(host.tap("btn_login"))
        assertTrue(host.activity is HomeAcitivty)
        assertEquals(1, sessionsOf("100231").size)
        assertEquals(AppUtils.getAuthenInfo()!!.accessKey, sessionsOf("100231")[0].get("accessKey").asString)
        assertTrue(AppPref.hasHistory(host.app))
    }

    // An empty ID card number is refused before anything is sent.
    @Test
    fun anEmptyIdCardIsRefused() {
        val host = Scenes.toIdCard(Host.start()).tap("btn_next")
        assertTrue(host.activity is PinIDCardActivity)
        assertTrue(host.shows(host.app.getString(R.string.please_fill_information)))
    }

    // A wrong password keeps the student on the password page with the server's message.
    @Test
    fun aWrongPasswordIsReported() {
        val host = Scenes.activate(Host.start(), password = "wrong")
        assertTrue(host.activity is ActivatedLoginActivity)
        assertTrue(host.shows("รหัสผ่านไม่ถูกต้อง"))
        assertTrue(sessionsOf("100231").isEmpty())
    }

    // A new student (mode 5) proves the record by its faculty: a wrong pick is refused by the
    // server, the right one goes through the terms and consents to Welcome.
    @Test
    fun aNewStudentActivatesByTheFaculty() {
        val host = Scenes.toIdCard(Host.start()).type("edt_input_field", "1609900123452").tap("btn_next")
        assertTrue(host.activity is FacultyActivity)
        host.tap("spinner").tap("คณะวิศวกรรมศาสตร์").tap("btn_next")
        assertTrue(host.shows("คณะที่เลือกไม่ตรงกับข้อมูลนิสิต"))
        host.tap("button1")
        acceptTermsAndConsents(host.tap("spinner").tap("คณะอักษรศาสตร์").tap("btn_next"))
        assertTrue(host.activity is WelcomeActivity)
        assertTrue(host.shows("กิตติพงษ์"))
        assertEquals(1, sessionsOf(Scenes.person(backend, "1609900123452").get("user").asString).size)
    }

    // A two-year student (mode 6) types the student card number to activate.
    @Test
    fun aTwoYearStudentActivatesByTheStudentCardNumber() {
        val host = Scenes.toIdCard(Host.start()).type("edt_input_field", "3101000456785").tap("btn_next")
        assertTrue(host.activity is NisitCardChooseActivity)
        host.tap("img_enter").type("edt_input_field", "6730987621")
        acceptTermsAndConsents(host.tap("btn_next"))
        assertTrue(host.activity is WelcomeActivity)
        assertTrue(host.shows("มาลี"))
    }

    private fun acceptTermsAndConsents(host: Host) {
        assertTrue(host.activity is TermOfUseActivity)
        Scenes.acceptTerms(host)
        assertTrue(host.activity is AcceptConditionLoginActivity)
        Scenes.tapInRow(host, "ข้อมูลที่จำเป็นต่อการให้บริการ", R.id.img_approve).tap("btnAccept")
    }

    // An ID card with two student records asks which one; the older record has not
    // accepted the current terms nor the consents, so both screens come before Welcome.
    @Test
    fun aReturningStudentAcceptsTheTermsAndConsentsFirst() {
        val host = Scenes.toIdCard(Host.start())
        host.type("edt_input_field", "1103500987653").tap("btn_next")
        assertTrue(host.activity is SelectActiveStudentIDActivity)
        host.tap("btn_ok")
        host.type("edt_password", "oldpass77").tap("txt_next")
        assertTrue(host.activity is TermOfUseActivity)
        Scenes.acceptTerms(host)
        assertTrue(host.activity is AcceptConditionLoginActivity)
        Scenes.tapInRow(host, "ข้อมูลที่จำเป็นต่อการให้บริการ", R.id.img_approve).tap("btnAccept")
        assertTrue(host.activity is WelcomeActivity)
        val napat = Scenes.person(backend, "1103500987653")
        assertEquals("terms-2024-03", napat.get("acceptedTerm").asString)
        assertTrue(napat.getAsJsonObject("consents").get("pdpa-basic").asBoolean)
        assertFalse(napat.getAsJsonObject("consents").get("pdpa-news").asBoolean)
    }

    // Leaving the consent list without answering is a refusal: the app signs out.
    @Test
    fun refusingTheConsentsSignsOut() {
        val host = Scenes.toIdCard(Host.start())
        host.type("edt_input_field", "1103500987653").tap("btn_next").tap("btn_ok")
        Scenes.acceptTerms(host.type("edt_password", "oldpass77").tap("txt_next"))
        assertTrue(host.activity is AcceptConditionLoginActivity)
        host.back()
        assertNull(AppUtils.getAuthenInfo())
        assertTrue(sessionsOf("100232").none { it.get("active").asBoolean })
        assertTrue(host.activity is IntroActivity)
    }

    // After signing out, the cached account's card signs in again with its stored key.
    @Test
    fun theCachedAccountSignsInAgain() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        val settings = Scenes.openLink("cuapp://setting").tap("layout_logout")
        assertTrue(settings.activity is ActivatedLoginWithCacheActivity)
        assertTrue(sessionsOf("100231").none { it.get("active").asBoolean })
        settings.tap("card_profile")
        assertTrue(settings.activity is HomeAcitivty)
        assertTrue(sessionsOf("100231").single().get("active").asBoolean)
    }

    // A key the server has ended can't come back; the screen says so and stays.
    @Test
    fun anEndedKeyIsNotRestored() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        val host = Scenes.openLink("cuapp://setting").tap("layout_logout")
        backend.forceLogout("100231")
        host.tap("card_profile")
        assertTrue(host.activity is ActivatedLoginWithCacheActivity)
        assertTrue(host.shows("เซสชันหมดอายุ"))
    }

    // The server ended the session: the next start signs out locally and starts afresh.
    @Test
    fun aSessionEndedByTheServerSignsOut() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        backend.forceLogout("100231")
        val host = Host.start()
        assertTrue(host.activity is IntroActivity)
        assertNull(AppUtils.getAuthenInfo())
        assertFalse(AppPref.hasHistory(host.app))
    }

    // The account was activated on another device: Home says so, and on OK the app starts
    // afresh and the server no longer holds this device's push token.
    @Test
    fun anAccountActivatedElsewhereResetsTheApp() {
        Scenes.pastAds(Scenes.signedIn().tap("btn_login"))
        // Firebase hands this device a token, which Home keeps and registers (Firebase can't run here).
        UserPref.setPushToken(RuntimeEnvironment.getApplication(), "token-a6")
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-a6")
        Scenes.person(backend, Scenes.SOMCHAI_ID).addProperty("activeDevice", "another-device")
        val host = Host.start()
        assertTrue(backend.section("pushTokens").has("token-a6"))
        assertTrue(host.shows("บัญชีนี้ถูกเปิดใช้งานบนอุปกรณ์อื่นแล้ว"))
        host.tap("button1")
        assertTrue(host.activity is IntroActivity)
        assertFalse(backend.section("pushTokens").has("token-a6"))
    }

    // The older user-name sign-in still works on its own screen.
    @Test
    fun theOlderSignInScreenSignsIn() {
        val host = Host.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        host.type("edt_username", "somchai.j@student.example").type("edt_password", Scenes.SOMCHAI_PASSWORD)
        Scenes.pastAds(host.tap("btn_login"))
        assertTrue(host.activity is HomeAcitivty)
        assertEquals(1, sessionsOf("100231").size)
    }

    // A tap on the older sign-in screen's password field keeps the user there to type it.
    @Test
    fun theOlderSignInScreenKeepsThePasswordFieldForTyping() {
        val host = Host.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        host.tap("edt_password")
        assertTrue(host.external.none { it.action == Intent.ACTION_VIEW })
        assertTrue(host.activity is LoginActivity)
    }

    // On the older sign-in screen's register form, the date picked and selected fills the birth
    // date field, so confirm no longer reports it empty.
    @Test
    fun theOlderSignInScreensRegisterFormTakesThePickedBirthDate() {
        val host = Host.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        host.tap("txt_register").type("edt_id_card", "1100701234561").tap("edt_birth_date")
        host.activity.findViewById<DatePicker>(R.id.datePicker).updateDate(2000, 2, 15)
        host.tap("txt_select").tap("btn_confirm")
        val shown = SimpleDateFormat("dd MMM yyyy", LocaleHelper.getLocale())
            .format(GregorianCalendar(2000, 2, 15).time)
        assertEquals(shown, host.activity.findViewById<TextView>(R.id.edt_birth_date).text.toString())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    // Forgot password: an address no account uses is answered on the form; a known one
    // leads to the result page.
    @Test
    fun forgotPasswordNeedsAKnownEmail() {
        val host = Host.start(Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java))
        host.type("edt_username", "nobody@student.example").tap("btn_confirm")
        assertTrue(host.shows("ไม่พบบัญชีที่ใช้อีเมลนี้"))
        host.type("edt_username", "somchai.j@student.example").tap("btn_confirm")
        assertTrue(host.activity is ResultForgotPasswordActivity)
    }
}
