/*
 * Shows the user's point balance, a seven-day check-in strip and a mission list that can be
 * filtered by category, and lets the user claim points or jump from a mission to another screen.
 * onCreate wires the listeners in initView, then initValue fires getPointMain and
 * getPointAchievement. Their callbacks store the response and render it through setPointMain and
 * setPointAchievement. Every claim goes through postPointClaim, which re-fetches both sections
 * when it succeeds. A mission that is not ready to claim goes to openMenu, which splits its goto
 * string and hands off to one of the open* helpers; several of these first ask the server whether
 * the screen may open.
 */
package th.ac.evbevo.cunex.activity.cupoint

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.cupoint.CuPointCategoryAdapter
import th.ac.evbevo.cunex.adapter.cupoint.CuPointMissionAdapter
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityCuPointBinding
import th.ac.evbevo.cunex.dialog.cupoint.ClaimPointDialog
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.service.model.cupoint.CuPointAchievementsResponse
import th.ac.evbevo.cunex.service.model.cupoint.CuPointMainResponse
import th.ac.evbevo.cunex.service.model.privacygranted.PointClaimRequest
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.story.StoryActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

class CuPointActivity : BaseActivity() {

    //Data
    var cuPointMain: CuPointMainResponse? = null
    /**
     * Holds the last achievements response that loaded. It is written only in
     * getPointAchievement's success callback, so it stays null until one fetch succeeds.
     */
    var cuPointAchievements: CuPointAchievementsResponse? = null
    /**
     * Holds the category filter used by refresh, claim and onResume re-fetches. It starts empty
     * and changes only after a fetch for a new category succeeds, so a failed category switch
     * keeps the previous filter.
     */
    var achievementType: String = ""

    /**
     * The binding is lazy but is first read in onCreate's setContentView. Every later binding
     * access reuses this same inflated tree.
     */
    private val binding by lazy { ActivityCuPointBinding.inflate(layoutInflater) }
    /**
     * This dialog is shared by the menu-access checks in the open* helpers. The data fetches and
     * claims create their own dialog per call instead, so two parallel fetches never dismiss each
     * other's spinner.
     */
    private val loadingDialog by lazy { SpotDialogTextBlack(this) }

    private val schemeUtils by lazy { SchemeUtils() }

    /**
     * Both adapters are rebuilt from scratch on every setPointAchievement call. These fields only
     * keep the most recent ones.
     */
    private var adapterCuPointCategory: CuPointCategoryAdapter? = null
    private var adapterCuPointMission: CuPointMissionAdapter? = null
    /**
     * Injected through Koin. openSmartMap only reads its previousKeyword.
     */
    private val globalSearchViewModel by viewModel<GlobalSearchViewModel>()

    /**
     * openSmartMapMode writes the map mode and the optional keyword into the intent under these
     * two keys.
     */
    private val EXTRA_KEY_MODE = "SmartMapActivity.EXTRA_KEY_MODE"
    private val EXTRA_KEY_WORD = "SmartMapActivity.EXTRA_KEY_WORD"

    /**
     * initValue runs here, and onResume runs again right after onCreate. On first launch, each of
     * the two fetches is therefore issued twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        initValue()

    }

    fun initView() {

        // Closes this screen without setting a result.
        binding.imageBack.setOnClickListener { finish() }

        binding.root.findViewById<TextView>(R.id.history_point_btn).setOnClickListener {
            startActivity(Intent(this@CuPointActivity, CuPointHistoryActivity::class.java))
        }

        // Pull-to-refresh reloads both sections and keeps the current category filter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getPointMain()
            getPointAchievement(achievementType)
        }
    }

    override fun initValue() {

        getPointMain()
        getPointAchievement(achievementType)

    }

    /**
     * Fetches the balance and the check-in data. On success it caches the response in cuPointMain
     * and renders it. On failure it shows the server's message in a long toast and keeps the
     * previous view.
     */
    fun getPointMain() {
        // A dialog is created per call, so overlapping calls each dismiss only their own spinner.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        // If getUserAPI() returns null, no request is sent and no callback fires. The dialog shown
        // above then stays open.
        ClientService.getUserAPI()?.getPointMain(object : RequestListener<CuPointMainResponse> {
            override fun onComplete(result: CuPointMainResponse) {
                dialog.dismiss()
                cuPointMain = result
                setPointMain(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Toast.makeText(this@CuPointActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })

        // This runs right after the request is issued, not when it finishes. The pull-to-refresh
        // spinner is cleared at once, and the dialog is what stays up until the callback.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Loads the missions for one category. The argument is committed to achievementType only on
     * success, so the refresh and onResume calls keep using the last category that loaded.
     */
    fun getPointAchievement(_achievementType: String) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getUserAPI()?.getPointAchevements(_achievementType, object : RequestListener<CuPointAchievementsResponse> {
            override fun onComplete(result: CuPointAchievementsResponse) {
                dialog.dismiss()
                // The category is stored before rendering. A category click that fires again
                // during setPointAchievement then still sees a consistent filter.
                achievementType = _achievementType
                cuPointAchievements = result
                setPointAchievement(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                Toast.makeText(this@CuPointActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })

        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Claims points for a code: the literal "checkin" from the check-in button, or a mission id
     * from the mission list. On success it shows the awarded amount and reloads both sections, so
     * the balance and the mission states reflect the claim.
     */
    fun postPointClaim(code: String) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val request = PointClaimRequest(code = code)
        ClientService.getUserAPI()?.postPointClaim(
            request,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    dialog.dismiss()
                    // A null point is shown as an empty string; the server message is passed as it
                    // is.
                    val claimPointDialog = ClaimPointDialog(this@CuPointActivity, result.point ?: "", result.message)
                    claimPointDialog.show()
                    // Both sections are reloaded while the claim dialog is open, using the current
                    // category filter.
                    getPointMain()
                    getPointAchievement(achievementType)
                }

                // On failure only the toast appears. Nothing is reloaded, so the button and
                // mission states stay as they were.
                override fun onError(errorInfo: ErrorInfo) {
                    Toast.makeText(this@CuPointActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                    dialog.dismiss()
                }
            })

        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Renders the balance, the check-in button and the seven daily cells. Every click listener
     * here is reassigned on each call, so repeated refreshes replace the listeners rather than
     * adding more.
     */
    fun setPointMain(result: CuPointMainResponse) {

        // The point value goes straight into the TextView as the response holds it, with no
        // formatting.
        binding.root.findViewById<TextView>(R.id.point_txt).text = result.point

        // Check button Check-in
        binding.checkInBtn.text = result.clainTitle

        // Redeem & Mycoupon
        binding.redeemRewardBtn.setOnClickListener {
            // The redeem and my-coupon buttons open the same screen. They differ only in the last
            // argument, 0 versus 1.
            startActivity(PrivilegeActivity.newIntent(this, "", 0))
        }
        binding.myCouponBtn.setOnClickListener {
            startActivity(PrivilegeActivity.newIntent(this, "", 1))
        }

        // Only an explicit false disables check-in, so a null canClaimToday takes the claimable
        // branch. In the disabled branch the click listener is cleared.
        if (result.canClaimToday == false) {
            // Clearing the listener means taps on a disabled button do nothing at all. The grey
            // text and disabled background only change how it looks.
            binding.checkInBtn.setOnClickListener(null)
            binding.checkInBtn.setTextColor(ContextCompat.getColor(this, R.color.grey_600))
            binding.checkInBtn.setBackgroundResource(R.drawable.btn_disabled)
        } else {
            // The claim code is the fixed string "checkin". After a successful claim, the reload
            // calls this method again, which re-evaluates canClaimToday.
            binding.checkInBtn.setOnClickListener{
                postPointClaim("checkin")
            }
            binding.checkInBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.checkInBtn.setBackgroundResource(R.drawable.btn_primary)
        }

        //Daily Point
        val dailyPoints = result.dailyPoints

        // A null or empty list skips the whole strip, and the cells keep whatever they showed
        // before. Any non-empty list is read by position 0 through 6, so it must hold at least
        // seven entries, or the first missing index throws IndexOutOfBoundsException.
        if (dailyPoints?.isNotEmpty() == true) {
            //Day 1
            binding.dayTxt1.text = dailyPoints[0].title
            // fullIcon must be non-null, or the !! throws. When false, the cell is built from
            // parts: subtitle text, a small icon and a recoloured rounded background. When true,
            // one image becomes the whole cell background.
            if (!dailyPoints[0].fullIcon!!) {
                binding.txtDailyPoint1.text = dailyPoints[0].subtitle

                // Glide loads the icon asynchronously into the image view. If the load fails, it
                // shows the round launcher icon.
                Glide.with(this)
                    .load(dailyPoints[0].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint1)

                // The cast requires the layout to give this cell a GradientDrawable background.
                // Recolouring it changes fill and border in place instead of replacing the shape.
                val dailyPointItemLinear = binding.dailyPointItemLinear1.background as GradientDrawable
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example,
                // "#FFF3E0" becomes an opaque fill. A null or unparseable value throws.
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[0].bgColor))
                // The border width is 1dp converted to pixels and truncated to Int, so on a 2.75x
                // screen 2.75 becomes 2px. The border colour is parsed like the fill.
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[0].border))
            } else {
                // In this branch the subtitle text and the small icon are left untouched, so they
                // keep their earlier content.
                Glide.with(this).asBitmap().load(dailyPoints[0].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The decoded bitmap is wrapped as a drawable sized for the activity's
                            // resources and then set as the cell background.
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear1.background = draw
                        }

                        // Left empty, so the bitmap background stays on the cell even after Glide
                        // clears the request.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 2
            binding.dayTxt2.text = dailyPoints[1].title
            // Day 2 follows the same rules as day 1: fullIcon picks between the built-up cell and
            // the single image background.
            if (!dailyPoints[1].fullIcon!!) {
                binding.txtDailyPoint2.text = dailyPoints[1].subtitle

                Glide.with(this)
                    .load(dailyPoints[1].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint2)


                val dailyPointItemLinear = binding.dailyPointItemLinear2.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[1].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[1].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[1].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear2.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 3
            binding.dayTxt3.text = dailyPoints[2].title
            // Day 3 follows the same rules as day 1.
            if (!dailyPoints[2].fullIcon!!) {
                binding.txtDailyPoint3.text = dailyPoints[2].subtitle

                Glide.with(this)
                    .load(dailyPoints[2].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint3)

                val dailyPointItemLinear = binding.dailyPointItemLinear3.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[2].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[2].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[2].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear3.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 4
            binding.dayTxt4.text = dailyPoints[3].title
            // Day 4 follows the same rules as day 1.
            if (!dailyPoints[3].fullIcon!!) {
                binding.txtDailyPoint4.text = dailyPoints[3].subtitle

                Glide.with(this)
                    .load(dailyPoints[3].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint4)


                val dailyPointItemLinear = binding.dailyPointItemLinear4.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[3].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[3].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[3].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear4.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 5
            binding.dayTxt5.text = dailyPoints[4].title
            // Day 5 follows the same rules as day 1.
            if (!dailyPoints[4].fullIcon!!) {
                binding.txtDailyPoint5.text = dailyPoints[4].subtitle

                Glide.with(this)
                    .load(dailyPoints[4].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint5)

                val dailyPointItemLinear = binding.dailyPointItemLinear5.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[4].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[4].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[4].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear5.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 6
            binding.dayTxt6.text = dailyPoints[5].title
            // Day 6 follows the same rules as day 1.
            if (!dailyPoints[5].fullIcon!!) {
                binding.txtDailyPoint6.text = dailyPoints[5].subtitle

                Glide.with(this)
                    .load(dailyPoints[5].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint6)

                val dailyPointItemLinear = binding.dailyPointItemLinear6.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[5].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[5].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[5].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear6.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }

            //Day 7
            binding.dayTxt7.text = dailyPoints[6].title
            // Day 7 reads index 6, the last position this method uses. Entries past the seventh
            // are ignored.
            if (!dailyPoints[6].fullIcon!!) {
                binding.txtDailyPoint7.text = dailyPoints[6].subtitle

                Glide.with(this)
                    .load(dailyPoints[6].icon)
                    .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                    .into(binding.iconDailyPoint7)

                val dailyPointItemLinear = binding.dailyPointItemLinear7.background as GradientDrawable
                dailyPointItemLinear.setColor(Color.parseColor(dailyPoints[6].bgColor))
                dailyPointItemLinear.setStroke((resources.getDimension(R.dimen.dp_1)).toInt(), Color.parseColor(dailyPoints[6].border))
            } else {
                Glide.with(this).asBitmap().load(dailyPoints[6].icon)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val draw: Drawable = BitmapDrawable(resources, resource)
                            binding.dailyPointItemLinear7.background = draw
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }
        }
    }

    /**
     * Renders the progress text, the category chips and the mission list. Both adapters are
     * recreated on each call, so the click lambdas always capture the current activity state.
     */
    fun setPointAchievement(result: CuPointAchievementsResponse) {
        binding.missionProgressTxt.text = result.progress

        // A category tap re-fetches missions for that category's value. The value must be
        // non-null, or the !! throws before any request is sent. The new category becomes the
        // filter only if that fetch succeeds.
        adapterCuPointCategory = CuPointCategoryAdapter {
            this@CuPointActivity.getPointAchievement(it.`value`!!)
        }
        // The layout manager is replaced on every render, which resets the chip row's scroll
        // position.
        binding.missionPointCategoryRecycleView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapterCuPointCategory?.setData(result.categories)
        binding.missionPointCategoryRecycleView.adapter = adapterCuPointCategory
        adapterCuPointCategory?.notifyDataSetChanged()


        // A null or empty item list hides the mission list but keeps the old adapter and data
        // attached to the hidden view.
        if (result.items?.isNotEmpty() == true) {
            binding.missionPointRecycleView.visibility = View.VISIBLE
            adapterCuPointMission = CuPointMissionAdapter {
                // A mission whose score converts to Int 100 is claimed using its id. Any other
                // score, for example 40, opens the screen named by its goto; a null goto becomes
                // an empty string. A null score throws at the !!.
                if (it.score!!.toInt() == 100) {
                    postPointClaim(it.id)
                } else {
                    openMenu(it.goto ?: "")
                }

            }
            adapterCuPointMission?.setData(result.items)
            binding.missionPointRecycleView.adapter = adapterCuPointMission
            adapterCuPointMission?.notifyDataSetChanged()
        } else {
            binding.missionPointRecycleView.visibility = View.GONE
        }

    }

    /**
     * Turns a goto string into navigation. The text before the first colon picks the screen, and
     * the text after it becomes a parameter.
     */
    private fun openMenu(menuID: String) {
        // Both start empty. A string with no colon leaves paramValue empty.
        var menuKey: String = ""
        var paramValue: String = ""
        // The string is split three times with the same result. For example, "key:123" gives
        // menuKey "key" and paramValue "123", while "a:b:c" keeps "a" and "b" and drops "c". A key
        // that matches no branch does nothing.
        if (menuID.split(":").size > 1) {
            menuKey = menuID.split(":")[0]
            paramValue = menuID.split(":")[1]
        } else {
            menuKey = menuID
        }
        // Branches are checked in order, and the first match wins. SURVIVAL_GUIDE and GUIDE both
        // open the same guide screen.
        if (menuKey == MenuWidget.PAYMENT.menuID) {
            openTuitionFeePaymentPage()
        } else if (menuKey == MenuWidget.CLASS.menuID) {
            openClassPage()
        } else if (menuKey == MenuWidget.CALENDAR.menuID) {
            openCalendarPage()
        } else if (menuKey == MenuWidget.SETTING.menuID) {
            openSettingPage()
        } else if (menuKey == MenuWidget.CUDSON.menuID) {
            openCudsonPage()
        } else if (menuKey == MenuWidget.PRIVILEGE.menuID) {
            openPrivilegePage()
        } else if (menuKey == MenuWidget.K_MARKET.menuID) {
            openKMarketPage()
        } else if (menuKey == MenuWidget.RESERVE.menuID) {
            openReservePage()
        } else if (menuKey == MenuWidget.LIBRARY.menuID) {
            openLibraryPage()
        } else if (menuKey == MenuWidget.SCHOLAR.menuID) {
            openScholarPage()
        } else if (menuKey == MenuWidget.CULINK.menuID) {
            openCuLinkPage()
        } else if (menuKey == MenuWidget.DIRECTORY.menuID) {
            openDirectoryPage()
        } else if (menuKey == MenuWidget.SURVIVAL_GUIDE.menuID) {
            openSurvivalGuidePage()
        } else if (menuKey == MenuWidget.GUIDE.menuID) {
            openSurvivalGuidePage()
        } else if (menuKey == MenuWidget.STORY.menuID) {
            openCuStoryPage()
        } else if (menuKey == MenuWidget.ANNOUCMENT_NEWS.menuID) {
            openAnnoucmentNewsPage()
        } else if (menuKey == MenuWidget.CU_NEWS.menuID) {
            openCuNewsPage()
        } else if (menuKey == MenuWidget.MAP.menuID) {
            openSmartMap()
        } else if (menuKey == MenuWidget.SOS.menuID) {
            startActivity(Intent(this@CuPointActivity, EmergencyFragment::class.java))
        } else if (menuKey == MenuWidget.QR.menuID || menuKey == MenuWidget.CARD.menuID) {
            // QR and CARD pass the whole original string, not just the key, to
            // openMenuTabAtHomePage.
            openMenuTabAtHomePage(menuID)
        } else if (menuKey ==  MenuWidget.JOURNEY.menuID) {
            openStudentJourney()
        } else if (menuKey == MenuWidget.MAPBUS.menuID) {
            // The six map keys open the map in a fixed starting mode with no keyword. The plain
            // MAP key uses openSmartMap instead, which carries the last search keyword.
            this.openSmartMapMode(MapMode.POPBUS)
        } else if (menuKey == MenuWidget.MAPSOS.menuID) {
            this.openSmartMapMode(MapMode.SOS)
        } else if (menuKey == MenuWidget.MAPDEAL.menuID) {
            this.openSmartMapMode(MapMode.PRIVILEGE)
        } else if (menuKey == MenuWidget.MAPAQI.menuID) {
            this.openSmartMapMode(MapMode.AIR_QUALITY)
        } else if (menuKey == MenuWidget.MAPBUILDING.menuID) {
            this.openSmartMapMode(MapMode.BUILDING)
        } else if (menuKey == MenuWidget.MAPGARDEN.menuID) {
            this.openSmartMapMode(MapMode.GARDEN)
        } else if (menuKey == MenuWidget.WEBAPP.menuID) {
            // WEBAPP, WEBSITE and OUTSIDE look up their target by the parameter after the colon.
            // With no colon, they receive an empty id.
            openWebApp(paramValue)
        } else if (menuKey == MenuWidget.WEBSITE.menuID) {
            openWebsite(paramValue)
        } else if (menuKey == MenuWidget.OUTSIDE.menuID) {
            openWebsiteOutside(paramValue)
        }else if (menuKey == MenuWidget.MEvent.menuID) {
            // An event with a parameter opens that event's detail by id. Without one, the event
            // list opens. Both start on tab 0.
            if (paramValue.isNotEmpty()) {
                val intent = Intent(this, EventsDetailActivity::class.java)
                intent.putExtra("id", paramValue)
                intent.putExtra("selectedTab", 0)
                startActivity(intent)
            } else {
                startActivity(Intent(this, EventsListActivity::class.java).putExtra(
                    "selectedTab",
                    0
                ))
            }
        }
    }

    /**
     * Resolves a web app id on the server and opens its URL in the in-app web view. The
     * "webApp:<id>" extra passes along the same id that was requested.
     */
    fun openWebApp(id: String) {
        ClientService.getUserAPI()?.getWebApp(id, object : RequestListener<WebAppResponse>{
            override fun onComplete(result: WebAppResponse) {
                if (result.warning) { // ask for confirmation before opening the in-app browser
                    val title = getString(R.string.REVOKE_CONSENT_TITLE)
                    val message = getString(R.string.alert_external_link_message)
                    val confirm = getString(R.string.confirm)
                    val cancel = getString(R.string.cancel)
                    // The confirm path opens the web view and then dismisses the dialog. Cancel
                    // only dismisses. Unlike the no-warning path below, this intent does not set
                    // "isHiding".
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@CuPointActivity,
                        title,
                        message,
                        confirm,
                        cancel,
                        { dialog, _ ->
                            val intent = Intent(
                                this@CuPointActivity,
                                WebviewDetailActivity::class.java
                            ).putExtra("link", result.url)
                                .putExtra("txtToolbarTitle", result.title)
                                .putExtra("showCloseBTN", true)
                                .putExtra("webApp", "webApp:${id}")
                            startActivity(
                                intent
                            )
                            dialog?.dismiss()
                        },
                        { dialog, _ ->
                            dialog?.dismiss()
                        })
                }else {
                    // With no warning, the web view opens immediately and "isHiding" is set to
                    // true.
                    startActivity(
                        Intent(
                            this@CuPointActivity,
                            WebviewDetailActivity::class.java
                        ).putExtra(
                                "link",
                                result.url
                            )
                            .putExtra("txtToolbarTitle", result.title)
                            .putExtra("isHiding", true)
                            .putExtra("showCloseBTN", true)
                            .putExtra("webApp", "webApp:${id}")
                    )
                }
            }
            // A failed lookup shows its error message in an alert.
            override fun onError(errorInfo: ErrorInfo) {
                // Nothing opens on error, and no loading dialog was shown for this lookup.
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Resolves a website id to a URL string and, after the user confirms, hands it to the system
     * with ACTION_VIEW, so an external app opens it rather than the in-app web view.
     */
    fun openWebsite(id: String) {
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String>{
            override fun onComplete(result: String) {
                // Every successful result leads to the confirmation dialog. Uri.parse does no
                // validation, so a malformed URL only fails when startActivity runs.
                if (result != null) {
                    val title = getString(R.string.REVOKE_CONSENT_TITLE)
                    val message = getString(R.string.alert_external_link_message)
                    val confirm = getString(R.string.confirm)
                    val cancel = getString(R.string.cancel)
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@CuPointActivity,
                        title,
                        message,
                        confirm,
                        cancel,
                        { dialog, _ ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result))
                            startActivity(intent)
                            dialog?.dismiss()
                        },
                        { dialog, _ ->
                            dialog?.dismiss()
                        })
                }
            }
            // A failed lookup is dropped without any message to the user.
            override fun onError(errorInfo: ErrorInfo) {}

        })
    }

    /**
     * Its body matches openWebsite: the same lookup, the same confirmation, and the same
     * ACTION_VIEW hand-off.
     */
    fun openWebsiteOutside(id: String) {
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String>{
            override fun onComplete(result: String) {
                if (result != null) {
                    val title = getString(R.string.REVOKE_CONSENT_TITLE)
                    val message = getString(R.string.alert_external_link_message)
                    val confirm = getString(R.string.confirm)
                    val cancel = getString(R.string.cancel)
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@CuPointActivity,
                        title,
                        message,
                        confirm,
                        cancel,
                        { dialog, _ ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result))
                            startActivity(intent)
                            dialog?.dismiss()
                        },
                        { dialog, _ ->
                            dialog?.dismiss()
                        })
                }
            }
            // As in openWebsite, an error is dropped without any message.
            override fun onError(errorInfo: ErrorInfo) {}

        })
    }

    /**
     * Opens the map in a chosen mode. By default that mode is BUILDING with no keyword. The enum
     * goes into the intent as a Serializable extra.
     */
    fun openSmartMapMode(startMode: MapMode = MapMode.BUILDING, keyword: String? = null) {
        val intent = Intent(this, SmartMapActivity::class.java)
        intent.putExtra(EXTRA_KEY_MODE, startMode)
        // A null keyword adds no extra at all, rather than a null value.
        if (keyword != null) {
            intent.putExtra(EXTRA_KEY_WORD, keyword)
        }
        startActivity(intent)
    }

    /**
     * Asks the server whether payment may open, then starts PaymentActivity or shows the server's
     * refusal message. The shared loadingDialog covers the request.
     */
    private fun openTuitionFeePaymentPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                // success must be a non-null Boolean, or the cast throws inside the callback. The
                // same cast is used by every access check in this class.
                if (result.success as Boolean) {
                    val intent = Intent(this@CuPointActivity, PaymentActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            // On a transport or server error, the dialog is dismissed and the error message is
            // shown in an alert.
            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Both news entries open NewsListActivity and differ only in the "type" extra: 2 here and 1
     * for announcements.
     */
    private fun openCuNewsPage() {
        startActivity(Intent(this, NewsListActivity::class.java).putExtra("type", 2))
    }

    private fun openAnnoucmentNewsPage() {
        startActivity(Intent(this, NewsListActivity::class.java).putExtra("type", 1))
    }

    private fun openCuStoryPage() {
        startActivity(Intent(this, StoryActivity::class.java))
    }

    private fun openSurvivalGuidePage() {
        startActivity(Intent(this, SurvivalGuideActivity::class.java))
    }

    /**
     * Logs a "directory_main" analytics event before opening the directory, so the event is
     * recorded even if the screen then fails to open.
     */
    private fun openDirectoryPage() {
        // When no profile is loaded, "0" is logged as the user.
        val user = AppUtils.profileInfo?.user ?: "0"
        AnalyticLog.addNewData(
            this@CuPointActivity, ReqAnalyticLogData(
                action = "directory_main",
                detail = "",
                user = user,
                source = ""
            )
        )
        startActivity(Intent(this@CuPointActivity, DirectoryActivity::class.java))
    }

    private fun openCuLinkPage() {
        val intent = Intent(this@CuPointActivity, CULinksActivity::class.java)
        startActivity(intent)
    }

    private fun openSmartMap() {
        SmartMapActivity.launch(this, keyword = globalSearchViewModel.previousKeyword)
    }

    /**
     * Only records the menu id under "GlobalSearchContract.EXTRA_KEY_MENU" with RESULT_OK. The
     * calling screen receives it only when this activity finishes, because nothing here calls
     * finish().
     */
    private fun openMenuTabAtHomePage(menuID: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("GlobalSearchContract.EXTRA_KEY_MENU", menuID)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    /**
     * Runs the same server access-check pattern as payment and then opens the course list.
     */
    private fun openClassPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    startActivity(Intent(this@CuPointActivity, AllCourseActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Runs the same server access-check pattern and then opens the event calendar.
     */
    private fun openCalendarPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    startActivity(Intent(this@CuPointActivity, EventCalendarActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    private fun openCudsonPage() {
        val intent = Intent(this, ExternalPageDetailActivity::class.java)
        startActivity(intent)
    }

    private fun openSettingPage() {
        val intent = Intent(this, SettingsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs the same server access-check pattern and then opens PrivilegeActivity without the tab
     * argument used by the redeem buttons.
     */
    private fun openPrivilegePage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    val intent = Intent(this@CuPointActivity, PrivilegeActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Asks for confirmation first and sends no request until the user confirms. Cancel only
     * dismisses the dialog.
     */
    private fun openKMarketPage() {
        val title = getString(R.string.REVOKE_CONSENT_TITLE)
        val message = getString(R.string.alert_external_link_message)
        val confirm = getString(R.string.confirm)
        val cancel = getString(R.string.cancel)
        AlertDialogUtil.showConfrimCancelDialog(
            this,
            title,
            message,
            confirm,
            cancel,
            { dialog, which ->
                ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                    // Both callbacks are empty, so this request's outcome has no effect on what
                    // follows.
                    override fun onComplete(result: Void) {}
                    override fun onError(errorInfo: ErrorInfo) {}
                })
                // The web view opens right away with a fixed deep link and does not wait for the
                // request above to finish.
                val intent = Intent(this@CuPointActivity, WebviewDetailActivity::class.java).putExtra(
                    "link",
                    "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                )
                // Passes a custom user-agent value and a localized toolbar title to the web view.
                intent.putExtra("userAgent", "cunex")
                intent.putExtra(
                    "txtToolbarTitle",
                    getString(R.string.more_menu_kplus_market)
                )
                startActivity(intent)
                dialog?.dismiss()
            },
            { dialog, which ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * Runs the same server access-check pattern and then opens the reservation screen.
     */
    private fun openReservePage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    val intent = Intent(this@CuPointActivity, MainReservationActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Runs the same server access-check pattern, but the "library_main" analytics event is logged
     * only after access is granted.
     */
    private fun openLibraryPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    // Falls back to "0" as the logged user when no profile is loaded, the same
                    // rule as the directory log.
                    val user = AppUtils.profileInfo?.user ?: "0"
                    AnalyticLog.addNewData(
                        this@CuPointActivity, ReqAnalyticLogData(
                            action = "library_main",
                            detail = "",
                            user = user,
                            source = ""
                        )
                    )
                    val intent = Intent(this@CuPointActivity, LibraryActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }

    /**
     * Runs the same server access-check pattern and then opens the scholarship screen.
     */
    private fun openScholarPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success as Boolean) {
                    val intent = Intent(this@CuPointActivity, ScholarshipActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }
        })
    }


    /**
     * Asks the server for the student journey link and opens it according to its link type. This
     * uses its own dialog rather than the shared loadingDialog.
     */
    private fun openStudentJourney() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getUserAPI()?.postOpenStudentJourney(object : RequestListener<ExternalServiceInfo> {
            override fun onComplete(sj: ExternalServiceInfo) {
                dialog.dismiss()
                // A refusal shows the server's message, or an empty string if there is none.
                if (sj.success as Boolean) {
                    val linkType = sj.linkType
                    if (linkType == ExternalLinkInfo.TYPE_APP) {
                        // Any exception from parsing or starting the external app is swallowed.
                        // For example, if no app handles the URI, nothing happens.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(sj.url)
                            startActivity(intent)
                        } catch (ignored: Exception) {}
                    } else if (linkType == ExternalLinkInfo.TYPE_CUNEX) {
                        // Internal scheme links are handed to SchemeUtils, which opens the
                        // matching screen in this app.
                        schemeUtils.openPageFromSchemeInternal(this@CuPointActivity, sj.url)
                    } else if (linkType == ExternalLinkInfo.TYPE_WEB) {
                        // Web links open in the in-app web view with the user agent the server
                        // supplied.
                        val intent =
                            Intent(this@CuPointActivity, WebviewDetailActivity::class.java)
                                .putExtra("link", sj.url)
                                .putExtra("userAgent", sj.userAgent)
                        startActivity(intent)
                    } else {
                        // Any other link type falls back to the in-app web view with no user agent
                        // extra.
                        val intent =
                            Intent(this@CuPointActivity, WebviewDetailActivity::class.java)
                                .putExtra("link", sj.url)
                        startActivity(intent)
                    }
                } else {
                    AlertDialogUtil.showMessage(this@CuPointActivity, sj.message ?: "")
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(this@CuPointActivity, errorInfo.message)
            }

        })
    }

    /**
     * Reloads both sections every time the screen returns to the foreground, for example after
     * coming back from a mission's target screen, so completed missions and the new balance appear
     * without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        getPointMain()
        getPointAchievement(achievementType)
    }
}
