package th.ac.evbevo.cunex.partg

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BookHistoryActivity
import th.ac.evbevo.cunex.activity.MyBookDetailActivity

/** G3: a loan's detail and renewal, and the borrowing history with its notice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GhScene.TALL)
class MyBooksTest {

    private fun loan(id: String) =
        GhScene.state("library").getAsJsonArray("loans").map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun detail(id: String) = GhScene.intent(MyBookDetailActivity::class.java)
        .putExtra("id", id).putExtra(MyBookDetailActivity.MODE, MyBookDetailActivity.BORROW)

    @Test
    fun renewALoan() {
        val host = GhScene.open(detail("loan-4"))
        host.until { it.shows("Introduction to Algorithms") }
        val due = loan("loan-4").get("due").asString

        host.tap("btn_borrow")
        host.until { loan("loan-4").get("renewals").asInt == 1 }
        assertNotEquals(due, loan("loan-4").get("due").asString)
        assertTrue(host.screen().joinToString(), host.shows("ต่ออายุแล้ว"))
    }

    @Test
    fun aLoanSomeoneWaitsForCannotBeRenewed() {
        val host = GhScene.open(detail("loan-1"))
        host.until { it.shows("Clean Code") }
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.btn_borrow).visibility)
        GhScene.assertShows(host, "มีผู้จองหนังสือเล่มนี้รออยู่")
        assertEquals(0, loan("loan-1").get("renewals").asInt)
    }

    @Test
    fun historyPagesThroughTheBooksReturned() {
        val host = GhScene.open(GhScene.intent(BookHistoryActivity::class.java))
        host.until { it.shows("Thinking, Fast and Slow") }
        GhScene.assertShows(host, "6 เล่ม")
        val list = host.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_result)
        assertEquals(5, list.adapter!!.itemCount)
        // The second page comes from the next-page path the first one named.
        (host.activity as BookHistoryActivity).loadMore()
        host.until { list.adapter!!.itemCount == 6 }
        assertEquals("", (host.activity as BookHistoryActivity).nextQuery)
    }

    @Test
    fun historyWithoutConsentShowsTheLibrarysNotice() {
        val host = GhScene.open(GhScene.intent(BookHistoryActivity::class.java), user = "100232")
        host.until { it.shows("ไม่สามารถแสดงประวัติการยืมได้") }
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_no_accept).visibility)
    }
}
