package th.ac.evbevo.cunex.partk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity

/** K1: the privilege catalogue, a deal's detail, claiming its coupon and using it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivilegeTest {

    @Before
    fun setUp() {
        KScene.reset()
    }

    private fun coupons() = KScene.state("privileges").getAsJsonArray("coupons").map { it.asJsonObject }

    private fun balance(user: String) = KScene.state("points").getAsJsonObject("balances").get(user).asInt

    @Test
    fun aDealLinkOpensTheDealWhoseCouponIsBoughtWithPointsAndUsed() {
        KScene.signIn("100231")
        val host = KScene.link("cuapp://promo/product?id=p2").until { it.activity is PrivilegeDetailActivity && it.shows("รับคูปอง") }
        assertTrue(host.shows("ชานมไข่มุกแก้วที่สองฟรี"))

        host.tap("text_view_button_status").until { it.shows("30 Point") }
        host.tap("btn_add")
        assertTrue(host.shows("60 Point"))
        host.tap("text_view_button_confirm").until { it.shows("Use coupon") }

        val coupon = coupons().single { it.get("privilege").asString == "p2" }
        assertEquals(2, coupon.get("qty").asInt)
        assertEquals(60, balance("100231"))
        assertTrue(host.shows(coupon.get("code").asString))

        host.tap("Use coupon").until { it.shows("ใช้คูปองเรียบร้อย") }
        assertTrue(coupons().single { it.get("privilege").asString == "p2" }.has("usedAt"))
        host.screenshot(java.io.File("/tmp/k/k1.png"))
    }
}
