/*
 * Tests loans and the borrowing history against the backend's library state. Actions go through
 * the screens, and their results are read back from the loans array. loan finds one loan by id,
 * and detail builds the intent that opens one loan's detail in borrow mode. The history test
 * relies on paging: the first page lists five books, and the sixth arrives only after the list is
 * scrolled to its end.
 */
package th.ac.evbevo.cunex.library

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

/** A loan's detail and renewal, and the borrowing history with its notice. */
@RunWith(RobolectricTestRunner::class)
class MyBooksTest {

    /**
     * first throws NoSuchElementException if no loan has that id.
     */
    private fun loan(id: String) =
        LibraryAndPaymentScene.state("library").getAsJsonArray("loans").map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * MODE set to BORROW opens the detail as a current loan.
     */
    private fun detail(id: String) = LibraryAndPaymentScene.intent(MyBookDetailActivity::class.java)
        .putExtra("id", id).putExtra(MyBookDetailActivity.MODE, MyBookDetailActivity.BORROW)

    @Test
    fun renewALoan() {
        val host = LibraryAndPaymentScene.tapTab(LibraryAndPaymentScene.more("ห้องสมุด"), LibraryAndPaymentScene.context.getString(R.string.ELIB_TAB2_TITLE))
        // The loans lie below the fines: the student scrolls down to the second one.
        host.until { it.shows("55.00") }
        // Scrolls the list so that the second loan's row is laid out; row only finds children the
        // RecyclerView has actually created.
        host.activity.findViewById<RecyclerView>(R.id.recycler_view).scrollBy(0, 300)
        // Passing the list id limits the row search to the loans list.
        LibraryAndPaymentScene.tapInRow(host, "Introduction to Algorithms", list = R.id.recycler_view)
        assertEquals(MyBookDetailActivity::class.java, host.activity.javaClass)
        host.until { it.shows(LibraryAndPaymentScene.context.getString(R.string.gh_renew)) }
        // Records the due date before renewing, so the change can be compared afterwards.
        val due = loan("loan-4").get("due").asString

        host.tap("btn_borrow")
        // Polls until the backend counts one renewal for loan-4.
        host.until { loan("loan-4").get("renewals").asInt == 1 }
        // Renewal must move the due date as well as count a renewal.
        assertNotEquals(due, loan("loan-4").get("due").asString)
        assertTrue(host.screen().joinToString(), host.shows("ต่ออายุแล้ว"))
    }

    @Test
    fun aLoanSomeoneWaitsForCannotBeRenewed() {
        // In the seed, someone is waiting for loan-1.
        val host = LibraryAndPaymentScene.open(detail("loan-1"))
        host.until { it.shows("Clean Code") }
        // The renew button is removed entirely (GONE), not just disabled.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.btn_borrow).visibility)
        LibraryAndPaymentScene.assertShows(host, "มีผู้จองหนังสือเล่มนี้รออยู่")
        // Checks that no renewal reached the backend.
        assertEquals(0, loan("loan-1").get("renewals").asInt)
    }

    @Test
    fun historyPagesThroughTheBooksReturned() {
        val host = LibraryAndPaymentScene.more("ห้องสมุด").tap(LibraryAndPaymentScene.context.getString(R.string.title_viewpager_history))
        assertEquals(BookHistoryActivity::class.java, host.activity.javaClass)
        host.until { it.shows("Thinking, Fast and Slow") }
        LibraryAndPaymentScene.assertShows(host, "6 เล่ม")
        // Scrolled to its end, the list asks for the next page and shows the sixth book.
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view_result)
        // The first page holds five books.
        assertEquals(5, list.adapter!!.itemCount)
        // Scrolls far past the end so the list asks for its next page.
        list.scrollBy(0, 5000)
        host.until { list.adapter!!.itemCount == 6 }
        // Scrolls again so that the new sixth row gets laid out and shows its title.
        list.scrollBy(0, 5000)
        host.until { it.shows("The Pragmatic Programmer") }
    }

    @Test
    fun historyWithoutConsentShowsTheLibrarysNotice() {
        // Signs in as 100232, whose history the library withholds.
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(BookHistoryActivity::class.java), user = "100232")
        host.until { it.shows("ไม่สามารถแสดงประวัติการยืมได้") }
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.layout_no_accept).visibility)
    }
}
