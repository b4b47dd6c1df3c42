/*
 * Shows a "more" screen with two lists: catalogue menu entries read from local storage, and the
 * user's favourite CU links fetched from the server. Each list can be drawn in one of two layouts,
 * chosen by the isSwtich flag. The toggle icon flips that flag, and initView then initValue
 * rebuild the adapters and refill them. A bottom MenuBar marks tab 4 as this screen. Picking any
 * other tab stores it in shared preferences, posts a CallBottomMenu event, opens HomeAcitivty and
 * finishes this activity.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MoremenuAdapter
import th.ac.evbevo.cunex.adapter.MoremenuPortraitAdapter
import th.ac.evbevo.cunex.adapter.MyCuLinkFavoriteAdapter
import th.ac.evbevo.cunex.adapter.MyCuLinkFavoritePortraitAdapter
import th.ac.evbevo.cunex.culinks.model.CULinkInfo
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.MenuBar
import th.ac.evbevo.cunex.databinding.ActivityMoremenuBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.CallBottomMenu
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CatalogueMenu

class MoreMenuActivity : BaseActivity() {

    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()
    private val myCuLinkFavoriteAdapter by lazy { MyCuLinkFavoriteAdapter() }
    private val myCuLinkFavoritePortraitAdapter by lazy { MyCuLinkFavoritePortraitAdapter() }
    /**
     * One shared decoration instance with a 4dp margin. Callers remove it before adding it, so
     * repeated rebuilds never stack duplicate margins on a RecyclerView.
     */
    private val itemDecoration by lazy { MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_4)) }
    private val prefs by lazy { getSharedPreferences(PREFS_NAME, MODE_PRIVATE) }
    /**
     * Persisted in the "home_prefs" file, defaulting to 0 when nothing is stored. The setter uses
     * apply(), so the write is queued asynchronously rather than committed before returning.
     */
    private var currentPage: Int
        get() = prefs.getInt(KEY_CURRENT_PAGE, 0)
        set(value) {
            prefs.edit().putInt(KEY_CURRENT_PAGE, value).apply()
        }

    /**
     * Built lazily on first access, which happens in initValue. By then setContentView has run, so
     * root_bottom_bar can be found.
     */
    private val menuBar by lazy {
        val selectedColor = ContextCompat.getColor(this, android.R.color.black)
        MenuBar(selectedColor, findViewById<ViewGroup>(R.id.root_bottom_bar),
            object : MenuBar.OnTabChangeListener {
                override fun onTabChanged(currentTab: Int) {
                    // The chosen tab is saved before navigating, so the home screen can read which
                    // page to show.
                    currentPage = currentTab
                    when (currentTab) {
                        0 -> {
                            EventBus.getDefault().post(CallBottomMenu(0))
                        }

                        1 -> {
                            EventBus.getDefault().post(CallBottomMenu(1))
                        }

                        2 -> {
                            EventBus.getDefault().post(CallBottomMenu(2))
                        }

                        3 -> {
                            EventBus.getDefault().post(CallBottomMenu(3))
                        }

                        4 -> {}
                    }
                    // Tab 4 is the tab initValue selects for this screen, so choosing it leaves
                    // the user here. Any of tabs 0–3 opens the home activity and closes this one.
                    if (currentTab != 4) {
                        startActivity(
                            Intent(
                                this@MoreMenuActivity,
                                HomeAcitivty::class.java
                            )
                        )
                        this@MoreMenuActivity.finish()
                    }
                }

                override fun onTokenError() {

                }

            })
    }
    lateinit var binding: ActivityMoremenuBinding

    // true when the menus are shown as portrait lists instead of the default layout
    var isSwtich: Boolean = false

    /**
     * Taken from the AUTO_OPEN_PROMO intent extra in onCreate. It is false when the extra is
     * absent.
     */
    var isOpenPromo: Boolean = false

    var moremenuAdapter: MoremenuAdapter? = null
    var moremenuPortraitAdapter: MoremenuPortraitAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoremenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isOpenPromo = intent.getBooleanExtra(AUTO_OPEN_PROMO, false)

        binding.imgInfo.setOnClickListener {
            // Example: if isSwtich starts false, a click makes it true, logs "grid", sets the
            // grid_menu icon, and the rebuild then uses the portrait adapters. The next click
            // reverses each step and logs "list".
            val wasSwtich = isSwtich
            isSwtich = !isSwtich
            if (wasSwtich) {
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "more_toggle",
                        "list",
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        ""
                    )
                )
                binding.imgInfo.setImageResource(R.drawable.list_menu)
            } else {
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "more_toggle",
                        "grid",
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        ""
                    )
                )
                binding.imgInfo.setImageResource(R.drawable.grid_menu)
            }
            // initView must run before initValue, because initValue fills whichever adapter
            // initView just created.
            initView()
            initValue()
        }

        binding.txtCustom.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CULinksActivity::class.java
                )
            )
        }
        // Every creation of this screen logs a "setting_main" event. The user id falls back to "0"
        // when no profile is available.
        AnalyticLog.addNewData(
            this, ReqAnalyticLogData(
                "setting_main",
                "",
                0L,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                ""
            )
        )

        initView()
        initValue()
    }

    /**
     * Each call creates a fresh menu adapter for the current mode. The previous adapter and its
     * data are dropped until initValue runs again. In the default mode the favourites list is a
     * 4-column grid. In the other mode both lists are vertical linear lists.
     */
    fun initView() {
        if (!isSwtich) {
            moremenuAdapter = MoremenuAdapter(globalSearchViewModel)
            // Removing before adding keeps exactly one margin decoration when initView runs again
            // after a toggle.
            binding.recycleMorememu.removeItemDecoration(itemDecoration)
            binding.recycleMorememu.addItemDecoration(itemDecoration)
            binding.recycleMorememu.layoutManager = LinearLayoutManager(
                this@MoreMenuActivity,
                RecyclerView.VERTICAL,
                false
            )
            binding.recycleMorememu.adapter = moremenuAdapter
            moremenuAdapter?.notifyDataSetChanged()

            binding.recyclerViewCuLink
                .apply {
                    // The grid mode adds no decoration to the favourites list. A decoration left
                    // over from portrait mode is not removed here.
                    this.layoutManager = GridLayoutManager(this@MoreMenuActivity, 4)
                    this.adapter = myCuLinkFavoriteAdapter
                }
        } else {
            moremenuPortraitAdapter = MoremenuPortraitAdapter(globalSearchViewModel)
            binding.recycleMorememu.removeItemDecoration(itemDecoration)
            binding.recycleMorememu.addItemDecoration(itemDecoration)
            binding.recycleMorememu.layoutManager =
                LinearLayoutManager(
                    this@MoreMenuActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            binding.recycleMorememu.adapter = moremenuPortraitAdapter
            moremenuPortraitAdapter?.notifyDataSetChanged()

            binding.recyclerViewCuLink
                .apply {
                    this.removeItemDecoration(itemDecoration)
                    this.addItemDecoration(itemDecoration)
                    this.layoutManager =
                        LinearLayoutManager(
                            this@MoreMenuActivity,
                            RecyclerView.VERTICAL,
                            false
                        )
                    this.adapter = myCuLinkFavoritePortraitAdapter
                }
        }
    }

    /**
     * Reads the catalogue menu from local storage on every call, so it reflects the latest saved
     * menu. The safe calls skip filling when initView has not created the adapter for the current
     * mode. It also starts the favourites request, so on first launch the list is requested twice,
     * here and in onResume.
     */
    override fun initValue() {
        fetchMyFavCULinksList()

        val dataGlobalList = CatalogueMenu.readExistingData(this@MoreMenuActivity).data

        if (!isSwtich) {
            moremenuAdapter?.setData(dataGlobalList)
            binding.recycleMorememu.adapter = moremenuAdapter
            moremenuAdapter?.notifyDataSetChanged()
        } else {
            moremenuPortraitAdapter?.setData(dataGlobalList)
            binding.recycleMorememu.adapter = moremenuPortraitAdapter
            moremenuPortraitAdapter?.notifyDataSetChanged()
        }

        // Marks tab 4 as selected so the bottom bar shows this screen as active.
        menuBar.setSelectTab(4)
    }

    /**
     * Sets RESULT_OK first, then plays the slide_down animation on layout_root. finish() runs only
     * when the animation ends, and passing 0, 0 suppresses the default exit transition so the
     * animation is not doubled.
     */
    fun finishByAnimate() {
        setResult(RESULT_OK)
        val animZoomOut = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
        animZoomOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                finish()
                overridePendingTransition(0, 0)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        findViewById<View>(R.id.layout_root).startAnimation(animZoomOut)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onResume() {
        super.onResume()
        // Refreshes favourites each time the screen returns to the foreground, for example after
        // editing links in CULinksActivity.
        fetchMyFavCULinksList()
    }

    private fun fetchMyFavCULinksList() {
        // When userAPI is null, no request is made and both lists keep their current contents.
        ClientService.userAPI?.getMyFavCULinksList(object : RequestListener<List<CULinkInfo>> {
            // Only the grid adapter is cleared on failure. The request's error message is shown as
            // a long toast.
            override fun onError(errorInfo: ErrorInfo) {
                myCuLinkFavoriteAdapter.setInfo(emptyList())
                myCuLinkFavoriteAdapter.notifyDataSetChanged()

                Toast.makeText(this@MoreMenuActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

            override fun onComplete(result: List<CULinkInfo>) {

                // An empty result hides both the favourites RecyclerView and its surrounding
                // linearCuLink container. A non-empty result shows both.
                if(result.isEmpty()){
                    binding.recyclerViewCuLink.visibility = View.GONE
                }else{
                    binding.recyclerViewCuLink.visibility = View.VISIBLE
                }
                // The mode is read when the response arrives, not when the request was sent. A
                // toggle made while the request is in flight therefore gets the matching layout.
                if (!isSwtich){
                    if(result.isEmpty()){
                        binding.linearCuLink.visibility = View.GONE
                    }else{
                        binding.linearCuLink.visibility = View.VISIBLE
                    }
                    myCuLinkFavoriteAdapter.setInfo(result)
                    binding.recyclerViewCuLink.apply {
                        // The layout manager and adapter are re-applied because a toggle may have
                        // changed them since the request started.
                        this.layoutManager = GridLayoutManager(this@MoreMenuActivity, 4)
                        this.adapter = myCuLinkFavoriteAdapter
                    }


                    myCuLinkFavoriteAdapter.notifyDataSetChanged()

                }else{
                    if(result.isEmpty()){
                        binding.linearCuLink.visibility = View.GONE
                    }else{
                        binding.linearCuLink.visibility = View.VISIBLE
                    }

                    myCuLinkFavoritePortraitAdapter.setInfo(result)
                    binding.recyclerViewCuLink.apply {
                        // Removing before adding keeps a single decoration on the portrait
                        // favourites list however many responses arrive.
                        this.removeItemDecoration(itemDecoration)
                        this.addItemDecoration(itemDecoration)
                        this.layoutManager =
                            LinearLayoutManager(this@MoreMenuActivity, RecyclerView.VERTICAL, false)
                        this.adapter = myCuLinkFavoritePortraitAdapter
                    }
                    myCuLinkFavoritePortraitAdapter.notifyDataSetChanged()

                }

            }
        })
    }

    companion object {
        private const val PREFS_NAME = "home_prefs"
        private const val KEY_CURRENT_PAGE = "KEY_CURRENT_PAGE"
        /**
         * Intent extra key read in onCreate into isOpenPromo.
         */
        val AUTO_OPEN_PROMO = "autoOpenPromo"
    }

}
