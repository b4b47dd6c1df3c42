/*
 * Opens services from the More menu and checks the link and the other extras each web page is
 * started with. pick chooses the Thai or English label by which one is on screen, so the tests
 * pass in either language. The K-Market test also checks that the backend recorded the visit for
 * the student.
 */
package th.ac.evbevo.cunex.home

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** The CUDSON external page and the student journey from the more menu. */
@RunWith(RobolectricTestRunner::class)
class ExternalServiceTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private fun Host.pick(th: String, en: String) = if (shows(th)) th else en

    private fun moreMenu(): Host {
        Scene.signIn()
        // Signing in comes before opening home, so the More menu's services have a student to open
        // their pages for.
        return Scene.home().tap("menu_5").until { it.activity is MoreMenuActivity }
    }

    @Test
    fun theCudsonPageShowsTheServersPageAndItsButtonOpensTheService() {
        val host = moreMenu()
        host.tap("CUDSON").until { it.activity is ExternalPageDetailActivity }
        val button = host.pick("เข้าใช้บริการ", "Open the service")
        host.until { it.shows(button) }

        host.tap(button).until { it.activity is WebviewDetailActivity }
        val link = host.activity.intent.getStringExtra("link")!!
        // The link doubles as the assertion message, so a failing run shows the link it got.
        assertTrue(link, link.endsWith("/home/pages/cudson"))
    }

    @Test
    fun kMarketOpensTheShopAfterTheUserConfirmsLeavingForIt() {
        val host = moreMenu()
        host.tap("K-Market")
        // K-Market first asks the user to confirm leaving the app, and only the confirm button
        // opens the web page.
        assertTrue(host.shows(Scene.context.getString(R.string.REVOKE_CONSENT_TITLE)))
        host.tap(Scene.context.getString(R.string.confirm)).until { it.activity is WebviewDetailActivity }

        assertTrue(host.activity.intent.getStringExtra("link")!!.startsWith("https://www.kasikornbank.com/"))
        // The backend records a visit under a key made of the shop name and the student id.
        host.until { Scene.backend.state().getAsJsonObject("home").getAsJsonObject("visits")?.has("kmarket:100231") == true }
    }

    @Test
    fun theStudentJourneyOpensTheStudentsOwnPlan() {
        val host = moreMenu()
        host.tap(host.pick("เส้นทางนิสิต", "Student journey")).until { it.activity is WebviewDetailActivity }
        val link = host.activity.intent.getStringExtra("link")!!
        assertTrue(link, link.endsWith("/home/pages/journey?student=100231"))
        // The journey page is also started with its own user-agent extra.
        assertTrue(host.activity.intent.getStringExtra("userAgent") == "cunex-journey")
    }
}
