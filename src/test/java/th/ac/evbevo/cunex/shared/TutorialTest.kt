/*
 * Tests TutorialStorage against the tutorial set loaded at start-up: after Host.start the current
 * set is "tutorial-2024-1" with five entries. openTutorial shows a TutorialDialog for a known
 * screen only while its entry is not watched, unless isCanShow is passed. Skip marks the entry
 * watched both locally and on the backend. setUp resets the backend and the dialog shadows, so
 * tutorialShown sees only this case's dialogs.
 */
package th.ac.evbevo.cunex.shared

import android.app.Dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.dialog.TutorialDialog
import th.ac.evbevo.cunex.utils.TutorialStorage.TutorialStorage
import th.ac.evbevo.cunex.utils.TutorialStorage.canOpenTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

/** The tutorial set comes down at start-up; each screen's tutorial shows once, or from help. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    @Before
    fun setUp() {
        Scene.reset()
        ShadowDialog.reset()
    }

    /**
     * Looks only at the latest dialog, and gives null unless it is a TutorialDialog that is still
     * showing.
     */
    private fun tutorialShown(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is TutorialDialog && it.isShowing }

    @Test
    fun aScreensTutorialShowsOnceIsMarkedSeenAndReturnsFromHelp() {
        Scene.signIn()
        val host = Host.start()
        val context = host.activity
        val set = TutorialStorage.readCurrentTutorialStorage(context)
        assertEquals("tutorial-2024-1", set)
        assertEquals(5, TutorialStorage.readExistingTutorialStorageData(context, set).data.size)

        openTutorial(context, "board")
        host.settle()
        val dialog = tutorialShown()!!
        host.tap("Skip")
        assertFalse(dialog.isShowing)
        // The backend's tutorialSeen section keeps an array per user; after one Skip, its first
        // element for 100231 is "board".
        assertEquals("board", Scene.backend.section("tutorialSeen").getAsJsonArray("100231")[0].asString)
        assertTrue(TutorialStorage.readExistingTutorialStorageData(context, set).data.first { it.id == "board" }.isWatch)

        // Clears the closed dialog so it cannot be taken as the latest in the checks below.
        ShadowDialog.reset()
        openTutorial(context, "board")
        assertNull("a seen tutorial does not come back by itself", tutorialShown())
        assertTrue(canOpenTutorial(context, "board", isCanShow = true))
        // isCanShow = true is the help path, which shows a tutorial even after it is marked
        // watched.
        openTutorial(context, "board", isCanShow = true)
        assertTrue("the help button shows it again", tutorialShown() != null)
    }

    @Test
    fun aScreenWithoutATutorialShowsNone() {
        Scene.signIn()
        val host = Host.start()
        // An id absent from the set gives false, and openTutorial then shows no dialog.
        assertFalse(canOpenTutorial(host.activity, "no-such-screen"))
        openTutorial(host.activity, "no-such-screen")
        assertNull(tutorialShown())
    }
}
