/*
 * Robolectric test of PrivilegePreferenceActivity. A promo link for user "100232", who has no
 * saved categories, lands on the choice page. The categories confirmed there are read back from
 * the backend's preferences map.
 */
package th.ac.evbevo.cunex.privilege

import android.widget.Button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegePreferenceActivity

/** Choosing the privilege categories that the recommendations come from. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreferenceTest {

    @Before
    fun setUp() {
        PrivilegeScene.reset()
    }

    /**
     * Returns null, through the safe call, when the user has no preferences array.
     */
    private fun chosen(user: String) =
        PrivilegeScene.state("privileges").getAsJsonObject("preferences").getAsJsonArray(user)?.map { it.asInt }

    @Test
    fun aMemberWithoutChoicesIsAskedAndAtMostThreeCategoriesAreSaved() {
        PrivilegeScene.signIn("100232")
        val host = PrivilegeScene.link("cuapp://promo/").until { it.activity is PrivilegePreferenceActivity && it.shows("ความงาม") }
        val confirm = host.activity.findViewById<Button>(R.id.btnConfirmSelected)
        assertTrue(host.shows("เลือกแล้ว 0/3 อันดับ"))
        // With nothing chosen, the confirm button starts disabled.
        assertFalse(confirm.isEnabled)

        host.tap("อาหารและเครื่องดื่ม").tap("ท่องเที่ยว").tap("ช้อปปิ้ง")
        // A fourth category is not taken.
        host.tap("ความงาม")
        assertTrue(host.shows("เลือกแล้ว 3/3 อันดับ"))

        host.tap("btnConfirmSelected").until { it.activity is PrivilegeActivity }
        // The three categories tapped are saved as ids 1, 2 and 3, and the fourth tap leaves no
        // trace.
        assertEquals(listOf(1, 2, 3), chosen("100232"))
    }
}
