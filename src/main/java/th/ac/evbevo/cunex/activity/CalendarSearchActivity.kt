/*
 * Searches calendar events by keyword and routes a tapped result to another screen based on its
 * link. On creation the screen binds its views, requests the calendar activity types for the
 * shared event adapter, and waits for Enter in the search field; pressing it logs an analytics
 * entry and calls the search API. Results fill a RecyclerView driven by a scroll-controllable
 * linear layout manager, or an empty-state view is shown instead. Selecting an item whose details
 * flag is true and whose link is non-empty passes the link to checkOpenBySchemeCunex. That method
 * tests the URI string against a chain of substrings in order and acts on the first match, many of
 * them only for a logged-in non-guest user.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CalendarFilterItem
import th.ac.evbevo.cunex.adapter.EventDetailAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityCalendarSearchBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo
import th.ac.evbevo.cunex.service.model.aiChat.AiChat
import th.ac.evbevo.cunex.service.model.calendar.CalendarType
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * Holds the screen state. The binding and the two view references are set in onCreate, while the
 * layout manager and adapter are created lazily on first use and then reused across every search.
 */
class CalendarSearchActivity : BaseActivity() {
    /**
     * Null until onCreate assigns it from the binding, which is why the callbacks reach it through
     * safe calls.
     */
    var recyclerView: RecyclerView? = null
    var searchCalendarEdt: EditText? = null
    /**
     * One instance serves every search result. It is created on first access inside the search
     * callback and is reassigned to the list on each non-empty search.
     */
    private val customLayoutManager: CustomLayoutManager by lazy {
        CustomLayoutManager(this)
    }
    /**
     * Shared by the type request and the search request. Types are pushed into it when their
     * response arrives and results when a search returns, and both land on this one instance
     * whichever comes first.
     */
    private val adapterEventDetail: EventDetailAdapter by lazy {
        EventDetailAdapter()
    }
    /**
     * Starts empty and is rebuilt on each type response before being handed to the adapter.
     */
    private var filterList: MutableList<CalendarFilterItem> = ArrayList()
    /**
     * Must be inflated in onCreate before any API callback runs, because the search callbacks read
     * noResultLinear from it.
     */
    lateinit var binding: ActivityCalendarSearchBinding

    /**
     * Left empty; all setup is done in onCreate instead.
     */
    override fun initValue() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the root as content view first makes every binding field valid for
        // the listeners wired below.
        binding = ActivityCalendarSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        recyclerView = binding.recycleResultSearch
        searchCalendarEdt = binding.searchCalendarEdt

        binding.backIcon.setOnClickListener {
            finish()
        }
        // The type request runs independently of searching, and its result goes to the same
        // adapter used for search results.
        getCalendarActivityTypes()

        // A key press arrives as a down event and an up event. Only ACTION_DOWN with Enter is
        // acted on, so one press starts exactly one log entry and one search.
        searchCalendarEdt?.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The text is not trimmed; whatever is in the field is logged and searched as
                    // is.
                    val keyword = searchCalendarEdt?.text.toString()
                    // Falls back to "0" when there is no profile or no user value, so the log
                    // entry always carries a user field.
                    val user = AppUtils.getProfileInfo()?.user ?: "0"
                    AnalyticLog.addNewData(
                        this, ReqAnalyticLogData(
                            "calendar_search", keyword, 0L, user, "", ""
                        )
                    )
                    onGetCalendarSearch(searchCalendarEdt?.text.toString())
                    // Returning true consumes the Enter press so the EditText does not also handle
                    // it.
                    return@setOnKeyListener true
                } else {
                    // Other keys return false so normal typing still reaches the EditText.
                    return@setOnKeyListener false
                }
            }
            // Key-up events, including the release of Enter, are not consumed.
            return@setOnKeyListener false
        }
    }


    /**
     * Sends the keyword search through the user API and switches between the result list and the
     * empty-state view. If getUserAPI returns null, the safe call skips the request and nothing on
     * screen changes.
     */
    fun onGetCalendarSearch(keyword: String) {
        ClientService.getUserAPI()?.getCalendarSearch(keyword,
            object : RequestListener<List<CalendarDetailInfo>> {
                override fun onComplete(result: List<CalendarDetailInfo>) {
                    // The parameter is a non-null list, so this branch is taken exactly when the
                    // result is empty.
                    if (result.isNullOrEmpty()) {
                        recyclerView?.visibility = View.GONE
                        binding.noResultLinear.visibility = View.VISIBLE
                    } else {
                        binding.noResultLinear.visibility = View.GONE
                        recyclerView?.visibility = View.VISIBLE
                        // The layout manager, scroll flag, adapter and select listener are
                        // reapplied on every non-empty search. Because the same lazy instances are
                        // assigned each time, the list keeps one adapter across searches.
                        recyclerView?.layoutManager = customLayoutManager
                        customLayoutManager.setScrollEnabled(true);
                        recyclerView?.adapter = adapterEventDetail
                        // Replaces any listener set by an earlier search. A tap acts only when the
                        // item is marked as having details and carries a non-empty link; other
                        // taps do nothing.
                        adapterEventDetail.setOnSelectItem(object : EventDetailAdapter.OnSelectItem {
                            override fun onSelect(
                                eventDetailItem: CalendarDetailInfo
                            ) {
                                if (eventDetailItem.hasDetails == true) {
                                    if (!eventDetailItem.link.isNullOrEmpty()) {
                                        // Only the side effects of this call matter here, since
                                        // its return value is discarded.
                                        checkOpenBySchemeCunex(
                                            eventDetailItem.link
                                        )
                                    }
                                }
                            }

                        })
                        // Turned off so the RecyclerView does not dispatch nested scroll events to
                        // a scrolling parent.
                        recyclerView?.isNestedScrollingEnabled = false
                    }
                    // Adapter data is replaced only for a non-empty result. After an empty search,
                    // the hidden list still holds the items from the previous search.
                    if (result.isNotEmpty()) {
                        adapterEventDetail.setInfo(result)
                        adapterEventDetail.notifyDataSetChanged()
                    }
                }

                // A failed search hides the previous results and shows the error.
                override fun onError(errorInfo: ErrorInfo) {
                    // The empty-state view is left as the previous search set it.
                    recyclerView?.visibility = View.GONE
                    AlertDialogUtil.showMessage(
                        this@CalendarSearchActivity,
                        errorInfo.message
                    )
                }
            })
    }


    /**
     * Maps a link to an action by testing substrings of the URI string in a fixed order. The first
     * matching branch wins, so a link containing several patterns is handled only by the earliest
     * one. An ActionInfo is returned only from the first issuedebitcard branch and the
     * events-by-id branch. Every other branch starts a screen, shows a dialog or toast, or does
     * nothing, and the method then returns null.
     */
    fun checkOpenBySchemeCunex(link: String): MainActivity.ActionInfo? {
        var actionInfo: MainActivity.ActionInfo? = null
        var status = ""
        // Uri.parse builds a Uri without validating the text, so malformed links still reach the
        // substring tests below.
        val uri = Uri.parse(link)
        if (uri != null) {
            // This test must stay before the next one. Any link containing this text also contains
            // "issuedebitcard/appswitch", so swapping them would send these links to the
            // activity-result path instead of producing an ActionInfo.
            if (uri.toString().contains("cunex.issuedebitcard/appswitch")) {
                status = uri.getQueryParameter("cunex.issuedebitcard_status")
                // A missing or blank status becomes "fail". For example, a link whose
                // cunex.issuedebitcard_status parameter is empty yields
                // ActionInfo("issuedebitcard", "fail").
                status = if (status.isNullOrBlank()) {
                    "fail"
                } else {
                    status
                }
                actionInfo = MainActivity.ActionInfo("issuedebitcard", status)
            } else if (uri.toString().contains("issuedebitcard/appswitch")) {
                status = uri.getQueryParameter("issuedebitcard_status")
                status = if (status.isNullOrBlank()) {
                    "fail"
                } else {
                    status
                }
                // Only the exact text "success" opens the success screen, started for a result
                // with request code 3423. Anything else, including a missing status turned into
                // "fail", shows the not-success dialog.
                if (status == "success") {
                    startActivityForResult(
                        Intent(this, KplusSuccessActivity::class.java),
                        3423
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this@CalendarSearchActivity,
                        getString(R.string.card_issue_not_success_title),
                        getString(R.string.card_issue_not_success_messag)
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_NEWS2)
            ) {

                // The news id is both logged and passed as the extra. A missing id becomes an
                // empty string in both places; unlike the id-guarded branches below, this branch
                // is still taken.
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "news2",
                        uri.getQueryParameter("id") ?: "",
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        "scheme",
                        ""
                    )
                )
                val intent = Intent(
                    this, NewsDetailsForType2Activity::class.java
                )
                startActivity(
                    intent.putExtra(
                        NewsDetailActivity.KEY_ID,
                        uri.getQueryParameter("id") ?: ""
                    ).putExtra(
                        "txtToolbarTitle",
                        getString(R.string.nav_news)
                    )
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_NOTIFICATION)
            ) {
                // Opens the notification screen with no extras and no login check.
                startActivity(
                    Intent(this, NotificationActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_PROFILE)
            ) {
                // This branch and the next both open the same profile screen; whichever pattern
                // matches first is used.
                startActivity(
                    Intent(this, MyProfileActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_MY_PROFILE)
            ) {
                startActivity(
                    Intent(this, MyProfileActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_CUDSON)
            ) {
                // Shows only a toast with a fixed label; no screen is started.
                Toast.makeText(this, "OPEN_CUDSON", Toast.LENGTH_LONG).show()
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_CALENDAR)
            ) {
                // Opens the event calendar screen with no extras and no login check.
                startActivity(
                    Intent(this, EventCalendarActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_DIRECTORY)
            ) {
                // The directory visit is logged before the screen opens, with no login check.
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "directory_main",
                        "",
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        ""
                    )
                )
                startActivity(
                    Intent(this, DirectoryActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_PAYMENT)
            ) {
                // Screens behind this check need a logged-in user who is not a guest; everyone
                // else gets a fixed message dialog instead. The same check guards many of the
                // branches below.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(this, PaymentActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_CLASS)
            ) {
                // Like the CUDSON branch, this shows only a fixed toast.
                Toast.makeText(this, "OPEN_CLASS", Toast.LENGTH_LONG).show()
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_PROMOTION) || uri.toString()
                    .contains(SchemeUtils.URL_OPEN_PREVILEGE)
            ) {
                // Promotion and privilege links share this path. A server check runs behind a
                // loading dialog, and the privilege screen opens only when that check reports
                // success.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    val loading = SpotDialogTextBlack(this)
                    loading.show()
                    ClientService.getUserAPI()?.getOpenPromoCheck(object :
                        RequestListener<BooleanInfo> {
                        override fun onComplete(result: BooleanInfo) {
                            // Both callbacks dismiss the loading dialog before doing anything
                            // else.
                            loading.dismiss()
                            if (result.success) {
                                startActivity(
                                    PrivilegeActivity.newIntent(
                                        this@CalendarSearchActivity,
                                        uri.toString(), 0
                                    )
                                )
                            } else {
                                // A failed check shows the server's message, and the privilege
                                // screen is not opened.
                                AlertDialogUtil.showMessage(
                                    this@CalendarSearchActivity,
                                    result.message
                                ) {}
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            loading.dismiss()
                            AlertDialogUtil.showMessage(
                                this@CalendarSearchActivity,
                                errorInfo.message
                            )
                        }
                    })

                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }

            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_SETTING)
            ) {
                // Opens the settings screen with no extras and no login check.
                startActivity(
                    Intent(this, SettingsActivity::class.java)
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_EVENT_JOIN_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                // Reached only when the link has a non-empty id query parameter. A matching link
                // without one falls through to later branches, which may match a different pattern
                // or end with nothing done.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    val intent = Intent(
                        this, AppointmentDetailActivity::class.java
                    )
                    // The id is passed under the key "eventId". The empty-string fallback cannot
                    // apply, because this branch requires a non-empty id.
                    startActivity(intent.putExtra("eventId", uri.getQueryParameter("id") ?: ""))
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_NEWS_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                // The id is read once here for the log and read again from the Uri for the extra;
                // both reads give the same value.
                val id = uri.getQueryParameter("id") ?: ""
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "news",
                        id,
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        "scheme",
                        ""
                    )
                )
                startActivity(
                    Intent(
                        this,
                        NewsDetailActivity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID,
                        uri.getQueryParameter("id") ?: ""
                    )
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_NEWS_VIEW_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                val id = uri.getQueryParameter("id") ?: ""
                // Handled exactly like the news-by-id branch, with the same log name and the same
                // detail screen.
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "news",
                        id,
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        "scheme",
                        ""
                    )
                )
                startActivity(
                    Intent(
                        this,
                        NewsDetailActivity::class.java
                    ).putExtra(
                        NewsDetailActivity.KEY_ID,
                        uri.getQueryParameter("id") ?: ""
                    )
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_STORY_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                val id = uri.getQueryParameter("id") ?: ""
                AnalyticLog.addNewData(
                    this, ReqAnalyticLogData(
                        "story",
                        id,
                        0L,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        "scheme",
                        ""
                    )
                )
                // The story screen receives the id under the plain key "id".
                startActivity(
                    Intent(this, StoryDetailActivity::class.java)
                        .putExtra("id", uri.getQueryParameter("id") ?: "")
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_RESERVATION_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    // Three reservation patterns (by id, reservation and reserve) lead to the same
                    // detail screen with the id under ReservationDetailActivity.ID. Order decides
                    // which branch runs, but the outcome is the same.
                    startActivity(
                        Intent(this, ReservationDetailActivity::class.java)
                            .putExtra(
                                ReservationDetailActivity.ID,
                                uri.getQueryParameter("id") ?: ""
                            )
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_RESERVATION) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(this, ReservationDetailActivity::class.java).putExtra(
                            ReservationDetailActivity.ID,
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_RESERVE) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    startActivity(
                        Intent(this, ReservationDetailActivity::class.java).putExtra(
                            ReservationDetailActivity.ID,
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_SCHOLARSHIP_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    // The scholarship status screen gets the id under the key "id", again only for
                    // a logged-in non-guest user.
                    startActivity(
                        Intent(this, StatusScholarshipActivity::class.java).putExtra(
                            "id",
                            uri.getQueryParameter("id") ?: ""
                        )
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_LIBRARY)
            ) {
                // Unlike the directory branch, the library visit is logged only after the login
                // check passes.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    AnalyticLog.addNewData(
                        this, ReqAnalyticLogData(
                            "library_main",
                            "",
                            0L,
                            AppUtils.getProfileInfo()?.user ?: "0",
                            ""
                        )
                    )
                    startActivity(
                        Intent(this, LibraryActivity::class.java)
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OPEN_EVENTS_BY_ID) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                // No screen is opened here. The event id is returned to the caller as an
                // ActionInfo, with the action name taken from SchemeUtils.
                actionInfo = MainActivity.ActionInfo(
                    SchemeUtils.ACTION.OPEN_EVENTS_BY_ID.customAction,
                    uri.getQueryParameter("id") ?: ""
                )
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_WEBSITE) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    val intentWebView = Intent(
                        this, WebviewDetailActivity::class.java
                    )
                    // The address to open comes from the id query parameter and is passed as the
                    // link extra.
                    intentWebView.putExtra("link", uri.getQueryParameter("id") ?: "")
                    startActivity(intentWebView)
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_WEBAPP) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                // Links matching this pattern are handled exactly like the website branch above.
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    val intentWebView = Intent(
                        this, WebviewDetailActivity::class.java
                    )
                    intentWebView.putExtra("link", uri.getQueryParameter("id") ?: "")
                    startActivity(intentWebView)
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_OUTSIDE) &&
                !uri.getQueryParameter("id").isNullOrEmpty()
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    // The id parameter is parsed as a Uri and handed to the system with
                    // ACTION_VIEW, so an app the system picks opens it rather than this app.
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("id") ?: ""))
                    )
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            } else if (uri.toString()
                    .contains(SchemeUtils.URL_CHATBOT)
            ) {
                if (!AppUtils.isUserGuest() && AppUtils.isLogin()) {
                    // The chat address comes from a server call, not from the link itself, and no
                    // loading dialog is shown while it runs.
                    ClientService.getUserAPI()
                        ?.getAiChat(object : RequestListener<AiChat> {
                            override fun onComplete(result: AiChat) {
                                // A returned url containing the scheme literal tested here is
                                // ignored, and nothing opens. Any other url opens in the web view
                                // with the server's title, action icon and action, plus the hiding
                                // and chat flags set to true.
                                if (!result.url.contains(
                                        "cunex://"
                                    )
                                ) {
                                    startActivity(
                                        Intent(
                                            this@CalendarSearchActivity,
                                            WebviewDetailActivity::class.java
                                        )
                                            .putExtra(
                                                "link",
                                                result.url
                                            ).putExtra(
                                                "isHiding",
                                                true
                                            ).putExtra(
                                                "txtToolbarTitle",
                                                result.title
                                            ).putExtra(
                                                "actionIcon",
                                                result.actionicon
                                            ).putExtra(
                                                "action",
                                                result.action
                                            ).putExtra(
                                                "isAiChat",
                                                true
                                            )
                                    )
                                }
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                // A failed chat request only shows the error message.
                                AlertDialogUtil.showMessage(
                                    this@CalendarSearchActivity,
                                    errorInfo.message
                                )
                            }
                        })
                } else {
                    AlertDialogUtil.showMessage(
                        this,
                        "กรุณาเข้าใช้งานนิสิตก่อน"
                    )
                }
            }
        }
        // Null unless one of the two ActionInfo branches ran.
        return actionInfo
    }

    /**
     * Fetches the calendar activity types and gives them to the event adapter as filter items. A
     * null user API skips the request, leaving the filter list empty.
     */
    fun getCalendarActivityTypes() {
        ClientService.getUserAPI()
            ?.getCalendarActivityTypes(object : RequestListener<List<CalendarType>> {
                override fun onComplete(result: List<CalendarType>) {
                    // Cleared first so a repeated call replaces the items instead of appending to
                    // them.
                    filterList.clear()
                    result.forEach {
                        // Each type becomes an item with the flag set to true. A null value or
                        // title becomes an empty string and a null color becomes "#000000"; for
                        // example, a type with only a title yields (true, "", title, "#000000").
                        filterList.add(
                            CalendarFilterItem(
                                true,
                                it.value ?: "",
                                it.title ?: "",
                                it.color ?: "#000000"
                            )
                        )
                    }
                    adapterEventDetail.setType(filterList)
                    adapterEventDetail.notifyDataSetChanged()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // A type failure only shows a toast, and the filter list keeps its previous
                    // contents.
                    Toast.makeText(this@CalendarSearchActivity, errorInfo.message, Toast.LENGTH_LONG)
                        .show()
                }

            })
    }

    /**
     * A linear layout manager whose vertical scrolling can be switched off. The search callback
     * switches it on for each non-empty result list.
     */
    inner class CustomLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        /**
         * Starts true, so scrolling works even before setScrollEnabled is called.
         */
        private var isScrollEnabled = true
        fun setScrollEnabled(flag: Boolean) {
            isScrollEnabled = flag
        }

        /**
         * Scrolls only when the flag is on and the base manager allows it. With the flag off, the
         * list cannot scroll vertically even if its content overflows.
         */
        override fun canScrollVertically(): Boolean {
            // Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically()
        }
    }
}
