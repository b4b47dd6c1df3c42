/*
 * Drives the directory, class and exam screens under Robolectric against the scene's backend,
 * checking what reaches the screen and which intents leave the app. Each screen test starts from a
 * reset, signed-in scene and opens one activity. It then waits with until for the rows to load
 * before asserting, because an assertion made right after opening could run on an empty list. Two
 * tests bind an adapter to a bare holder instead of opening a screen, to pin down how a reused or
 * incomplete item is drawn. The semester tests read the same semester list the app receives, so
 * they pick titles by position instead of hard-coding them.
 */
package th.ac.evbevo.cunex.directory

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.AllTeacherActivity
import th.ac.evbevo.cunex.activity.CourseDetailActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.DirectoryEvbevoActivity
import th.ac.evbevo.cunex.activity.FacultyDetailActivity
import th.ac.evbevo.cunex.activity.FacultyDirectoryActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.SearchDirectoryActivity
import th.ac.evbevo.cunex.activity.TeacherDetailActivity
import th.ac.evbevo.cunex.activity.UnitsActivity
import th.ac.evbevo.cunex.adapter.ExamInfoAdapter
import th.ac.evbevo.cunex.adapter.SearchDirectoryAdapter
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2
import th.ac.evbevo.cunex.service.model.ExamInfo

/**
 * The directory from the top list down to a person, its search with paging, the
 * student's classes and a course's exams, and the older contact page.
 */
@RunWith(RobolectricTestRunner::class)
class DirectoryAndClassesTest {

    @Before
    fun setUp() {
        // Reset runs first so state from an earlier test can't leak in; sign-in then gives the
        // screens a logged-in student.
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    /**
     * The faculty, staff and unit lists draw into the recycler with this id, so this helper reads
     * their row texts; the top directory and the search results use recycler_view_result instead.
     */
    private fun nested(host: Host) = rows(host, R.id.recycler_view_default)

    @Test
    fun fromTheDirectoryDownToAPerson() {
        // The top list loads asynchronously, so the wait holds until a faculty row is there before
        // anything reads the list.
        val host = CalendarAndDirectoryScene.open(DirectoryActivity::class.java)
            .until { rows(it, R.id.recycler_view_result).any { row -> row.contains("คณะ") } }
        assertTrue(rows(host, R.id.recycler_view_result).any { it.contains("สำนักงานการทะเบียน") })

        // tapRow taps the row whose text contains this fragment, here the entry for faculties and
        // schools.
        CalendarAndDirectoryScene.tapRow(host, R.id.recycler_view_result, "และสำนักวิชา")
        // The wait needs both the new activity and a loaded row; checking only the activity type
        // could let the assertion below run on a list that is still empty.
        host.until { it.activity is FacultyDirectoryActivity && nested(it).any { row -> row.contains("คณะวิทยาศาสตร์") } }
        // Somchai's own faculty comes first, in a section of its own.
        assertTrue(nested(host).first().contains("คณะของฉัน"))

        // The search on this page narrows the faculties by name.
        host.type("edt_search", "วิทยา")
        // Typing alone does not search here: an Enter key-up dispatched to the field submits it,
        // and settle lets the filtered list redraw before its rows are read.
        val field = host.activity.findViewById<android.widget.EditText>(R.id.edt_search)
        field.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        host.settle()
        // One faculty matching the typed text stays and another one is gone, which shows the list
        // was filtered by name and not just reloaded whole.
        assertTrue(rows(host, R.id.recycler_view_result).any { it.contains("คณะวิทยาศาสตร์") })
        assertFalse(rows(host, R.id.recycler_view_result).any { it.contains("คณะวิศวกรรมศาสตร์") })

        host.tap("คณะวิทยาศาสตร์")
        // The detail page counts as loaded once its e-mail shows, and the phone check below
        // depends on that same load.
        host.until { it.activity is FacultyDetailActivity && it.shows("sci@directory.example") }
        assertTrue(host.shows("022185000"))
        // Its web row opens the faculty's site.
        host.tap("layout_web")
        // host.external records the intents that leave the app, so its last entry is the one the
        // web row just sent, and its data is the faculty's site.
        assertEquals("https://sci.directory.example", host.external.last().dataString)

        // The wait names one staff member so the list is known to be filled before a different row
        // is tapped.
        host.tap("บุคลากร").until { it.activity is AllTeacherActivity && nested(it).any { row -> row.contains("อรุณ แสงทอง") } }
        host.tap("ดร.ชไมพร ดาวเด่น")
        host.until { it.activity is TeacherDetailActivity && it.shows("chamaiporn.d@directory.example") }
        // Her e-mail row writes to her.
        host.tap("layout_mail")
        // The recorded intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // recipient is read from the inner intent; single() also requires exactly one address.
        val mail = host.external.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("chamaiporn.d@directory.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun aFacultysUnitsAndTheirCards() {
        // The detail page is opened directly with a faculty id and a title extra, without passing
        // through the directory.
        val host = CalendarAndDirectoryScene.open(FacultyDetailActivity::class.java) { putExtra(FacultyDetailActivity.ID_FACULTY, "21"); putExtra("facultyTitle", "คณะวิศวกรรมศาสตร์") }
            .until { it.shows("eng@directory.example") }
        // The unit row opens another FacultyDetailActivity, so the wait below tells the two pages
        // apart by the unit's own e-mail, not by the activity type.
        host.tap("หน่วยงานภายใน").until { it.activity is UnitsActivity && nested(it).any { row -> row.contains("ภาควิชาวิศวกรรมคอมพิวเตอร์") } }
        host.tap("ภาควิชาวิศวกรรมคอมพิวเตอร์")
        host.until { it.activity is FacultyDetailActivity && it.shows("cp@directory.example") }
    }

    @Test
    fun searchPagesThroughThePeople() {
        // The keyword extra starts the search without typing, and the results label marks that the
        // first page has arrived.
        val host = CalendarAndDirectoryScene.open(SearchDirectoryActivity::class.java) { putExtra(SearchDirectoryActivity.EXTRA_KEYWORD, "ดร.") }
        host.until { it.shows("Results: 6") }
        // Joining all row texts lets one contains check cover every row: the first page has one
        // person but not another who only comes on a later page.
        val first = rows(host, R.id.recycler_view).joinToString("\n")
        assertTrue(first.contains("วิชัย เก่งกาจ"))
        assertFalse(first.contains("ภัทรา บัญชีงาม"))

        // Scrolled to its end, the list asks for the next page.
        val list = CalendarAndDirectoryScene.shownList(host, R.id.recycler_view)!!
        CalendarAndDirectoryScene.row(list, 0)
        // Scrolling by ten times the list's height goes past the last loaded row whatever the page
        // size, which is what asks for the next page.
        list.scrollBy(0, 10 * list.height)
        // The person from the later page appearing shows that the next page was loaded into the
        // list.
        host.until { rows(it, R.id.recycler_view).joinToString("\n").contains("ภัทรา บัญชีงาม") }
    }

    @Test
    fun aRowWithAnImageAfterACompactRowGetsItsFullCardBack() {
        // Only the image differs between the two items, so any change in the holder between the
        // two binds comes from the image alone.
        fun item(image: String) = DirectoryInfoV2("", "", "", "#000000", image, "unit", "", "หน่วยงาน", false)
        val adapter = SearchDirectoryAdapter().apply { setInfo(listOf(item(""), item("https://directory.example/a.png"))) }
        // One holder is made and bound twice, as RecyclerView reuses a holder, so whatever the
        // first bind set on the card must be undone by the second.
        val holder = adapter.onCreateViewHolder(FrameLayout(CalendarAndDirectoryScene.context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The same holder, recycled for the row with an image.
        adapter.onBindViewHolder(holder, 1)
        // After the second bind the card is back to wrap_content height and the title to top-start
        // gravity, not left as the first bind set them.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.cardView.layoutParams.height)
        assertEquals(Gravity.TOP or Gravity.START, holder.txtTitle.gravity)
    }

    @Test
    fun anEmptySearchSendsNothing() {
        // From the More menu's directory, its search field opens the search with nothing typed.
        val host = Host.start().until { it.activity is HomeAcitivty }
        // menu_5 opens the More menu, and its phone-book entry opens the directory.
        host.tap("menu_5").tap("สมุดโทรศัพท์").until { it.activity is DirectoryActivity }
        // Tapping the directory's search field opens the search screen with no keyword extra.
        host.tap("edt_search").until { it.activity is SearchDirectoryActivity }
        host.tap("img_search")
        // An empty search only shows the please-enter-text toast, and the results label never
        // appears.
        assertEquals(CalendarAndDirectoryScene.context.getString(R.string.txt_please_enter_text), ShadowToast.getTextOfLatestToast())
        assertFalse(host.shows("Results:"))
    }

    @Test
    fun classesOfTheSemesterAndACoursesExams() {
        val host = CalendarAndDirectoryScene.open(AllCourseActivity::class.java)
            .until { h -> rows(h, R.id.recycler_view).any { it.contains("2110101 COM PROG") } }
        // The current semester has exactly three class rows in the scene's data.
        assertEquals(3, rows(host, R.id.recycler_view).size)
        assertTrue(host.shows("9"))

        // Opening the course detail from its row shows the course's full name, its exam clash and
        // its teacher.
        CalendarAndDirectoryScene.tapRow(host, R.id.recycler_view, "2110101 COM PROG")
        host.until { it.activity is CourseDetailActivity && it.shows("การเขียนโปรแกรมคอมพิวเตอร์") }
        // The midterm falls on the same morning as Calculus I's.
        assertTrue(host.shows("สอบชนกับ 2301107 CALCULUS I"))
        assertTrue(host.shows("ผศ.ดร.วิชัย เก่งกาจ"))
    }

    @Test
    fun anExamWithoutAColourStillShows() {
        val adapter = ExamInfoAdapter()
        // Several fields are empty strings; the test name calls this an exam without a colour, and
        // binding it must still fill the time.
        adapter.setInfo(listOf(ExamInfo("", "25-03-10 09:00:00", false, "ENG3-201", "09:00-12:00", "Midterm", "")))
        val holder = adapter.onCreateViewHolder(FrameLayout(CalendarAndDirectoryScene.context), 0)
        adapter.onBindViewHolder(holder, 0)
        // txtTime is nullable, so if the view were missing the safe call would give the text
        // "null" and fail this match instead of throwing.
        assertEquals("09:00-12:00", holder.txtTime?.text.toString())
    }

    @Test
    fun anotherSemesterListsItsOwnCourses() {
        val host = CalendarAndDirectoryScene.open(AllCourseActivity::class.java)
            .until { h -> rows(h, R.id.recycler_view).any { it.contains("2110101 COM PROG") } }
        host.tap("dropdown_semester_layout")
        // The sheet lists the titles the backend returns, and index 1 is taken as the previous
        // semester, so no title is hard-coded.
        val previous = CalendarAndDirectoryScene.call("GET", "semester/v2/current", "").let {
            com.google.gson.JsonParser.parseString(it).asJsonArray[1].asJsonObject.get("title").asString
        }
        host.tap(previous)
        // The other semester's course appearing and the current course code being gone show the
        // list was replaced, not added to.
        host.until { h -> rows(h, R.id.recycler_view).any { it.contains("2110200 DISCRETE STRUC") } }
        assertFalse(rows(host, R.id.recycler_view).any { it.contains("2110101") })
    }

    @Test
    fun theCreditTotalComesBackAfterASemesterWithoutClasses() {
        val host = CalendarAndDirectoryScene.open(AllCourseActivity::class.java)
            .until { h -> rows(h, R.id.recycler_view).any { it.contains("2110101 COM PROG") } }
        // Titles come in backend order: index 0 is the current semester, since picking it brings
        // the current courses back, and index 2 has no classes in the scene's data.
        val titles = CalendarAndDirectoryScene.call("GET", "semester/v2/current", "").let {
            com.google.gson.JsonParser.parseString(it).asJsonArray.map { s -> s.asJsonObject.get("title").asString }
        }
        // Two semesters back the student took no classes.
        host.tap("dropdown_semester_layout").tap(titles[2])
        // Waiting for the empty list first keeps the visibility check from reading the layout of
        // the semester shown before.
        host.until { h -> rows(h, R.id.recycler_view).isEmpty() }
        assertFalse(host.activity.findViewById<View>(R.id.unit_total_layout).isShown)
        host.tap("dropdown_semester_layout").tap(titles[0])
        host.until { h -> rows(h, R.id.recycler_view).any { it.contains("2110101 COM PROG") } }
        // Returning to a semester with classes must show both the credit total and the schedule
        // again, not only keep them hidden after the empty one.
        assertTrue(host.activity.findViewById<View>(R.id.unit_total_layout).isShown)
        assertTrue(host.activity.findViewById<View>(R.id.class_schedule).isShown)
    }

    @Test
    fun theSemesterSheetComesBackWhenTheScreenIsRecreated() {
        val host = CalendarAndDirectoryScene.open(AllCourseActivity::class.java)
            .until { h -> rows(h, R.id.recycler_view).any { it.contains("2110101 COM PROG") } }
        val previous = CalendarAndDirectoryScene.call("GET", "semester/v2/current", "").let {
            com.google.gson.JsonParser.parseString(it).asJsonArray[1].asJsonObject.get("title").asString
        }
        // The sheet is opened and the activity recreated at once, so the tap below reaches a sheet
        // that was rebuilt with the new activity.
        host.tap("dropdown_semester_layout").recreate()
        // Made anew without its caller, the sheet still lists the semesters and a choice only closes it.
        host.tap(previous)
        assertFalse(host.shows(previous))
        // The list still holding the current semester's course shows that the choice made on the
        // rebuilt sheet did not reload the classes.
        assertTrue(rows(host, R.id.recycler_view).any { it.contains("2110101 COM PROG") })
    }

    @Test
    fun theOlderContactPage() {
        // The older page gets its entry through the idDirectory extra, and the entry's e-mail
        // showing proves that this entry loaded.
        val host = CalendarAndDirectoryScene.open(DirectoryEvbevoActivity::class.java) { putExtra("idDirectory", "o-reg") }
        host.until { it.shows("reg@directory.example") }
    }
}
