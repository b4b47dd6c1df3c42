/*
 * Drives the global search end to end under Robolectric. A keyword typed into the home box
 * edt_search and submitted with a key opens GlobalSearchActivity. Each test resets the backend,
 * signs in the seed student and reads the backend's home.searchCounts tally to check that each
 * submitted keyword is counted. Labels are matched in Thai or English, since the app may draw
 * either language.
 */
package th.ac.evbevo.cunex.home


import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.globalsearch.ui.activity.GlobalSearchActivity

/** Global search, from the home search box to the result screen and back. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    @Before
    fun setUp() {
        // Restores the backend's seed and clears the user held in AppUtils, so each test's counts
        // start from the same numbers.
        Scene.reset()
    }

    private fun search(host: Host, keyword: String): Host {
        // Types the keyword into edt_search, then sends the key that submits it, and returns the
        // Host so the caller can chain a wait.
        return host.type("edt_search", keyword).key("edt_search")
    }

    /**
     * Re-read from the backend state on each call, so a count taken earlier as an Int stays a
     * fixed snapshot to compare against.
     */
    private fun counts() = Scene.backend.state().getAsJsonObject("home").getAsJsonObject("searchCounts")

    @Test
    fun aSearchFromHomeShowsTheMatchesByKindAndCountsTowardsTheTrend() {
        Scene.signIn()
        val host = Scene.home()
        // Taken before searching, so exactly one increment is expected: 4 before means 5 after.
        val before = counts().get("ทุน").asInt

        search(host, "ทุน").until { it.activity is GlobalSearchActivity }
        host.until { it.shows("ทุนการศึกษา") || it.shows("Scholarships") }
        assertEquals(before + 1, counts().get("ทุน").asInt)
        // The announcement found is the news service's own, and it opens.
        host.tap(if (host.shows("รับสมัครทุนแลกเปลี่ยนต่างประเทศ")) "รับสมัครทุนแลกเปลี่ยนต่างประเทศ" else "Exchange scholarships open")
            .until { it.activity is NewsDetailActivity }
        assertEquals("n102", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
        host.until { it.shows("สำนักบริหารวิเทศสัมพันธ์") || it.shows("Office of International Affairs") }
    }

    @Test
    fun aKeywordThatMatchesNothingClearsTheResultsAndSaysSo() {
        Scene.signIn()
        val host = Scene.home()
        search(host, "ทุน").until { it.activity is GlobalSearchActivity && (it.shows("ทุนการศึกษา") || it.shows("Scholarships")) }

        // The second search runs on the open result screen. The empty-result text comes from
        // resources, so it matches in either language.
        search(host, "zzzz").until { it.shows(Scene.context.getString(R.string.search_result_empty)) }
        assertTrue(!host.shows("ทุนการศึกษา") && !host.shows("Scholarships"))
        // A keyword with no matches is still counted, once for its single submission.
        assertEquals(1, counts().get("zzzz").asInt)
    }

    @Test
    fun theCardResultTakesTheUserBackToTheCardTab() {
        Scene.signIn()
        val host = Scene.home()

        search(host, "qr").until { it.activity is GlobalSearchActivity }
        val card = if (host.shows("บัตรนิสิต")) "บัตรนิสิต" else "Student card"
        host.until { it.shows(card) }
        host.tap(card).until { it.activity is HomeAcitivty }
        // Page 2 of HomeAcitivty is the card tab, the same page the card tile on the home feed
        // opens.
        assertEquals(2, (host.activity as HomeAcitivty).currentPage)
    }
}
