package th.ac.evbevo.cunex.privilege

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.BaseListDealFragment
import th.ac.evbevo.cunex.fragment.DealsFragment
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegePreferenceActivity
import th.ac.evbevo.cunex.service.model.MetaDealInfo

/** The privilege catalogue, a deal's detail, claiming its coupon and using it, my coupons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivilegeTest {

    @Before
    fun setUp() {
        PrivilegeScene.reset()
    }

    private fun privileges() = PrivilegeScene.state("privileges")

    private fun coupons() = privileges().getAsJsonArray("coupons").map { it.asJsonObject }

    private fun balance(user: String) = PrivilegeScene.state("points").getAsJsonObject("balances").get(user).asInt

    /**
     * single fails the test if the id is missing or listed twice.
     */
    private fun deal(id: String): JsonObject = privileges().getAsJsonArray("items").map { it.asJsonObject }.single { it.get("id").asString == id }

    /**
     * Writes the user's saved category ids straight into the backend state.
     */
    private fun choose(user: String, vararg preferenceIds: Int) {
        val ids = JsonArray()
        preferenceIds.forEach { ids.add(it) }
        privileges().getAsJsonObject("preferences").add(user, ids)
    }

    @Test
    fun aDealLinkOpensTheDealWhoseCouponIsBoughtWithPointsAndUsed() {
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.link("cuapp://promo/product?id=p2").until { it.activity is PrivilegeDetailActivity && it.shows("รับคูปอง") }
        assertTrue(host.shows("ชานมไข่มุกแก้วที่สองฟรี"))

        // The status button opens the confirmation priced at 30 for one coupon. btn_add raises the
        // quantity to 2, so the price becomes 60.
        host.tap("text_view_button_status").until { it.shows("30 Point") }
        host.tap("btn_add")
        assertTrue(host.shows("60 Point"))
        host.tap("text_view_button_confirm").until { it.shows("Use coupon") }

        val coupon = coupons().single { it.get("privilege").asString == "p2" }
        // The backend must match the screen: two coupons, 120 minus 60 leaves 60 points, and the
        // quota reads 18.
        assertEquals(2, coupon.get("qty").asInt)
        assertEquals(60, balance("100231"))
        assertEquals(18, deal("p2").get("quota").asInt)
        assertTrue(host.shows(coupon.get("code").asString))

        // Using the coupon stamps usedAt on the stored coupon.
        host.tap("Use coupon").until { it.shows("ใช้คูปองเรียบร้อย") }
        assertTrue(coupons().single { it.get("privilege").asString == "p2" }.has("usedAt"))
    }

    @Test
    fun aDealThatCostsMorePointsThanHeldIsRefusedAndNothingIsSpent() {
        // User 100232 has no saved categories otherwise, as PreferenceTest shows, so one is stored
        // here before the link opens.
        choose("100232", 2)
        PrivilegeScene.signIn("100232")
        val host = PrivilegeScene.link("cuapp://promo/product?id=p3").until { it.activity is PrivilegeDetailActivity && it.shows("รับคูปอง") }

        host.tap("text_view_button_status").until { it.shows("50 Point") }
        // The deal costs 50 and the user holds 40, so the refusal message quotes both numbers.
        host.tap("text_view_button_confirm").until { it.shows("คะแนนไม่พอ ต้องใช้ 50 คะแนน มี 40 คะแนน") }

        // After the refusal, the balance is still 40, the user has no coupon, and the quota reads
        // 10.
        assertEquals(40, balance("100232"))
        assertTrue(coupons().none { it.get("user").asString == "100232" })
        assertEquals(10, deal("p3").get("quota").asInt)
    }

    @Test
    fun aLinkToADealThatIsNotListedSaysSo() {
        PrivilegeScene.signIn("100231")
        // An unknown product id lands on the catalogue with a not-found message, and dismissing
        // the message keeps the catalogue open.
        val host = PrivilegeScene.link("cuapp://promo/product?id=p-gone").until { it.activity is PrivilegeActivity && it.shows("Data not found") }

        host.tap("OK")
        assertTrue(host.activity is PrivilegeActivity)
    }

    @Test
    fun aCategoryLinkSelectsThatCategoryAndAsksForItsDeals() {
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.link("cuapp://promo/category?id=travel").until { it.activity is PrivilegeActivity && it.shows("ตั๋วรถไฟฟ้าลด 10%") }

        // The link's category is asked for: "all", the first, is not the one marked (white on pink).
        assertEquals(Color.BLACK, PrivilegeScene.label(host, "ทั้งหมด").currentTextColor)
        // The coffee deal, which the catalogue shows under ทั้งหมด in the next test, is absent
        // from the travel category.
        assertFalse(host.shows("ส่วนลดกาแฟ 20%"))
    }

    @Test
    fun tappingTheCategoryAlreadyChosenLeavesTheDealsInReach() {
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.link("cuapp://promo/").until { it.activity is PrivilegeActivity && it.shows("ส่วนลดกาแฟ 20%") }

        // Tapping the already selected ทั้งหมด tab must not empty the list.
        host.tap("ทั้งหมด")
        assertTrue(host.shows("ส่วนลดกาแฟ 20%"))
    }

    @Test
    fun aCatalogueWithNoCategoriesOpensEmptyAndDoesNotCrash() {
        // An empty categories array replaces the seeded categories before sign-in.
        privileges().add("categories", JsonArray())
        PrivilegeScene.signIn("100231")
        // Exceptions that reach the main thread's uncaught handler are collected instead of ending
        // the run. The finally block puts the original handler back so later tests keep it, and
        // the collected list must stay empty.
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            PrivilegeScene.link("cuapp://promo/").until { it.activity is PrivilegeActivity && it.shows("No privileges here yet") }.settle()
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun aFavouriteIsKeptAndListedWithMyCouponsAndAUsedCouponShowsItsCode() {
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.link("cuapp://promo/").until { it.activity is PrivilegeActivity && it.shows("ส่วนลดกาแฟ 20%") }

        PrivilegeScene.tapIn(host, "ส่วนลดกาแฟ 20%", "image_view_fav")
        // The favourite is polled for in the backend, where the list ends as p3 then p1.
        host.until { privileges().getAsJsonObject("favorites").getAsJsonArray("100231").map { it.asString } == listOf("p3", "p1") }

        // frames lets the pager draw its slide to My coupons before the coupon titles are polled
        // for.
        PrivilegeScene.frames(host.tap("My coupons")).until { it.shows("ลด 100 บาทที่ร้านหนังสือ") && it.shows("ส่วนลดกาแฟ 20%") }
        host.tap("Redeemed").until { it.shows("ตั๋วรถไฟฟ้าลด 10%") }
        // A redeemed coupon's detail page shows its code and used status, and no Use coupon
        // button.
        host.tap("ตั๋วรถไฟฟ้าลด 10%").until { it.activity is PrivilegeDetailActivity && it.shows("CU5-48213") }
        assertTrue(host.shows("ใช้คูปองแล้ว"))
        assertFalse(host.shows("Use coupon"))
    }

    @Test
    // The app files its tutorials under the user signed in when the process first stored one
    // (TutorialStorage); a sandbox of its own is a process that starts with this user signed in.
    @Config(instrumentedPackages = ["th.ac.evbevo.cunex.utils.TutorialStorage"])
    fun thePrivilegeTutorialShowsOnceAndSkippingItTellsTheServer() {
        // A tutorial entry with a hash, an image and a minVer is appended to the backend's
        // tutorial-2024-1 list before the user signs in and reaches home.
        val tutorial = JsonObject()
        tutorial.addProperty("id", "privilege")
        tutorial.addProperty("hash", "privilege-1")
        tutorial.add("images", JsonArray().apply { add("{host}/files/tutorial-privilege-1.png") })
        tutorial.addProperty("minVer", 1000000)
        tutorial.add("videos", JsonArray())
        PrivilegeScene.backend.state().getAsJsonObject("tutorials").getAsJsonArray("tutorial-2024-1").add(tutorial)
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.home()
        // The see-all button inside the coffee deal's card on home opens the catalogue, where the
        // tutorial's Skip shows first.
        PrivilegeScene.tapIn(host, "ส่วนลดกาแฟ 20%", "txt_see_all").until { it.activity is PrivilegeActivity && it.shows("Skip") }

        host.tap("skip_btn").until { it.shows("ส่วนลดกาแฟ 20%") }
        // Skipping must record the tutorial id under the user in tutorialSeen. The list itself
        // serves as the failure message.
        val seen = PrivilegeScene.backend.state().getAsJsonObject("tutorialSeen").getAsJsonArray("100231").map { it.asString }
        assertTrue(seen.toString(), seen.contains("privilege"))
    }

    @Test
    fun aClaimedCouponLapsesWhenItsTimeRunsOut() {
        // p1's expiretime is set to 2 before the claim, and the test then only polls until Expired
        // shows.
        deal("p1").addProperty("expiretime", 2)
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.link("cuapp://promo/product?id=p1").until { it.activity is PrivilegeDetailActivity && it.shows("รับคูปอง") }

        host.tap("text_view_button_status").until { it.shows("Get this coupon?") }
        host.tap("text_view_button_confirm").until { it.shows("Use coupon") }
        host.until { it.shows("Expired") }

        // The coupon lapsed unused: there is no Use coupon button and no usedAt in the backend.
        assertFalse(host.shows("Use coupon"))
        assertFalse(coupons().single { it.get("privilege").asString == "p1" }.has("usedAt"))
    }

    @Test
    fun theDealsScreenHasItsTitleBar() {
        // onCreateView is called directly, with no container or saved state, only to check the
        // inflated layout.
        val view = DealsFragment().onCreateView(LayoutInflater.from(PrivilegeScene.context), null, null)
        assertNotNull(view.findViewById<TextView>(R.id.txt_title_bar))
    }

    @Test
    fun aDealRowShowsItsTitleAndExpiry() {
        // The adapter is driven by hand: one MetaDealInfo, a FrameLayout parent and view type 0,
        // bound at position 0.
        val adapter = BaseListDealFragment.DealAdapter()
        adapter.setListInfo(listOf(MetaDealInfo().apply { title = "ส่วนลดกาแฟ 20%"; txtExpiredDate = "31/12/2025" }))
        val holder = adapter.onCreateViewHolder(FrameLayout(PrivilegeScene.context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("ส่วนลดกาแฟ 20%", holder.itemView.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("31/12/2025", holder.itemView.findViewById<TextView>(R.id.text_view_expired_date).text.toString())
    }
}
