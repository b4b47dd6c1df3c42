package th.ac.evbevo.cunex.partg

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BookHistoryActivity
import th.ac.evbevo.cunex.activity.MyBookDetailActivity

/** G3: a loan's detail and renewal, and the borrowing history with its notice. */
@RunWith(RobolectricTestRunner::class)
class MyBooksTest {

    private fun loan(id: String) =
        GhScene.state("library").getAsJsonArray("loans").map { it.asJsonObject }.first { it.get("id").asString == id }

    private fun detail(id: String) = GhScene.intent(MyBookDetailActivity::class.java)
        .putExtra("id", id).putExtra(MyBookDetailActivity.MODE, MyBookDetailActivity.BORROW)

    @Test
    fun renewALoan() {
        val host = GhScene.tapTab(GhScene.more("ห้องสมุด"), GhScene.context.getString(R.string.ELIB_TAB2_TITLE))
        // The loans lie below the fines: the student scrolls down to the second one.
        host.until { it.shows("55.00") }
        host.activity.findViewById<RecyclerView>(R.id.recycler_view).scrollBy(0, 300)
        GhScene.tapInRow(host, "Introduction to Algorithms", list = R.id.recycler_view)
        assertEquals(MyBookDetailActivity::class.java, host.activity.javaClass)
        host.until { it.shows(GhScene.context.getString(R.string.gh_renew)) }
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
        val host = GhScene.more("ห้องสมุด").tap(GhScene.context.getString(R.string.title_viewpager_history))
        assertEquals(BookHistoryActivity::class.java, host.activity.javaClass)
        host.until { it.shows("Thinking, Fast and Slow") }
        GhScene.assertShows(host, "6 เล่ม")
        // Scrolled to its end, the list asks for the next page and shows the sixth book.
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view_result)
        assertEquals(5, list.adapter!!.itemCount)
        list.scrollBy(0, 5000)
        host.until { list.adapter!!.itemCount == 6 }
        list.scrollBy(0, 5000)
        host.until { it.shows("The Pragmatic Programmer") }
    }

    @Test
    fun historyWithoutConsentShowsTheLibrarysNotice() {
        val host = GhScene.open(GhScene.intent(BookHistoryActivity::class.java), user = "100232")
        host.until { it.shows("ไม่สามารถแสดงประวัติการยืมได้") }
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_no_accept).visibility)
    }
}
