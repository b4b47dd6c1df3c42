/*
 * Drives the home screen: it inflates the layout once and wires the search box to a shared
 * GlobalSearchViewModel. It loads header covers, body widgets, the menu catalogue, favourite
 * presets, the last announcement and a greeting through ClientService callbacks, and routes widget
 * taps to other screens. A draggable floating button opens an AI chat page on a tap and stores its
 * margins after a drag. Guest state, read through AppUtils.isUserGuest, hides the profile,
 * notification and search parts and shifts the list down. EventBus delivers badge counts and
 * profile refreshes between onStart and onStop, and many menu openers show a loading dialog around
 * a server check before starting an activity.
 */
package th.ac.evbevo.cunex.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.CustomFavoriteActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.HomeAdapter
import th.ac.evbevo.cunex.adapter.MainCoverAdapter
import th.ac.evbevo.cunex.adapter.MainHeaderAdapter
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.AppBarStateChangeListener
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FragmentHomeV3Binding
import th.ac.evbevo.cunex.dialog.GreetingOverlay
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.adapter.SearchTrendAndSuggestAdapter
import th.ac.evbevo.cunex.globalsearch.ui.view.DividerItemDecorator
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.BadgeCount
import th.ac.evbevo.cunex.service.local.CallBottomMenu
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.LastAnnouceInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.model.favorite.FavoritePresetModel
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue
import th.ac.evbevo.cunex.service.model.greeting.GreetingResponse
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyResponse
import th.ac.evbevo.cunex.service.model.mainHeader.MainHeaderItemResponse
import th.ac.evbevo.cunex.service.model.mainHeader.MainHeaderResponse
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.story.StoryActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CatalogueMenu
import th.ac.evbevo.cunex.utils.FaqsButton
import th.ac.evbevo.cunex.utils.FaqsLocation
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorage
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorageItem
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.UserPref

class HomeFragment : Fragment() {
    
    /**
     * Koin's sharedViewModel scopes this to the host activity, so search state and events are
     * shared with other fragments of that activity rather than living and dying with this
     * fragment.
     */
    private val globalSearchViewModel by sharedViewModel<GlobalSearchViewModel>()

    /**
     * Kept across view recreation: onCreateView returns it instead of inflating again, and most
     * view lookups in this class go through it with findViewById.
     */
    private var rootView: View? = null
    /**
     * Offsets between the finger's raw position and the FAQ button's margins, taken on
     * ACTION_DOWN; each move subtracts them so the button keeps the same spot under the finger.
     */
    private var xDelta = 0f
    private var yDelta = 0f
    /**
     * Raw touch-down point; later moves are measured against it to decide whether the gesture has
     * passed DRAG_THRESHOLD.
     */
    var startX = 0f
    var startY = 0f
    /**
     * Set once a move passes DRAG_THRESHOLD and reset on ACTION_UP, so ACTION_UP can tell a tap,
     * which opens the AI chat, from a drag, which saves a new position.
     */
    var isDragging = false
    /**
     * True only between onStart and onStop; checkShowAdsIntro returns early while it is false.
     */
    var isDisplay = false
    val initFavoriteList: MutableList<FavoriteDataItem> = mutableListOf()
    val saveFavoriteList: MutableList<FavoriteDataItem> = mutableListOf()
    val location = IntArray(2)
 
    private lateinit var greetingOverlay: GreetingOverlay

    /**
     * 4dp converted to pixels for the spacing between the horizontal header items; lazy because
     * resources need an attached context.
     */
    private val itemDecoration by lazy {
        val margin = resources.getDimensionPixelSize(R.dimen.dp_4)
        MarginItemDecoration(margin)
    }
    private val adapter by lazy {
        HomeAdapter()
    }
    val schemeUtils by lazy {
        SchemeUtils()
    }
    /**
     * One dialog shared by the menu openers that wait on a server check; each of their callbacks
     * dismisses it before opening a page or showing a message.
     */
    private val loadingDialog by lazy {
        SpotDialogTextBlack(requireContext())
    }

    /**
     * Replaces the view's layout params with fresh wrap-content LinearLayout params carrying a
     * 30dp top margin, so any earlier width, height or other margins are dropped. For example, at
     * density 2.0 the top margin is 60 pixels. Used to push the main list down for guests.
     */
    fun setMarginsToView( view: View?){
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(0, getToPx(30), 0, 0)
        view?.layoutParams = layoutParams
        view?.requestLayout()
    }

    /**
     * Same replacement as setMarginsToView but with every margin zero, which removes the guest
     * offset.
     */
    fun clearMaginsToView( view: View?){
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParams.setMargins(0, 0, 0, 0)
        view?.layoutParams = layoutParams
        view?.requestLayout()
    }

    /**
     * Brings the title bar in line with the guest state and the stored badge count. It runs on
     * creation and on each ProfileInfo event, so both branches set the visibility of all four
     * title pieces rather than changing only some.
     */
    fun refreshTitleByUser() {
        val imgProfile = rootView?.findViewById<ImageView>(R.id.img_profile)
        val imgNotification =
            rootView?.findViewById<ImageView>(R.id.img_notication)
        val badgeNotification =
            rootView?.findViewById<TextView>(R.id.badge_notification)
        val layoutSearchLayout =
            rootView?.findViewById<LinearLayout>(R.id.layout_search_titlebar)

        val isGuest = AppUtils.isUserGuest()

        // Guests lose the profile and notification icons; the search bar becomes INVISIBLE rather
        // than GONE, so it still takes its space, and the main list gets the 30dp top margin.
        if (isGuest) {
            imgNotification?.visibility = View.GONE
            imgProfile?.visibility = View.GONE
            badgeNotification?.visibility = View.INVISIBLE
            layoutSearchLayout?.visibility = View.INVISIBLE
            setMarginsToView(rootView?.findViewById(R.id.recyclerView))
        } else {
            rootView?.findViewById<View>(R.id.layout_search_titlebar)?.visibility = View.VISIBLE
            clearMaginsToView(rootView?.findViewById(R.id.recyclerView))
            imgProfile?.visibility = View.VISIBLE
            imgNotification?.visibility = View.VISIBLE
            badgeNotification?.visibility = View.VISIBLE
        }



        val myToolbar = rootView?.findViewById<Toolbar>(R.id.toolbar)


        // The toolbar height ends up 70dp in pixels for guests and members alike.
        if (myToolbar != null) {
            val params = myToolbar.layoutParams
            if (AppUtils.isUserGuest()){
                params?.height = getToPx(70)
            }else{
                params?.height = getToPx(70)
            }
            myToolbar.layoutParams = params

            myToolbar.requestLayout()
        }

        // The stored count decides the badge last, overriding the VISIBLE set above: a member with
        // a count of 0, or any guest, ends with the badge INVISIBLE.
        val badgeCount = UserPref.getBadgeCount(requireActivity())
        badgeNotification?.visibility = if ((badgeCount ?: 0 > 0) && AppUtils.isUserGuest().not()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Returns the cached view when one exists, so inflation, FAQ button placement, initView and
     * initTitle run only once per fragment instance even when the view is requested again. binding
     * must be assigned here before initView uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (rootView != null) return rootView!!

        rootView = inflater.inflate(R.layout.fragment_home_v3, container, false)
        binding = FragmentHomeV3Binding.bind(rootView!!)
        // A saved pair of (0, 0) counts as no saved position, so a button dragged exactly to the
        // top-left corner comes back at bottom-end on the next inflate. Any other pair is applied
        // as left and top margins, the same values the drag handler stores.
        var location = FaqsButton.readExistingData(requireContext());
        if(location.x == 0 && location.y == 0){
            // Bottom-right corner
            val containerParams = binding.frameLayoutFaqs.layoutParams as RelativeLayout.LayoutParams
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            binding.frameLayoutFaqs.layoutParams = containerParams
        }else{
            // Restore the last saved position
            val containerParams = binding.frameLayoutFaqs.layoutParams as RelativeLayout.LayoutParams
            containerParams.leftMargin = location.x
            containerParams.topMargin = location.y
            binding.frameLayoutFaqs.layoutParams = containerParams
        }

        initView()
        initTitle()

        // The greeting is requested only when a profile is loaded and AppUtils.isFirstOpen is
        // still true; the flag is cleared before the request, so a later inflate does not ask
        // again.
        if (AppUtils.getProfileInfo() != null) {
            if(AppUtils.isFirstOpen) {
                AppUtils.isFirstOpen = false
                getAppGreeting()
            }
        }

        return rootView ?: View(activity)
    }

    /**
     * Runs on every view creation, even when onCreateView returned the cached view, so observers
     * attach to the current viewLifecycleOwner and a new GreetingOverlay is built over the
     * activity's content view each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setNestedScrollingEnabled(false)
        initObserver()

        val rootView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        greetingOverlay = GreetingOverlay(rootView,globalSearchViewModel)
    }

    /**
     * Dismisses the overlay built in onViewCreated, so a greeting does not remain shown once this
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        greetingOverlay.dismiss()
    }

    /**
     * Clearing the text fires the TextWatcher, which sends an empty keyword and the current focus
     * state to the view model, so the search box and the shared keyword start empty on each
     * return.
     */
    override fun onResume() {
        super.onResume()
        rootView?.findViewById<EditText>(R.id.edt_search)?.setText("")
    }


    private var mainHeaderAdapter: MainHeaderAdapter? = null
    private var mainCoverAdapter: MainCoverAdapter? = null
    var customIndicator: CustomIndicator? = null
    /**
     * The covers currently shown; onPageSelected builds its indicator list from this, so it has to
     * change together with mainCoverAdapter's data.
     */
    private var mainCoverImgList = listOf<MainHeaderItemResponse>()
    var aiChat: AiChat? = null
    var index = 0
    var update = false
    /**
     * Set in onCreateView from the freshly inflated root; any use before that throws.
     */
    lateinit var binding: FragmentHomeV3Binding
    private var searchTrendAndSuggestAdapter : SearchTrendAndSuggestAdapter? = null


    /**
     * Wires every listener and adapter, then starts the data loads. Because onCreateView caches
     * the view, this runs once per fragment, and it relies on binding being set first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.btnCloseFaqs.setOnClickListener {
            binding.frameLayoutFaqs.visibility = View.GONE
        }
        // The listener returns true for every event, so the button gets no click of its own; a tap
        // is recognised on ACTION_UP when no move went past DRAG_THRESHOLD.
        binding.frameLayoutFaqs.setOnTouchListener { view, motionEvent ->
            val x = motionEvent.rawX
            val y = motionEvent.rawY

            val parentView = view.parent as RelativeLayout
            val parentWidth = parentView.width
            val parentHeight = parentView.height
            val viewWidth = view.width
            val viewHeight = view.height

            // 80dp kept free at the bottom of the parent, so the button cannot be dragged into
            // that strip; at density 3.0 this is 240 pixels.
            val bottomOffet =(80 * view.context.resources.displayMetrics.density).toInt()

            when (motionEvent?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = x
                    startY = y
                    val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                    // A button still placed by the bottom-end rules is given its current place as
                    // margins instead, so the margins set while dragging move it.
                    if (layoutParams.rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0) {
                        layoutParams.leftMargin = view.left - parentView.paddingLeft
                        layoutParams.topMargin = view.top - parentView.paddingTop
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                        view.layoutParams = layoutParams
                    }
                    // Example: a finger down at rawX 500 with leftMargin 420 gives xDelta 80; a
                    // later move to rawX 650 places the left margin at 570 before clamping.
                    xDelta = x - layoutParams.leftMargin
                    yDelta = y - layoutParams.topMargin
                }
                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        // Single tap detected
                        getAiChat()
                    } else {

                        // Dragging ended
                        // The saved pair is the view's left and top margins after the drag, and
                        // they are read back as margins on the next inflate.
                        val savedParams = view.layoutParams as RelativeLayout.LayoutParams
                        val x = savedParams.leftMargin
                        val y = savedParams.topMargin

                        FaqsButton.saveLists(requireContext(),FaqsLocation(x,y));
                    }


                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = abs(x - startX)
                    val deltaY = abs(y - startY)
                    // A move counts only when either axis is more than DRAG_THRESHOLD pixels from
                    // the down point; moves inside that square change nothing, though isDragging
                    // stays true once set. Example: down at (100, 100) and a move to (112, 103) is
                    // a drag because 12 > 10.
                    if (deltaX > DRAG_THRESHOLD || deltaY > DRAG_THRESHOLD) {
                        isDragging = true
                        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                        var newX = (x - xDelta).toInt()
                        var newY = (y - yDelta).toInt()

                        // Clamping keeps the whole button inside the parent horizontally, and
                        // vertically above the bottomOffet strip. Example: a parent 1080 wide, a
                        // button 200 wide and newX 950 give a left margin of 880.
                        newX = newX.coerceIn(0, parentWidth - viewWidth)
                        newY = newY.coerceIn(
                            0,
                            parentHeight - bottomOffet- viewHeight
                        )
                        layoutParams.leftMargin = newX
                        layoutParams.topMargin = newY
                        view.layoutParams = layoutParams

                    }
                }

            }

            // Asks the root layout to lay out again after each event, so margin changes show at
            // once.
            binding.mainHomeActivity.requestLayout()
            true
        }

        // Weather widget taps open the favourite editor for the add-new-menu mode and launch the
        // smart map for any other mode.
        adapter.setOnClickWeatherWidget { mapMode ->
            if (mapMode == MapMode.ADD_NEW_MENU) {
                startActivity(
                    Intent(
                        requireContext(), CustomFavoriteActivity::class.java
                    )
                )
            } else {
                SmartMapActivity.launch(requireActivity())
            }
        }

        // Taps on a favourite inside the weather widget go through openMenu with that item's id.
        adapter.setOnClickWeatherWidgetWithFavorite{dataItem ->
            openMenu(dataItem.id)
        }
        initSearchBoxView()

        mainHeaderAdapter = MainHeaderAdapter()
        rootView?.findViewById<RecyclerView>(R.id.header_weather_recycle)?.also {
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(itemDecoration)
            it.adapter = mainHeaderAdapter
        }

        // Nested scrolling is turned off here both directly and through ViewCompat; onViewCreated
        // turns it off again through the binding.
        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.setNestedScrollingEnabled(false)
            it.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            it.adapter = adapter

            ViewCompat.setNestedScrollingEnabled(it, false);
           
        }


        // The cover adapter starts empty and is filled by getMainHeader; its click callback does
        // nothing here.
        mainCoverAdapter = MainCoverAdapter(requireContext(), { }, globalSearchViewModel)
        customIndicator = CustomIndicator()

        // Built from mainCoverImgList, which is still empty on the single run of initView, so the
        // indicator starts with no dots until getMainHeader supplies covers.
        var indicatorList = mainCoverImgList.mapIndexed { index, s ->

            return@mapIndexed CustomIndicatorData(index == 0)
        }

        rootView?.findViewById<ViewPager>(R.id.cover_viewpager_list)?.also {
            it.setClipToPadding(false)
            it.adapter = mainCoverAdapter

            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                // Indicators are rebuilt only when there is more than one cover: with three covers
                // and position 2 the list becomes [false, false, true]. With a single cover the
                // dot set by getMainHeader stays as it is.
                override fun onPageSelected(position: Int) {
                    if (mainCoverImgList.size > 1) {
                        indicatorList = mainCoverImgList.mapIndexed { index, s ->
                            return@mapIndexed CustomIndicatorData(index == position)
                        }
                        customIndicator?.setData(indicatorList)
                        customIndicator?.notifyDataSetChanged()

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Tells the main list its own size does not depend on its content, so adapter changes do
        // not relayout the list itself.
        rootView?.findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.setHasFixedSize(true)
        }

        // Header Cover
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).adapter =
            customIndicator
        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).setNestedScrollingEnabled(false)

        customIndicator?.setData(indicatorList)
        customIndicator?.notifyDataSetChanged()


        // On collapse the 30dp offset is always removed; on expand it returns only for guests, so
        // members never get it from this listener.
        rootView?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                when (state) {
                    State.COLLAPSED -> {
                        clearMaginsToView(rootView?.findViewById(R.id.recyclerView))
                    }
                    State.EXPANDED -> {
                        if (AppUtils.isUserGuest()) {
                            setMarginsToView(rootView?.findViewById(R.id.recyclerView))
                        }
                    }
                    else -> {}
                }
            }
        })

        var badgeNotification = rootView?.findViewById<TextView>(R.id.badge_notification)


        //fill data
        loadStory()
        // These loads run independently, and each callback fills its own part of the screen;
        // getMenuCatalogue returns at once for guests.
        getMainHeader()
        getMenuCatalogue()
        getFavoritePreset()
        getMainBody()


        // Badge text and visibility come from the stored count; refreshTitleByUser below applies
        // the same visibility rule again but leaves the text alone.
        val badgeCount = UserPref.getBadgeCount(requireActivity())
        if (badgeCount > 0 && AppUtils.isUserGuest().not()) {
            badgeNotification?.visibility = View.VISIBLE
            badgeNotification?.text = "$badgeCount"
        } else {
            badgeNotification?.visibility = View.INVISIBLE
        }
        refreshTitleByUser()
        loadLastAnnouce()
    }


    /**
     * The dialog covers the request; StudentJourneyListener dismisses it and opens the returned
     * link.
     */
    private fun openStudentJourney() {
        val loadingDialog = SpotDialogTextBlack(requireActivity())
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenStudentJourney(StudentJourneyListener(loadingDialog, this))
    }


    /**
     * Sends a tracking request without waiting for its result and opens the calendar; unlike
     * openCalendarPage there is no server check and no loading dialog.
     */
    private fun openCalendar() {
        trackOpenCalendarPage()
        startActivity(Intent(activity, EventCalendarActivity::class.java))
    }

    private fun initSearchBoxView() {
        // The callback is tied to the fragment lifecycle, so it outlives a recreated view. While
        // the search field has focus, back only hides the trend and suggestion list.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (rootView?.findViewById<EditText>(R.id.edt_search)?.isFocused == true) {
                        globalSearchViewModel.hideTrendAndSuggest()
                    } else {
                        // Disabling the callback before calling onBackPressed lets the dispatcher
                        // pass this press on instead of coming back here; nothing in this class
                        // re-enables it, so later presses skip this callback.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )

        // Row taps are passed to selectTrendOrSuggestForHome with the tapped item.
        searchTrendAndSuggestAdapter = SearchTrendAndSuggestAdapter(true)
        searchTrendAndSuggestAdapter?.setOnClickListener {
            globalSearchViewModel.selectTrendOrSuggestForHome(it)
        }
        rootView?.findViewById<RecyclerView>(R.id.recycler_view_trend_suggest)?.let {
            it.adapter = searchTrendAndSuggestAdapter
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_search_trend_home)
                ?.let { drawable ->
                    val divider = DividerItemDecorator(drawable)
                    it.addItemDecoration(divider)
                }
        }

        rootView?.findViewById<EditText>(R.id.edt_search)?.let {
            // Every editor action is consumed by returning true, but only IME_ACTION_SEARCH starts
            // a search; other actions do nothing.
            it.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    globalSearchViewModel.performSearchForHome()
                }
                true
            }
            // Focus changes recolour the suggestion list and hand the current text and focus to
            // showTrendOrSuggest.
            it.setOnFocusChangeListener { _, focused ->
                toggleSearchOpacity(focused)
                globalSearchViewModel.showTrendOrSuggest(it.text, focused)
            }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    Log.d("beforeTextChanged", "$s, start : $start  , count : $count , after : $after")
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Log.d("onTextChanged", "$s, start : $start , before : $before , count : $count")
                }

                // Every edit, including the programmatic ones from onResume and
                // setKeywordToEditviewEvent, updates both the shown list and the stored keyword.
                override fun afterTextChanged(s: Editable) {
                    Log.d("afterTextChanged", "$s")
                    globalSearchViewModel.showTrendOrSuggest(s, it.isFocused)
                    globalSearchViewModel.setKeyword(s.toString())
                }

            })
        }
    }

    /**
     * The search bar is tinted background_gray whatever the focus; only the trend and suggestion
     * list switches, white while focused and colorPrimary_flim otherwise.
     */
    private fun toggleSearchOpacity(focus: Boolean) {
        rootView?.findViewById<LinearLayout>(R.id.layout_search_titlebar)?.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    requireContext().resources, R.color.background_gray, null
                )
            )

        rootView?.findViewById<RecyclerView>(R.id.recycler_view_trend_suggest)?.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    requireContext().resources,
                    if (focus)
                        R.color.white
                    else
                        R.color.colorPrimary_flim, null
                )
            )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are attached again
     * by each onViewCreated.
     */
    private fun initObserver() {
        globalSearchViewModel.clearSearchBoxFocusEvent.observe(
            viewLifecycleOwner, EventObserver {
                // The keyboard is hidden while the field still has focus, using that view's window
                // token; clearing focus afterwards makes the focused child drop it, which fires
                // the focus listener with false.
                hideSoftKeyboard(requireActivity())
                rootView?.clearFocus()
            }
        )
        globalSearchViewModel.setKeywordToEditviewEvent.observe(
            viewLifecycleOwner, EventObserver {
                // Setting the text runs the TextWatcher, so a keyword chosen elsewhere is also
                // stored back through setKeyword.
                rootView?.findViewById<EditText>(R.id.edt_search)?.setText(it)
            }
        )

        globalSearchViewModel.showSearchTrendEvent.observe(
            viewLifecycleOwner, EventObserver {
                searchTrendAndSuggestAdapter?.setData(it)
                rootView?.findViewById<RecyclerView>(R.id.recycler_view_trend_suggest)?.visibility =
                    View.VISIBLE
            }
        )
        globalSearchViewModel.hideSearchTrendEvent.observe(
            viewLifecycleOwner, EventObserver {
                rootView?.findViewById<RecyclerView>(R.id.recycler_view_trend_suggest)?.visibility =
                    View.GONE
            }
        )
    }

    /**
     * Does nothing when the input method reports it is not accepting text; otherwise hides the
     * keyboard for the window of whichever view has focus, passing a null token when none does.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken,
                0
            );
        }
    }

    private fun trackOpenCalendarPage() {
        ClientService.getUserAPI()?.postOpenCalendarPage(TrackOpenCalendarPageListener())
    }

    /**
     * The title text is left INVISIBLE. The profile icon shows its own loading dialog and hands
     * that dialog, this fragment and the clicked view to ProfileRequestListener, which receives
     * the profile-check result.
     */
    private fun initTitle() {
        val imgProfile = rootView?.findViewById<ImageView>(R.id.img_profile)

        val txtTitleBar = rootView?.findViewById<TextView>(R.id.txt_title_bar)
        txtTitleBar?.visibility = View.INVISIBLE

        imgProfile?.setOnClickListener { view ->
            val loadingDialog = SpotDialogTextBlack(view.context)
            loadingDialog.show()

            ClientService.getUserAPI()
                ?.postOpenProfileCheck(ProfileRequestListener(loadingDialog, this, view))
        }

        // A notification tap logs a noti_main analytic entry with the user id, or "0" without a
        // profile, hides the badge at once and opens the notification list; the stored count is
        // not changed here.
        rootView?.findViewById<View>(R.id.img_notication)?.setOnClickListener {
            val context = rootView!!.context
            AnalyticLog.addNewData(
                context, ReqAnalyticLogData(
                    "noti_main",
                    "",
                    0,
                    (AppUtils.getProfileInfo()?.user ?: "0"),
                    previous_action = "",
                    source = ""
                )
            )
            rootView?.findViewById<View>(R.id.badge_notification)?.visibility = View.INVISIBLE
            startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }

    /**
     * Unregistering before super.onStop mirrors registering after super.onStart, so badge and
     * profile events arrive only while the fragment is started.
     */
    override fun onStop() {
        isDisplay = false
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        isDisplay = true
        EventBus.getDefault().register(this)
    }




    /**
     * Both outcomes hide layoutLastAnnouce; a success also shows the ring icon and puts the
     * returned message into txtTitle.
     */
    fun loadLastAnnouce() {
        ClientService.getUserAPI()?.let {
            it.getLastAnnounce(object : RequestListener<LastAnnouceInfo> {
                override fun onComplete(result: LastAnnouceInfo) {
                    binding.layoutLastAnnouce.visibility = View.GONE
                    binding.imgRing.visibility = View.VISIBLE
                    binding.txtTitle.setText(result.message)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    binding.layoutLastAnnouce.visibility = View.GONE
                }

            })
        }
    }

    /**
     * Runs on the main thread for each posted BadgeCount: the text always takes the count, but the
     * badge shows only for a positive count and a signed-in member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: BadgeCount) {
        rootView?.findViewById<TextView>(R.id.badge_notification)?.also {

            it.text = "${info.count}"

            it.visibility = if (info.count > 0) {
                if (AppUtils.isUserGuest()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            } else {
                View.INVISIBLE
            }

        }
    }


    /**
     * A posted ProfileInfo redraws the title for the new guest state and reloads header and body;
     * the catalogue and favourite presets are not reloaded here. Only members may be sent to the
     * ads intro.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileRefresh(info: ProfileInfo) {
        refreshTitleByUser()
        refreshData()
        if (!info.isGuest) {
            checkShowAdsIntro()
        }
    }

    private fun refreshData() {
        loadStory()
        getMainHeader()
        getMainBody()
    }

    private fun loadStory() {
    }

    /**
     * Only the first entry of type "type5" and the first of type "type1" are used; further entries
     * of those types, and entries of any other type, are ignored.
     */
    private fun getMainHeader() {
        ClientService.getUserAPI()?.let {
            it.getMainHeader(object : RequestListener<List<MainHeaderResponse>> {

                override fun onComplete(result: List<MainHeaderResponse>) {
                    val type5Item = result.firstOrNull { it.type == "type5" }
                    val type1Item = result.firstOrNull { it.type == "type1" }

                    // Handle type5Item
                    if (type5Item != null) {
                        // The weather row is made visible only when a type5 entry exists; without
                        // one the row keeps whatever visibility it had.
                        rootView?.findViewById<RecyclerView>(R.id.header_weather_recycle)?.visibility = View.VISIBLE
                        mainHeaderAdapter?.setData(type5Item.items)
                        mainHeaderAdapter?.notifyDataSetChanged()
                    }

                    // Handle type1Item
                    if (type1Item != null) {

                        rootView?.findViewById<ViewPager>(R.id.cover_viewpager_list)?.also {
                            it.visibility = View.VISIBLE
                        }

                        // Example: four cover items give indicators [true, false, false, false],
                        // matching the pager's first page.
                        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)?.visibility = View.VISIBLE
                        // One indicator per cover item, the first one selected
                        val indicatorList = type1Item.items.mapIndexed { index, _ ->
                            CustomIndicatorData(index == 0)
                        }

                        binding.indicatorCover.visibility = View.VISIBLE
                        customIndicator?.setData(indicatorList)
                        customIndicator?.notifyDataSetChanged()

                        mainCoverImgList = type1Item.items
                        mainCoverAdapter?.setData(type1Item.items)
                        mainCoverAdapter?.notifyDataSetChanged()
                    } else {
                        // Without a type1 entry the pager and both indicator views are hidden and
                        // every cover list is emptied, so a later onPageSelected builds nothing.
                        rootView?.findViewById<ViewPager>(R.id.cover_viewpager_list)?.also {
                            it.visibility = View.GONE
                        }
                        binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)?.visibility = View.GONE
                        binding.indicatorCover.visibility = View.GONE
                        mainCoverImgList = listOf()
                        customIndicator?.setData(mainCoverImgList.mapIndexed { index, _ ->
                            CustomIndicatorData(false)
                        })
                        customIndicator?.notifyDataSetChanged()
                        mainCoverAdapter?.setData(listOf())
                        mainCoverAdapter?.notifyDataSetChanged()
                    }
                }



                // A failed request hides only the weather row; covers and indicators keep their
                // last state.
                override fun onError(errorInfo: ErrorInfo) {
                    rootView?.findViewById<RecyclerView>(R.id.header_weather_recycle)?.also {
                        it.visibility = View.GONE
                    }
                    mainHeaderAdapter?.setData(listOf())
                }
            })
        }
    }

    private fun getMainBody() {
        ClientService.getUserAPI()?.let {
            it.getMainBody(object : RequestListener<List<MainBodyResponse>> {

                // The body adapter gets the server list as it comes, and an empty list when the
                // request fails.
                override fun onComplete(result: List<MainBodyResponse>) {
                    adapter.setData(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    adapter.setData(listOf())
                }

            })
        }
    }

    private fun checkShowAdsIntro() {
        // This returns unless the fragment is between onStart and onStop, and also for guests.
        if (!isDisplay) {
            return
        }
        if (AppUtils.isUserGuest()) {
            return
        }

        // The intro is started through the host activity's startActivityForResult with
        // HomeAcitivty.REQ_ADS, so its result goes to that activity; setShowAdsIntroFirstTime is
        // called right after the launch, only when isShowAdsIntroFirstTime held.
        requireActivity().let { activity ->
            if (AppPref.isShowAdsIntroFirstTime(activity)) {
                val intent = Intent(activity, AdsIntroActivity::class.java)
                requireActivity().startActivityForResult(
                    intent, HomeAcitivty.REQ_ADS
                )
                AppPref.setShowAdsIntroFirstTime(requireActivity())
            }
        }
    }

    /**
     * Skipped for guests. On success the stored favourites are checked against the returned
     * catalogue, and then the catalogue itself is saved through CatalogueMenu.
     */
    private fun getMenuCatalogue() {
        if (AppUtils.isUserGuest())
            return

        ClientService.getUserAPI()?.let {
            it.getCatalogueEss(object : RequestListener<List<MenuCatalogue>> {
                override fun onComplete(result: List<MenuCatalogue>) {

                    try {
                        val favorite = FavoriteMenu.readExistingData(requireContext())
                        if (favorite.data.isNotEmpty()){
                            // A favourite is kept only if its id is in some catalogue entry. Its
                            // title and image are then refreshed from the catalogue. A pinned
                            // favourite is the preset's to place and is left as it is. For
                            // example, with saved [A unpinned, B unpinned] and a catalogue holding
                            // only A, index 0 is rewritten from A's catalogue data and index 1
                            // gets the two-argument update.
                            favorite.data.forEachIndexed { index, dataItem ->
                                if (dataItem.pinned) return@forEachIndexed
                                // hasId and dataCache apply the same test, so in the branch where
                                // hasId is true dataCache has been found and its image, title and
                                // pinned value are used.
                                val hasId = result.any { menuCatalogue ->
                                    menuCatalogue.items.any { menuCatalogueItem ->
                                        menuCatalogueItem.id == dataItem.id && dataItem.pinned == false
                                    }
                                }
                                val dataCache = result.flatMap { it -> it.items }.find { menuCatalogueItem ->
                                    menuCatalogueItem.id == dataItem.id && dataItem.pinned == false
                                }


                                // The rewritten item keeps the saved type and id, takes the list
                                // index as its position, and takes pinned from the catalogue item
                                // rather than from the saved one.
                                if (!hasId){
                                    FavoriteMenu.updateDataAtIndex(requireContext(),index)
                                } else{
                                    val img = dataCache?.image ?: ""
                                    val name = dataCache?.title ?: ""
                                    val isPinned = dataCache?.pinned ?: false

                                    FavoriteMenu.updateDataAtIndex(requireContext(),index,
                                        FavoriteDataItem(
                                            name,
                                            img,
                                            dataItem.itemType,
                                            dataItem.id,
                                            index,
                                            pinned = isPinned
                                        )
                                    )
                                }

                            }
                        }

                    }catch (e: Exception){}

                    // Runs after the favourite pass even when that pass threw, since the catch is
                    // empty; it calls requireContext outside the try.
                    CatalogueMenu.addNewData(requireContext(),result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                   
                }
            })
        }
    }

    /**
     * Unlike getMenuCatalogue there is no guest check, so this request goes out for every user.
     */
    fun getFavoritePreset() {
        ClientService.getUserAPI()?.also {
            it.getFavoritePreset(object : RequestListener<List<FavoritePresetModel>> {
                override fun onComplete(result: List<FavoritePresetModel>) {
                    // The server presets are merged into the saved favourites on an IO coroutine
                    // (FavoritePresetLoader); requireContext throws once the fragment is detached,
                    // which the loader's catch absorbs.
                    CoroutineScope(Dispatchers.IO).launch {
                        loadFavoritePreset(result)
                    }
                }
                // Without presets, the saved favourites are kept as the preset when none of them
                // has an id, on the callback thread.
                override fun onError(errorInfo: ErrorInfo) {
                    try {
                        val favorite = FavoriteMenu.readExistingData(requireContext())
                        // Items with an empty id are dropped before the check. Example: three
                        // saved items all with id "" leave an empty list, so the whole saved
                        // object is set as the preset; a single non-empty id stops that.
                        val favoriteListNoEmpty = favorite.data.filter { it.id.length > 0 }
                        val isEmptyData = favoriteListNoEmpty.size == 0

                        if (isEmptyData){
                            FavoriteMenu.setPresent(requireContext(), favorite)
                        }

                    }catch (e: Exception){}

                }
            })
        }
    }

    /**
     * Uses the system display density, not the fragment's context, and truncates. Example: 30dp at
     * density 2.75 is 82.5, giving 82 pixels.
     */
    fun getToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * The inverse of getToPx, also truncating: 100 pixels at density 3.0 gives 33dp.
     */
    fun getToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Splits the id at ':' into a widget id and an optional sub id. Example: "W:abc" gives ID "W"
     * and subID "abc"; an id without ':' gives an empty subID, and with more colons only the
     * second part is kept. IDs are compared in order against MenuWidget values, the first match
     * runs its opener, and an unmatched id does nothing.
     */
    private fun openMenu(menuID: String) {
        var widgetData = menuID.split(":")
        var subID: String = ""

        if (widgetData.size > 1) {
            subID = widgetData[1]
        }

        var ID: String = widgetData.get(0)

        if (ID == MenuWidget.PAYMENT.menuID) {
            openTuitionFeePaymentPage()
            return
        }
        if (ID == MenuWidget.CLASS.menuID) {
            openClassPage()
            return
        }
        if (ID == MenuWidget.CALENDAR.menuID) {
            openCalendarPage()
            return
        }
        if (ID == MenuWidget.SETTING.menuID) {
            openSettingPage()
            return
        }
        if (ID == MenuWidget.CUDSON.menuID) {
            openCudsonPage()
            return
        }
        if (ID == MenuWidget.PRIVILEGE.menuID) {
            openPrivilegePage()
            return
        }
        if (ID == MenuWidget.K_MARKET.menuID) {
            openKMarketPage()
            return
        }
        if (ID == MenuWidget.RESERVE.menuID) {
            openReservePage()
            return
        }
        if (ID == MenuWidget.LIBRARY.menuID) {
            openLibraryPage()
            return
        }
        if (ID == MenuWidget.SCHOLAR.menuID) {
            openScholarPage()
            return
        }
        if (ID == MenuWidget.CULINK.menuID) {
            openCuLinkPage()
            return
        }

        if (ID == MenuWidget.DIRECTORY.menuID) {
            openDirectoryPage()
            return
        }

        // SURVIVAL_GUIDE and GUIDE open the same page.
        if (ID == MenuWidget.SURVIVAL_GUIDE.menuID) {
            openSurvivalGuidePage()
            return
        }
        if (ID == MenuWidget.GUIDE.menuID) {
            openSurvivalGuidePage()
            return
        }

        if (ID == MenuWidget.STORY.menuID) {
            openCuStoryPage()
            return
        }
        if (ID == MenuWidget.ANNOUCMENT_NEWS.menuID) {
            openAnnoucmentNewsPage()
            return
        }
        if (ID == MenuWidget.CU_NEWS.menuID) {
            openCuNewsPage()
            return
        }
        if (ID == MenuWidget.MAP.menuID) {
            openSmartMap()
            return
        }
        if (ID == MenuWidget.SOS.menuID) {
            startActivity(Intent(activity, EmergencyFragment::class.java))
            return
        }
        // QR and CARD both go to the card tab through openMenuTabAtHomePage, which receives the
        // full, unsplit id.
        if (ID == MenuWidget.QR.menuID || ID == MenuWidget.CARD.menuID) {
            openMenuTabAtHomePage(menuID)
            return
        }
        if (ID == MenuWidget.JOURNEY.menuID) {
            openStudentJourney()
            return
        }
        // These map widgets map to fixed MapMode values and open SmartMapActivity without a
        // keyword.
        if (ID == MenuWidget.MAPBUS.menuID) {
            openSmartMapMode(MapMode.POPBUS)
            return
        }
        if (ID == MenuWidget.MAPSOS.menuID) {
            openSmartMapMode(MapMode.SOS)
            return
        }
        if (ID == MenuWidget.MAPDEAL.menuID) {
            openSmartMapMode(MapMode.PRIVILEGE)
            return
        }
        if (ID == MenuWidget.MAPAQI.menuID) {
            openSmartMapMode(MapMode.AIR_QUALITY)
            return
        }
        if (ID == MenuWidget.MAPBUILDING.menuID) {
            openSmartMapMode(MapMode.BUILDING)
            return
        }
        if (ID == MenuWidget.MAPGARDEN.menuID) {
            openSmartMapMode(MapMode.GARDEN)
            return
        }

        // Only these three openers use subID; an empty subID is sent to the server as it is.
        if (ID == MenuWidget.WEBAPP.menuID) {
            openWebApp(subID)
            return
        }
        if (ID == MenuWidget.WEBSITE.menuID) {
            openWebsite(subID)
            return
        }
        if (ID == MenuWidget.OUTSIDE.menuID) {
            openWebsiteOutside(subID)
            return
        }
    }

    // open web app
    fun openWebApp(id: String){
        ClientService.getUserAPI()?.let {
            it.getWebApp(id,  object : RequestListener<WebAppResponse> {
                override fun onComplete(result: WebAppResponse) {

                    val c = requireContext();

                    if(result.warning?:false){
                        AlertDialogUtil.showConfrimCancelDialog(
                            c,
                            c.getString(R.string.REVOKE_CONSENT_TITLE),
                            c.getString(R.string.alert_external_link_message),
                            c.getString(R.string.confirm),
                            c.getString(R.string.cancel),
                            { dialog, _ ->
                                val intent =
                                    Intent(c, WebviewDetailActivity::class.java)
                                intent.putExtra(
                                    "link",
                                    result.url
                                )
                                intent.putExtra(
                                    "txtToolbarTitle",
                                    result.title
                                )
                                intent.putExtra("showCloseBTN",true)
                                intent.putExtra("webApp","webApp:$id")
                                c.startActivity(
                                    intent
                                )
                                dialog?.dismiss()
                            },
                            { dialog, _ -> dialog?.dismiss()}
                        )
                        return
                    }else{

                        val intent =
                            Intent(c, WebviewDetailActivity::class.java)
                        intent.putExtra(
                            "link",
                            result.url
                        )
                        intent.putExtra(
                            "txtToolbarTitle",
                            result.title
                        )
                        intent.putExtra("isHiding",true)
                        intent.putExtra("showCloseBTN",true)

                        c.startActivity(
                            intent
                        )

                    }


                }

                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
                }
            })
        }
    }

    /**
     * The returned URL is shown behind the external-link confirmation and, on confirm, handed to
     * the system with ACTION_VIEW. Request errors are ignored, so a failed lookup gives no
     * feedback.
     */
    fun openWebsite(id:String){
        ClientService.getUserAPI()?.let {
            it.getWebsite(id,  object : RequestListener<String> {
                override fun onComplete(result: String) {
                    val c = requireContext();
                    
                    result?.let { url ->
                        AlertDialogUtil.showConfrimCancelDialog(
                            c,
                            c.getString(R.string.REVOKE_CONSENT_TITLE),
                            c.getString(R.string.alert_external_link_message),
                            c.getString(R.string.confirm),
                            c.getString(R.string.cancel),
                            { dialog, _ ->
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                c.startActivity(intent)
                                dialog?.dismiss()
                            },
                            { dialog, _ -> dialog?.dismiss()}
                        )
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {

                }
            })
        }
    }

    /**
     * Same flow as openWebsite, including the same getWebsite request, the same confirmation and
     * ACTION_VIEW on confirm.
     */
    fun openWebsiteOutside(id:String){
        ClientService.getUserAPI()?.let {
            it.getWebsite(id,  object : RequestListener<String> {
                override fun onComplete(result: String) {
                    val c = requireContext();
                    result?.let { url ->
                        AlertDialogUtil.showConfrimCancelDialog(
                            c,
                            c.getString(R.string.REVOKE_CONSENT_TITLE),
                            c.getString(R.string.alert_external_link_message),
                            c.getString(R.string.confirm),
                            c.getString(R.string.cancel),
                            { dialog, _ ->
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                c.startActivity(intent)
                                dialog?.dismiss()
                            },
                            { dialog, _ -> dialog?.dismiss()}
                        )
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {

                }
            })
        }
    }


    /**
     * Extra keys written into the SmartMapActivity intent; the mode is stored as an enum, which
     * Android accepts as a Serializable extra.
     */
    private val EXTRA_KEY_MODE = "SmartMapActivity.EXTRA_KEY_MODE"
    private val EXTRA_KEY_WORD = "SmartMapActivity.EXTRA_KEY_WORD"

    /**
     * Defaults to the building mode; the keyword extra is added only when a keyword is given, so
     * none is sent otherwise.
     */
    fun openSmartMapMode(startMode: MapMode = MapMode.BUILDING,keyword: String? = null){

        val intent = Intent(context, SmartMapActivity::class.java)

        intent.putExtra(EXTRA_KEY_MODE, startMode)
        keyword?.let {
            intent.putExtra(EXTRA_KEY_WORD, keyword)
        }
        startActivity(intent)
    }



    /**
     * Pattern shared by the check-based openers below: show the shared dialog, ask the server,
     * dismiss the dialog in both callbacks, then open the page on success or show the returned or
     * error message. Here the payment page is started through requireContext rather than through
     * the fragment.
     */
    private fun openTuitionFeePaymentPage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenPaymentCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    val intent = Intent(requireContext(), PaymentActivity::class.java)
                    requireContext().startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    /**
     * The list type sent here is 2, while openAnnoucmentNewsPage sends 1 to the same activity.
     */
    private fun openCuNewsPage() {
        startActivity(Intent(requireContext(), NewsListActivity::class.java).apply {
            putExtra("type", 2)
        })
    }

    private fun openAnnoucmentNewsPage() {
        startActivity(Intent(requireContext(), NewsListActivity::class.java).apply {
            putExtra("type", 1)
        })
    }

    private fun openCuStoryPage() {
        startActivity(Intent(requireContext(), StoryActivity::class.java))
    }

    private fun openSurvivalGuidePage() {
        startActivity(Intent(requireContext(), SurvivalGuideActivity::class.java))
    }

    /**
     * Logs a directory_main analytic entry with the user id, or "0" without a profile, before
     * opening the directory.
     */
    private fun openDirectoryPage() {
        val context = requireContext()
        AnalyticLog.addNewData(
            context, ReqAnalyticLogData(
                "directory_main",
                "",
                0,
                (AppUtils.getProfileInfo()?.user ?: "0"),
                source = ""
            )
        )
        startActivity(Intent(requireContext(), DirectoryActivity::class.java))
    }

    private fun openCuLinkPage() {
        startActivity(Intent(requireContext(), CULinksActivity::class.java))
    }

    /**
     * Carries the last search keyword from the shared view model into the map.
     */
    private fun openSmartMap(){
        val context = requireContext()
        SmartMapActivity.launch(
            context,
            keyword = globalSearchViewModel.getPreviousKeyword()
        )
    }

    private fun openMenuTabAtHomePage(menuID: String){
        // Home is the tab bar's own screen: the card tab opens as the More menu's bar asks for it.
        EventBus.getDefault().post(CallBottomMenu(2))
    }

    private fun openClassPage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenClassCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    startActivity(Intent(requireContext(), AllCourseActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    /**
     * This check-gated path is the one openMenu takes for the calendar widget; openCalendar opens
     * the same activity without the check.
     */
    private fun openCalendarPage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenCalendarCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    startActivity(Intent(requireContext(), EventCalendarActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    private fun openCudsonPage() {
        startActivity(Intent(requireContext(), ExternalPageDetailActivity::class.java))
    }

    private fun openSettingPage() {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    private fun openPrivilegePage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenPromoCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    startActivity(Intent(requireContext(), PrivilegeActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    /**
     * On confirm a tracking request fires without waiting, and the fixed link opens in the app's
     * web view with a userAgent extra of "cunex"; cancel only closes the dialog.
     */
    private fun openKMarketPage() {
        val c = requireContext()
        AlertDialogUtil.showConfrimCancelDialog(
            c,
            getString(R.string.REVOKE_CONSENT_TITLE),
            getString(R.string.alert_external_link_message),
            getString(R.string.confirm),
            getString(R.string.cancel),
            { dialog, _ ->
                ClientService.getUserAPI()?.getOpenKMarket(KMarketRequestListener())
                val intent = Intent(requireContext(), WebviewDetailActivity::class.java)
                intent.putExtra(
                    "link",
                    "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                )
                intent.putExtra("userAgent", "cunex")
                intent.putExtra("txtToolbarTitle", getString(R.string.more_menu_kplus_market))
                startActivity(intent)
                dialog?.dismiss()
            },
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    private fun openReservePage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenReservationCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    startActivity(Intent(requireContext(), MainReservationActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    /**
     * The library_main analytic entry is logged only when the check succeeds, just before the
     * library opens.
     */
    private fun openLibraryPage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenLibraryCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {

                    val context = requireContext()
                    AnalyticLog.addNewData(
                        context, ReqAnalyticLogData(
                            "library_main",
                            "",
                            0,
                            (AppUtils.getProfileInfo()?.user ?: "0"),
                            source = ""
                        )
                    )

                    startActivity(Intent(requireContext(), LibraryActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }
        })
    }

    private fun openScholarPage() {
        loadingDialog.show()

        ClientService.getUserAPI()?.postOpenScholarshipCheck(object :
            RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()

                if (result.success) {
                    startActivity(Intent(requireContext(), ScholarshipActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(requireContext(), result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()

                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })
    }

    val DRAG_THRESHOLD = 10 // Pixels this means if you dragging frameLayoutFaqs in this onSingleTap will not be triggered

    fun getAiChat(){

        ClientService.getUserAPI()?.getAiChat(object : RequestListener<AiChat> {
            override fun onComplete(result: AiChat) {
                aiChat = result
                if ( !result.url.contains("cunex://")){
                    startActivity(
                        Intent(
                            requireContext(),
                            WebviewDetailActivity::class.java
                        ).putExtra(
                            "link",
                            result.url
                        ).putExtra("isHiding", true).putExtra("txtToolbarTitle", result.title)
                            .putExtra("actionIcon", result.actionicon).putExtra("action", result.action)
                            .putExtra("isAiChat", true).putExtra("id", "chatbot")
                    )
                }

            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
            }

        })

    }

    /**
     * Compares the profile's lastGreeting, 0 when missing, with the stored one: an empty store is
     * filled, a different value replaces the stored file, and an equal value keeps it. An empty
     * server list changes nothing and shows nothing.
     */
    private fun getAppGreeting(){

        var modifiedDate = AppUtils.getProfileInfo()?.lastGreeting ?: 0
        ClientService.getUserAPI()?.getAppGreeting(object : RequestListener<List<GreetingResponse>> {
            override fun onComplete(result: List<GreetingResponse>) {
                val greetingStorageData = GreetingStorage.readExistingGreetingStorageData(requireContext())

                val list = result.map { greetingResponse ->
                    GreetingStorageItem(
                        id = greetingResponse.id,
                        image = greetingResponse.image ?: "",
                        referenceId = greetingResponse.referenceId ?: "",
                        type = greetingResponse.type ?: "",
                    )
                }


                if (result.isNotEmpty()){
                    if (greetingStorageData.data.isEmpty()) {
                        // Set  greeting data
                        GreetingStorage.setGreetingStorage(requireContext(), modifiedDate, list)
                    }else if (greetingStorageData.lastGreeting != modifiedDate ){
                        GreetingStorage.removeJsonFile(requireContext())
                        GreetingStorage.setGreetingStorage(requireContext(), modifiedDate, list)
                    }

                    val greetingStorageDataData = GreetingStorage.readExistingGreetingStorageData(requireContext())
                    if (greetingStorageDataData.data.isNotEmpty()){
                        // Show the first item that occurs only once
                        val counts = greetingStorageDataData.data.groupingBy { it }.eachCount()
                        val uniqueItem = greetingStorageDataData.data.firstOrNull {  counts[it] == 1 }

                        // greetingOverlay is assigned in onViewCreated and shows the chosen item
                        // over the activity's content view.
                        uniqueItem?.let {
                            greetingOverlay.show(it)
                        }
                    }


                }
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

}
