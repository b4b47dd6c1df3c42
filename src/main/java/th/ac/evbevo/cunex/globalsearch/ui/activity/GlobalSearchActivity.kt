/*
 * Runs a global search screen. The text field sends keywords to GlobalSearchViewModel, and the
 * view model answers through observed events. Those events fill the sectioned result list, show or
 * hide the trend and suggestion list, the empty-result view, the clear button and the loading
 * dialog. Taps on results, sections and "see all" rows are routed by string ids, compared against
 * WidgetItemType, MoreMenuWidget and MenuWidget values. Some targets open directly, some ask
 * ClientService's user API for permission first, and external links pass through a confirm/cancel
 * dialog. onCreate may start a search from a keyword extra before onPostCreate builds the views
 * and attaches observers.
 */
package th.ac.evbevo.cunex.globalsearch.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.SearchDirectoryActivity
import th.ac.evbevo.cunex.activity.SearchLibraryActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityGlobalSearchBinding
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.data.enum_.MoreMenuWidget
import th.ac.evbevo.cunex.globalsearch.data.enum_.WidgetItemType
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.ui.adapter.MenuWidgetAdapter
import th.ac.evbevo.cunex.globalsearch.ui.adapter.PrivilegeSearchWidgetAdapter
import th.ac.evbevo.cunex.globalsearch.ui.adapter.SearchResultAdapter
import th.ac.evbevo.cunex.globalsearch.ui.adapter.SearchTrendAndSuggestAdapter
import th.ac.evbevo.cunex.globalsearch.ui.adapter.StorySearchWidgetAdapter
import th.ac.evbevo.cunex.globalsearch.ui.view.DividerItemDecorator
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.lib.privilege.ui.activity.launcher.PrivilegeDetailLauncher
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.story.StoryActivity
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.Utils

/**
 * Overrides the BaseActivity hook initValue with an empty body; all setup happens in onCreate and
 * onPostCreate.
 */
class GlobalSearchActivity: BaseActivity() {
    /**
     * Obtained through Koin's viewModel delegate, so it is created on first access and survives
     * configuration changes.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()
    /**
     * Assigned in onCreate before anything reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityGlobalSearchBinding

    /**
     * Both list adapters stay null until initView runs; the null-safe calls in the observers rely
     * on initView running before initObserver.
     */
    private var searchTrendAndSuggestAdapter: SearchTrendAndSuggestAdapter? = null
    private var searchResultAdapter: SearchResultAdapter? = null

    /**
     * These three child adapters are passed into SearchResultAdapter, but their own click
     * listeners are set here in setOnClickToAdapter.
     */
    private var menuWidgetAdapter: MenuWidgetAdapter? = null
    private var privilegeSearchWidgetAdapter: PrivilegeSearchWidgetAdapter? = null
    private var storySearchAdapter: StorySearchWidgetAdapter? = null

    /**
     * Built as a field so it exists before any lifecycle callback; openPrivilegeDetailPage hands
     * it a PrivilegeWidgetInfo to launch.
     */
    private val privilegeDetailLauncher = PrivilegeDetailLauncher(this)

    /**
     * This one lazy dialog serves both the view model's showLoading event and the permission
     * checks in openScholarPage, openLibraryPage, openReservePage, openPrivilegePage,
     * openCalendarPage, openClassPage and openTuitionFeePaymentPage; openStudentJourney creates
     * its own.
     */
    private val loadingDialog : SpotDialogTextBlack by lazy { SpotDialogTextBlack(this) }
    /**
     * Created on first use, which happens only when openStudentJourney receives a TYPE_CUNEX link.
     */
    private val schemeUtils by lazy {SchemeUtils()}

    override fun initValue() {

    }

    /**
     * Content is set up here; views are wired later, in onPostCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initView, which runs later, can
        // reach its child views.
        viewBinding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Keyword supplied by the launching screen; openDirectoryPage reads the same extra again
        // for its analytics entry.
        val defaultKeyword = intent.getStringExtra("GlobalSearchActivity.EXTRA_KEY_WORD")
        // A missing or empty extra leaves the screen blank, with no search started.
        if (!defaultKeyword.isNullOrEmpty()) {
            // The keyword is stored before performSearch so the search runs on it rather than on
            // an empty value.
            globalSearchViewModel.setKeyword(defaultKeyword)
            globalSearchViewModel.performSearch()

            // The TextWatcher is only added later in initView, so this setText does not reach
            // afterTextChanged or call setKeyword a second time.
            viewBinding.edtSearch.setText(defaultKeyword)
        }
    }

    /**
     * Runs after onCreate and onStart, so the binding and any initial search request already exist
     * when views and observers are wired.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // initView must come first: the observers added by initObserver push data into adapters
        // that initView creates.
        initView()
        initObserver()
    }

    private fun initView() {
        // The result list is built first; the trend and suggestion list is set up after it.
        initSearchResultAdapter()
        searchTrendAndSuggestAdapter = SearchTrendAndSuggestAdapter()
        // A tapped trend or suggestion is passed to the view model, which decides what to search
        // and answers through the events observed in initObserver.
        searchTrendAndSuggestAdapter?.setOnClickListener {
            globalSearchViewModel.searchFromTrendOrSuggest(it)
        }
        viewBinding.recyclerViewTrendSuggest.adapter = searchTrendAndSuggestAdapter
        // getDrawable may return null; in that case the list simply gets no divider.
        ContextCompat.getDrawable(this, R.drawable.divider_search_trend)?.let {
            val decoration = DividerItemDecorator(it)
            viewBinding.recyclerViewTrendSuggest.addItemDecoration(decoration)
        }

        // Goes through the overridden onBackPressed, so while the field has focus the first press
        // only hides suggestions.
        viewBinding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // The listener always returns true, so every editor action is consumed, but only
        // IME_ACTION_SEARCH starts a search with the stored keyword.
        viewBinding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                globalSearchViewModel.performSearch()
            }
            return@setOnEditorActionListener true
        }
        // Focus changes pass the current text along with the new focus state, so the view model
        // can choose between trends and suggestions.
        viewBinding.edtSearch.setOnFocusChangeListener { v, hasFocus ->
            globalSearchViewModel.showTrendOrSuggest(viewBinding.edtSearch.text, hasFocus)
        }
        // Only afterTextChanged does real work; the other two callbacks just log their arguments.
        viewBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d(
                    "beforeTextChanged",
                    s.toString() + ", start : " + start + "  , count : " + count + " , after : " + after
                )
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d(
                    "onTextChanged",
                    s.toString() + ", start : " + start + " , before : " + before + " , count : " + count
                )
            }

            // Runs on every edit, including programmatic setText calls from the clear button and
            // setKeywordToEditviewEvent.
            override fun afterTextChanged(s: Editable) {
                Log.d("afterTextChanged", s.toString())
                // The new text is handed over directly, because setKeyword has not yet stored it
                // when this runs.
                globalSearchViewModel.showTrendOrSuggest(s, viewBinding.edtSearch.isFocused)
                globalSearchViewModel.setKeyword(s.toString())
            }
        })

        // clearKeyword runs first; the following setText("") then fires afterTextChanged, which
        // calls setKeyword with an empty string again.
        viewBinding.imgClose.setOnClickListener {
            globalSearchViewModel.clearKeyword()
            viewBinding.edtSearch.setText("")
        }
    }

    /**
     * Builds the sectioned result adapter from three child adapters, each used for one kind of
     * widget row.
     */
    private fun initSearchResultAdapter() {
        menuWidgetAdapter = MenuWidgetAdapter()
        privilegeSearchWidgetAdapter = PrivilegeSearchWidgetAdapter()
        storySearchAdapter = StorySearchWidgetAdapter()
        // The !! cannot fail here, because each adapter was assigned just above.
        searchResultAdapter =
            SearchResultAdapter(menuWidgetAdapter!!, privilegeSearchWidgetAdapter!!, storySearchAdapter!!)

        // Listeners are attached before the adapter reaches the RecyclerView, so no row is shown
        // without its handlers.
        setOnClickToAdapter()


        viewBinding.recyclerViewSearchResult.adapter = searchResultAdapter
    }

    private fun setOnClickToAdapter() {
        // A menu widget with a null id is sent to openMenu as an empty string.
        menuWidgetAdapter?.setOnClickListener {
            openMenu(it.id ?: "")
        }
        // The whole SearchWidget is passed on, but openPrivilegeDetailPage uses only its id.
        privilegeSearchWidgetAdapter?.setOnClickPrivilege {
            openPrivilegeDetailPage(it)
        }
        // A story with a null id still opens StoryDetailActivity, with an empty "id" extra.
        storySearchAdapter?.setOnClickStory {
            openStoryDetailPage(it.id ?: "")
        }

        // Generic section rows are dispatched by their type in openContentFromSection.
        searchResultAdapter?.setOnClickItemListener {
            openContentFromSection(it)
        }
        // A link tap only shows a short toast containing the link text; nothing is opened.
        searchResultAdapter?.setOnClickLinkListener {
            Toast.makeText(this, "OnClick Link : " + it.link, Toast.LENGTH_SHORT).show()
        }
        // A "see all" row's showAllTarget is mapped to a menu id in openSeeAllPage.
        searchResultAdapter?.setOnClickSeeAllListener {
            openSeeAllPage(it.showAllTarget)
        }
    }

    /**
     * Compares value.type with WidgetItemType typeIDs; any other type, such as DEAL or STORY,
     * matches no branch and the tap does nothing.
     */
    private fun openContentFromSection(value : SearchWidget) {
        when (value.type) {
            WidgetItemType.GUIDE.typeID-> {
                openSurvivalGuideDetailPage(value)
            }
            WidgetItemType.LINK.typeID-> {
                openCuLinkDetailPage(value)
            }
            WidgetItemType.ANNOUCEMENT_NEWS.typeID -> {
                openAnnoumentNewsDetailPage(value)
            }
            WidgetItemType.CU_NEWS.typeID -> {
                openCuNewsDetailPage(value)
            }
            WidgetItemType.SEARCH.typeID -> {
                openMoreSearchMenuPage(value)
            }
        }
    }

    /**
     * Asks for confirmation first; on confirm it opens value.link through Utils.openLink, using an
     * empty string when the link is null, then dismisses the dialog.
     */
    private fun openCuLinkDetailPage(value: SearchWidget) {
        AlertDialogUtil.showConfrimCancelDialog(
            this,
            getString(R.string.REVOKE_CONSENT_TITLE),
            getString(R.string.alert_external_link_message),
            getString(R.string.confirm),
            getString(R.string.cancel),
            { dialog: DialogInterface?, which: Int ->
                Utils.openLink(this,value.link?:"")
                dialog?.dismiss()
            },
            { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
        )
    }

    /**
     * Matches value.id against MoreMenuWidget ids; each target receives the view model's previous
     * keyword so it can carry on the search.
     */
    private fun openMoreSearchMenuPage(value: SearchWidget) {
        when (value.id) {
            MoreMenuWidget.SMART_MAP.moreMenuID -> {
                openSmartMap()
            }
            MoreMenuWidget.DIRECTORY.moreMenuID -> {
                openSearchDirectoryPage()
            }
            MoreMenuWidget.LIBRARY.moreMenuID -> {
                openSearchLibraryPage()
            }
        }
    }

    /**
     * Opens SmartMapActivity through its launch helper with the previous keyword, whereas
     * openSmartMapMode builds the intent itself with a map mode.
     */
    private fun openSmartMap(){
        SmartMapActivity.launch(this, keyword = globalSearchViewModel.getPreviousKeyword())
    }

    private fun openSearchLibraryPage() {
        startActivity(SearchLibraryActivity.newInstance(this, globalSearchViewModel.getPreviousKeyword()))
    }

    private fun openSearchDirectoryPage() {
        startActivity(
            SearchDirectoryActivity.newInstance(
                this,
                globalSearchViewModel.getPreviousKeyword()
            )
        )
    }

    /**
     * A null id is still put into the intent as a null extra under NewsDetailActivity.KEY_ID.
     */
    private fun openAnnoumentNewsDetailPage(value: SearchWidget) {
        val intent = Intent(this, NewsDetailActivity::class.java)
        intent.putExtra(NewsDetailActivity.KEY_ID, value.id)
        startActivity(intent)
    }

    private fun openCuNewsDetailPage(value: SearchWidget) {
        // Uses the KEY_ID constant from NewsDetailActivity even though the target is
        // NewsDetailsForType2Activity; a null id becomes an empty string.
        val intent = Intent(this, NewsDetailsForType2Activity::class.java)
        startActivity(intent.putExtra(NewsDetailActivity.KEY_ID, value.id ?:""))
    }

    /**
     * Both extras use plain "id" and "link" keys and may be null.
     */
    private fun openSurvivalGuideDetailPage(value: SearchWidget) {
        val intent = Intent(this, SurvivalGuideWebviewDetailActivity::class.java)
        intent.putExtra("id", value.id)
        intent.putExtra("link", value.link)
        startActivity(intent)
    }

    private fun openStoryDetailPage(id : String) {
        val intent = Intent(this, StoryDetailActivity::class.java)
        intent.putExtra("id", id)
        startActivity(intent)
    }

    /**
     * Maps a section type to the menu id of its list screen, then reuses openMenu. For example, a
     * target equal to WidgetItemType.LINK.typeID becomes MenuWidget.CULINK.menuID, which opens
     * CULinksActivity.
     */
    private fun openSeeAllPage(showAllTarget: String?) {
        var showAllPage = ""

        when (showAllTarget) {
            WidgetItemType.GUIDE.typeID -> showAllPage = MenuWidget.SURVIVAL_GUIDE.menuID
            WidgetItemType.LINK.typeID -> showAllPage = MenuWidget.CULINK.menuID
            WidgetItemType.ANNOUCEMENT_NEWS.typeID -> showAllPage = MenuWidget.ANNOUCMENT_NEWS.menuID
            WidgetItemType.CU_NEWS.typeID -> showAllPage = MenuWidget.CU_NEWS.menuID
            WidgetItemType.DEAL.typeID -> showAllPage = MenuWidget.PRIVILEGE.menuID
            WidgetItemType.STORY.typeID -> showAllPage = MenuWidget.STORY.menuID
        }
        // An unmatched or null target leaves showAllPage as "", which openMenu compares against
        // every single-part menu id.
        openMenu(showAllPage)
    }

    /**
     * Only the id comes from the widget; every other constructor argument is an empty string, null
     * or false.
     */
    private fun openPrivilegeDetailPage(privilege: SearchWidget) {
        privilegeDetailLauncher.launch(
            PrivilegeWidgetInfo(
                privilege.id ?: "", "", null, false,
                null, null, null, null, null, false, false, false, null
            )
        )
    }

    /**
     * Dispatches a menu id string. Ids containing ':' select a web target by their first part; all
     * other ids are compared whole against MenuWidget values.
     */
    private fun openMenu(menuID : String) {
        // Splitting "" yields one empty part, so an empty id always takes the else branch.
        val parts = menuID.split(":")
        // For "p:abc", where p equals MenuWidget.WEBAPP.menuID, this calls openWebApp("abc"); in
        // "p:abc:x" anything after the second part is ignored. A first part that matches none of
        // the three does nothing.
        if (parts.size > 1) {
            val firstPart = parts[0]
            val secondPart = parts[1]
            if (firstPart == MenuWidget.WEBAPP.menuID) {
                openWebApp(secondPart)
            } else if (firstPart == MenuWidget.WEBSITE.menuID) {
                openWebsite(secondPart)
            } else if (firstPart == MenuWidget.OUTSIDE.menuID) {
                openWebsiteOutside(secondPart)
            }
        } else {
            // The chain is checked top to bottom and the first equal menu id wins.
            if (menuID == MenuWidget.MAPBUS.menuID) {
                openSmartMapMode(MapMode.POPBUS)
            } else if (menuID == MenuWidget.MAPAQI.menuID) {
                openSmartMapMode(MapMode.AIR_QUALITY)
            } else if (menuID == MenuWidget.MAPBUILDING.menuID) {
                openSmartMapMode(MapMode.BUILDING)
            } else if (menuID == MenuWidget.MAPGARDEN.menuID) {
                openSmartMapMode(MapMode.GARDEN)
            } else if (menuID == MenuWidget.PAYMENT.menuID) {
                openTuitionFeePaymentPage()
            } else if (menuID == MenuWidget.CLASS.menuID) {
                openClassPage()
            } else if (menuID == MenuWidget.CALENDAR.menuID) {
                openCalendarPage()
            } else if (menuID == MenuWidget.SETTING.menuID) {
                openSettingPage()
            } else if (menuID == MenuWidget.CUDSON.menuID) {
                openCudsonPage()
            } else if (menuID == MenuWidget.PRIVILEGE.menuID) {
                openPrivilegePage()
            } else if (menuID == MenuWidget.K_MARKET.menuID) {
                openKMarketPage()
            } else if (menuID == MenuWidget.RESERVE.menuID) {
                openReservePage()
            } else if (menuID == MenuWidget.LIBRARY.menuID) {
                openLibraryPage()
            } else if (menuID == MenuWidget.SCHOLAR.menuID) {
                openScholarPage()
            } else if (menuID == MenuWidget.CULINK.menuID) {
                openCuLinkPage()
            } else if (menuID == MenuWidget.DIRECTORY.menuID) {
                openDirectoryPage()
            } else if (menuID == MenuWidget.SURVIVAL_GUIDE.menuID) {
                openSurvivalGuidePage()
            } else if (menuID == MenuWidget.STORY.menuID) {
                openCuStoryPage()
            } else if (menuID == MenuWidget.ANNOUCMENT_NEWS.menuID) {
                openAnnoucmentNewsPage()
            } else if (menuID == MenuWidget.CU_NEWS.menuID) {
                openCuNewsPage()
            } else if (menuID == MenuWidget.MAP.menuID) {
                // MAP goes to openSmartMap, which carries the previous keyword, unlike the MAP*
                // modes above, which pass only a mode.
                openSmartMap()
            } else if (menuID == MenuWidget.QR.menuID ||
                menuID == MenuWidget.CARD.menuID ||
                menuID == MenuWidget.SOS.menuID) {
                // QR, CARD and SOS are not opened here; the id is returned to the starting
                // activity as a result.
                openMenuTabAtHomePage(menuID)
            } else if (menuID == MenuWidget.JOURNEY.menuID) {
                openStudentJourney()
            }

            else if (menuID == MenuWidget.SOS.menuID) {
                startActivity(Intent(this,EmergencyFragment::class.java))
            }
            else if (menuID == MenuWidget.MAP.menuID) {
                openSmartMap()
            }
            else if (menuID == MenuWidget.MAPDEAL.menuID) {
                // MAPDEAL and MAPSOS open the map in the privilege and SOS modes.
                openSmartMapMode(MapMode.PRIVILEGE)
            }
            else if (menuID == MenuWidget.MAPSOS.menuID) {
                openSmartMapMode(MapMode.SOS)
            }
        }
    }

    /**
     * Fetches the web app's URL and title. If getUserAPI returns null, nothing happens and the
     * user gets no feedback.
     */
    fun openWebApp(id : String) {
        ClientService.getUserAPI()?.getWebApp(id, object : RequestListener<WebAppResponse> {
            override fun onComplete(result: WebAppResponse) {
                // A warning makes the user confirm first. That path adds a "webApp:"+id extra,
                // while the direct path below adds "isHiding" instead.
                if (result.warning) {
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@GlobalSearchActivity,
                        getString(R.string.REVOKE_CONSENT_TITLE),
                        getString(R.string.alert_external_link_message),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        { dialog: DialogInterface?, which: Int ->
                            val intent = Intent(this@GlobalSearchActivity, WebviewDetailActivity::class.java)
                                .putExtra("link", result.url)
                                .putExtra("txtToolbarTitle",result.title)
                                .putExtra("showCloseBTN", true)
                                .putExtra("webApp", "webApp:" + id)
                            startActivity(intent)
                            dialog?.dismiss()
                        },
                        { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                    )
                } else {
                    startActivity(Intent(this@GlobalSearchActivity, WebviewDetailActivity::class.java)
                        .putExtra("link", result.url)
                        .putExtra("txtToolbarTitle", result.title)
                        .putExtra("isHiding", true)
                        .putExtra("showCloseBTN", true))
                }
            }
            // A failed request shows the error message in a plain dialog.
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Fetches a URL string and, after confirmation, hands it to Intent.ACTION_VIEW, so it opens in
     * whichever app handles it rather than in WebviewDetailActivity.
     */
    fun openWebsite(id : String) {
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
            override fun onComplete(result: String) {
                if (result != null) {
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@GlobalSearchActivity,
                        getString(R.string.REVOKE_CONSENT_TITLE),
                        getString(R.string.alert_external_link_message),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        { dialog: DialogInterface?, which: Int ->
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(result))
                            startActivity(intent)
                            dialog?.dismiss()
                        },
                        { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                    )
                }
            }
            // A failed request shows the server's error message.
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Makes the same getWebsite request and follows the same confirm-then-ACTION_VIEW flow as
     * openWebsite.
     */
    fun openWebsiteOutside(id : String) {
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
            override fun onComplete(result: String) {
                if (result != null) {
                    AlertDialogUtil.showConfrimCancelDialog(
                        this@GlobalSearchActivity,
                        getString(R.string.REVOKE_CONSENT_TITLE),
                        getString(R.string.alert_external_link_message),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        { dialog: DialogInterface?, which: Int ->
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(result))
                            startActivity(intent)
                            dialog?.dismiss()
                        },
                        { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                    )
                }
            }

            // A failed request shows the server's error message.
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * The mode is always added as an extra; the keyword extra is added only when non-null, and
     * openMenu never passes one.
     */
    fun openSmartMapMode(startMode: MapMode = MapMode.BUILDING, keyword: String? = null) {
        val intent = Intent(this, SmartMapActivity::class.java)
        intent.putExtra("SmartMapActivity.EXTRA_KEY_MODE", startMode)
        keyword?.let {
            intent.putExtra("SmartMapActivity.EXTRA_KEY_WORD", it)
        }
        startActivity(intent)
    }

    /**
     * Finishes with RESULT_OK and the menu id under "GlobalSearchContract.EXTRA_KEY_MENU", so the
     * activity that started this one for a result can open the matching tab.
     */
    private fun openMenuTabAtHomePage(menuID:String) {
        val intent = Intent().apply {
            putExtra("GlobalSearchContract.EXTRA_KEY_MENU", menuID)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The CU news list is opened with type 2, while the announcement list below uses type 1.
     */
    private fun openCuNewsPage() {
        startActivity(Intent(this, NewsListActivity::class.java)
            .putExtra("type", 2))
    }

    private fun openAnnoucmentNewsPage() {
        startActivity(Intent(this, NewsListActivity::class.java)
            .putExtra("type", 1))
    }

    private fun openCuStoryPage() {
        startActivity(Intent(this, StoryActivity::class.java))
    }

    private fun openSurvivalGuidePage() {
        startActivity(Intent(this, SurvivalGuideActivity::class.java))
    }

    /**
     * Logs a "directory_search" analytic entry before opening the directory. The detail is the
     * keyword extra this screen was launched with, not the text typed since, and a missing profile
     * user is logged as "0".
     */
    private fun openDirectoryPage() {
        val defaultKeyword = intent.getStringExtra("GlobalSearchActivity.EXTRA_KEY_WORD") ?: ""
        val userCode = AppUtils.getProfileInfo()?.user ?: "0"
        AnalyticLog.addNewData(
            this, ReqAnalyticLogData(
                action = "directory_search",
                detail = defaultKeyword,
                user = userCode,
                source = ""
            )
        )
        startActivity(Intent(this, DirectoryActivity::class.java))
    }

    private fun openCuLinkPage() {
        startActivity(Intent(this, CULinksActivity::class.java))
    }

    /**
     * Shows a dialog of its own instead of the shared loadingDialog, and dismisses it in both
     * callbacks before acting on the result.
     */
    private fun openStudentJourney() {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.getUserAPI()?.postOpenStudentJourney(object : RequestListener<ExternalServiceInfo> {
            override fun onComplete(result: ExternalServiceInfo) {
                dialog.dismiss()
                if (result.success) {
                    // The link type decides how the URL is opened: by another app, by the in-app
                    // scheme handler, or in WebviewDetailActivity with or without a user agent.
                    if (result.linkType == ExternalLinkInfo.TYPE_APP) {
                        // Any exception from building or starting the external view intent is
                        // caught and dropped, so the tap then shows nothing.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(result.url)
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            // ignored
                        }
                    } else if (result.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                        schemeUtils.openPageFromSchemeInternal(this@GlobalSearchActivity, result.url)
                    } else if (result.linkType == ExternalLinkInfo.TYPE_WEB) {
                        val intent = Intent(this@GlobalSearchActivity, WebviewDetailActivity::class.java)
                            .putExtra("link", result.url ?: "")
                            .putExtra("userAgent", result.userAgent ?: "")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@GlobalSearchActivity, WebviewDetailActivity::class.java)
                            .putExtra("link", result.url ?: "")
                        startActivity(intent)
                    }
                } else {
                    // When the server reports no success, its message is shown, or an empty one if
                    // it is null.
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message ?: "")
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Same check pattern as the pages below: show loadingDialog, ask the server, dismiss in both
     * callbacks, and open the screen only when result.success is true; otherwise show the returned
     * message.
     */
    private fun openScholarPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    startActivity(Intent(this@GlobalSearchActivity, ScholarshipActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * On success it also logs a "library_main" analytic entry, with "0" as the user when no
     * profile exists, before starting LibraryActivity.
     */
    private fun openLibraryPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    val userCode = AppUtils.getProfileInfo()?.user ?: "0"
                    AnalyticLog.addNewData(
                        this@GlobalSearchActivity,
                        ReqAnalyticLogData(
                            action = "library_main", detail = "",
                            user = userCode, source = ""
                        )
                    )
                    startActivity(Intent(this@GlobalSearchActivity, LibraryActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Opens MainReservationActivity only after a successful reservation check.
     */
    private fun openReservePage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    startActivity(Intent(this@GlobalSearchActivity, MainReservationActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * After confirmation it fires getOpenKMarket with empty callbacks, so its result and errors
     * are ignored. It then opens the fixed link in WebviewDetailActivity with a "cunex" user agent
     * and a localized title, without waiting for that request.
     */
    private fun openKMarketPage() {
        AlertDialogUtil.showConfrimCancelDialog(
                this,
                getString(R.string.REVOKE_CONSENT_TITLE),
                getString(R.string.alert_external_link_message),
                getString(R.string.confirm),
                getString(R.string.cancel),
                { dialog: DialogInterface?, which: Int ->
                    ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                        override fun onComplete(result: Void) {}
                        override fun onError(errorInfo: ErrorInfo) {}
                    })
                    val intent = Intent(this, WebviewDetailActivity::class.java)
                    intent.putExtra(
                            "link",
                            "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                    )
                    intent.putExtra("userAgent", "cunex")
                    intent.putExtra("txtToolbarTitle", getString(R.string.more_menu_kplus_market))
                    startActivity(intent)
                    dialog?.dismiss()
                },
                { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
        )
    }

    /**
     * Opens PrivilegeActivity only after a successful promo check.
     */
    private fun openPrivilegePage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    startActivity(Intent(this@GlobalSearchActivity, PrivilegeActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Opens ExternalPageDetailActivity with no extras.
     */
    private fun openCudsonPage() {
        startActivity(Intent(this, ExternalPageDetailActivity::class.java))
    }

    private fun openSettingPage() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Opens EventCalendarActivity only after a successful calendar check.
     */
    private fun openCalendarPage() {
        loadingDialog.show()
        ClientService.getUserAPI()
            ?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    loadingDialog.dismiss()
                    if (result.success) {
                        startActivity(Intent(this@GlobalSearchActivity, EventCalendarActivity::class.java))
                    } else {
                        AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loadingDialog.dismiss()
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
                }
            })
    }

    /**
     * Opens AllCourseActivity only after a successful class check.
     */
    private fun openClassPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    startActivity(Intent(this@GlobalSearchActivity, AllCourseActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * Opens PaymentActivity only after a successful payment check.
     */
    private fun openTuitionFeePaymentPage() {
        loadingDialog.show()
        ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loadingDialog.dismiss()
                if (result.success) {
                    startActivity(Intent(this@GlobalSearchActivity, PaymentActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@GlobalSearchActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@GlobalSearchActivity, errorInfo.message)
            }
        })
    }

    /**
     * The first six streams are wrapped in EventObserver; showClearSearch and searchResultData are
     * observed as plain values. LiveData hands each observer its latest value when it attaches,
     * which covers a search started in onCreate.
     */
    private fun initObserver() {
        globalSearchViewModel.clearSearchBoxFocusEvent.observe(this, EventObserver {
            // The keyboard is hidden before focus is cleared, because hideSoftKeyboard takes its
            // window token from currentFocus.
            this.hideSoftKeyboard(this)
            viewBinding.root.clearFocus()
        })

        globalSearchViewModel.setKeywordToEditviewEvent.observe(this, EventObserver {
            // This setText fires the TextWatcher, which calls showTrendOrSuggest and then
            // setKeyword with the same text.
            viewBinding.edtSearch.setText(it)
        })

        globalSearchViewModel.showSearchTrendEvent.observe(this, EventObserver {
            // The list is refilled before it is made visible, so stale entries are not shown.
            searchTrendAndSuggestAdapter?.setData(it)
            viewBinding.recyclerViewTrendSuggest.visibility = View.VISIBLE
        })

        globalSearchViewModel.hideSearchTrendEvent.observe(this, EventObserver {
            viewBinding.recyclerViewTrendSuggest.visibility = View.GONE
        })

        globalSearchViewModel.showSearchResultEmpty.observe(this, EventObserver {
            // The empty-result view is shown for true and removed from layout for false.
            viewBinding.linearLayoutSearchResultEmpty.visibility = if (it) View.VISIBLE else View.GONE
        })

        globalSearchViewModel.showLoading.observe(this, EventObserver{
            if (it) {
                // This shares loadingDialog with the permission checks, so either side can dismiss
                // it.
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        globalSearchViewModel.showClearSearch.observe(this) {
            // The clear button is visible only while the view model reports true.
            viewBinding.imgClose.visibility = if (it) View.VISIBLE else View.GONE
        }

        globalSearchViewModel.searchResultData.observe(this) {
            // Each emission replaces the sections shown in the result list.
            searchResultAdapter?.setData(it)
        }
    }

    /**
     * While the search field has focus, back only asks the view model to hide trends and
     * suggestions; otherwise the normal back handling runs.
     */
    override fun onBackPressed() {
        if (viewBinding.edtSearch.isFocused) {
            globalSearchViewModel.hideTrendAndSuggest()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the soft keyboard only when the input method reports it is accepting text. The token
     * comes from currentFocus, so it is null when nothing holds focus.
     */
    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            inputMethodManager.hideSoftInputFromWindow(
                activity.currentFocus?.windowToken, 0
            )
        }
    }
}
