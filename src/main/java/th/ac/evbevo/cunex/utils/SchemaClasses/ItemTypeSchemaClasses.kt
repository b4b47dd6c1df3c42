/*
 * Routes a pair of item type and id to the matching screen of the app, using the context of a
 * given View. openSchemaClass switches on the item type. Some cases start an activity at once with
 * extras built from the id, and some record an analytics entry first. Others hand off to a helper
 * that shows a loading dialog, asks the server whether the feature may open, and then either
 * starts the screen or shows the server's message. Every Intent and dialog reads rootView.context
 * at the moment it runs, and only the map case reads globalSearchViewModel.
 */
package th.ac.evbevo.cunex.utils.SchemaClasses

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.story.StoryDetailActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * rootView supplies the Context for every Intent, dialog and analytics call, including those made
 * from server callbacks that run after the request was sent. globalSearchViewModel may be null,
 * and then the map opens with a null keyword.
 */
class ItemTypeSchemaClasses(private val rootView: View, private val globalSearchViewModel: GlobalSearchViewModel?) {

    private val schemeUtils: SchemeUtils by lazy { SchemeUtils() }

    /**
     * The meaning of id depends on itemtype: a content id for news, story and news2, an event id
     * or tab keyword for mevent, an event id for myevent, and a URI or link for webapp, website
     * and outsite. It is ignored for the rest. Matching is exact and case-sensitive, and the when
     * has no else branch, so an unknown itemtype does nothing.
     */
    fun openSchemaClass(id: String, itemtype : String){

            when(itemtype){
                "news"->{
                    // The analytics entry is recorded before the screen opens. user falls back to
                    // "0" when there is no profile.
                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "news", detail = id, user = (AppUtils.getProfileInfo()?.user) ?: "0", source = "push"))
                    // The id travels under NewsDetailActivity.KEY_ID here, while the story case
                    // below uses the literal key "id".
                    rootView.context.startActivity(Intent(rootView.context, NewsDetailActivity::class.java).putExtra(NewsDetailActivity.KEY_ID, id))
                }
                "story"->{
                    // Same logging as the news case, with action "story", so push opens of both
                    // kinds are recorded the same way.
                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "story", detail = id, user = (AppUtils.getProfileInfo()?.user)?:"0", source = "push"))
                    rootView.context.startActivity(Intent(rootView.context, StoryDetailActivity::class.java).putExtra("id", id))
                }
                "culink" ->{
                    // The id is not used; this screen always opens in its default state.
                    rootView.context.startActivity(Intent(rootView.context, CULinksActivity::class.java))
                }
                "cudson" ->{
                    // The id is ignored here as well, and no extras are passed.
                    rootView.context.startActivity(Intent(rootView.context, ExternalPageDetailActivity::class.java))
                }
                "mevent" ->{
                    // Four fixed ids pick a tab of the events list, and any other value is taken
                    // as an event id for the detail screen. For example, "history" gives
                    // selectedTab 1 and selectMyTab 2. An event whose id equals one of these
                    // keywords cannot reach its detail page through this path.
                    when(id) {
                        "main" -> {
                            // "main" sets only selectedTab 0 and leaves selectMyTab unset, so the
                            // list uses whatever default it reads when the extra is missing.
                            rootView.context.startActivity(
                                Intent(rootView.context, EventsListActivity::class.java).putExtra(
                                    "selectedTab",
                                    0
                                )
                            )
                        }
                        "coming" -> {
                            rootView.context.startActivity(
                                Intent(rootView.context, EventsListActivity::class.java)
                                    .putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 0)
                            )
                        }
                        "myevent" -> {
                            rootView.context.startActivity(
                                Intent(rootView.context, EventsListActivity::class.java)
                                    .putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 1)
                            )
                        }
                        "history" -> {
                            rootView.context.startActivity(
                                Intent(rootView.context, EventsListActivity::class.java)
                                    .putExtra("selectedTab", 1)
                                    .putExtra("selectMyTab", 2)
                            )
                        }
                        else -> {
                            // Fallback for any other id: it opens that event's detail, with
                            // selectedTab 0 passed along.
                            val intent = Intent(rootView.context, EventsDetailActivity::class.java)
                            intent.putExtra("id", id)
                            intent.putExtra("selectedTab", 0)
                            rootView.context.startActivity(intent)
                        }
                    }
                }
                "myevent" ->{
                    // At the top level, "myevent" opens the appointment detail with the id under
                    // "eventId". This differs from the "myevent" id inside the mevent case, which
                    // opens a tab of the events list.
                    rootView.context.startActivity(
                        Intent(rootView.context, AppointmentDetailActivity::class.java)
                            .putExtra("eventId",id))
                }
                "myreceipt" ->{
                    // currentPage 1 opens the receipt page, and mypayment below passes 0. The
                    // "payment" type instead goes through a server check and sets no currentPage.
                    rootView.context.startActivity(
                        Intent(rootView.context, PaymentActivity::class.java)
                            .putExtra("currentPage",1))
                }
                "mypayment" ->{
                    rootView.context.startActivity(
                        Intent(rootView.context, PaymentActivity::class.java)
                            .putExtra("currentPage",0))
                }
                "guide" ->{
                    rootView.context.startActivity(Intent(rootView.context, SurvivalGuideActivity::class.java))
                }
                "mylibrary" ->{
                    // Unlike "library", this path skips the server check. It logs library_main
                    // with no source and opens the library with its own section selected.
                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "library_main", detail = "", user = (AppUtils.getProfileInfo()?.user)?:"0"))
                    rootView.context.startActivity(Intent(rootView.context,LibraryActivity::class.java).putExtra("isOpenMyLibrary",true))
                }
                "library" ->{
                    // Library, reserve, scholar and class each wait for a server check before any
                    // screen opens, so nothing appears at once.
                    openLibrary()
                }
                "reserve" ->{
                    openReserve()
                }
                "scholar" ->{
                    openScholar()
                }
                "class" ->{
                    openClass()
                }
                "webapp" ->{
                    // Passes the id as the link with no parsing, and the "website" case below does
                    // exactly the same.
                    rootView.context.startActivity(Intent(rootView.context,WebviewDetailActivity::class.java).putExtra("link",id))
                }
                "news2" ->{
                    // The id uses the same KEY_ID key as the news case but opens a different
                    // activity, which also gets a toolbar title from resources.
                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "news2", detail = id, user = (AppUtils.getProfileInfo()?.user) ?: "0", source = "push"))

                    rootView.context.startActivity(Intent(rootView.context,NewsDetailsForType2Activity::class.java)
                        .putExtra(NewsDetailActivity.KEY_ID, id)
                        .putExtra("txtToolbarTitle",rootView.context.getString(R.string.nav_news)))
                }
                "setting" ->{
                    rootView.context.startActivity(Intent(rootView.context, SettingsActivity::class.java))
                }
                "directory" ->{
                    // Logged with an empty detail and no source, because this entry is not tied to
                    // a single item.
                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "directory_main", detail = "", user = (AppUtils.getProfileInfo()?.user) ?: "0"))

                    rootView.context.startActivity(Intent(rootView.context,DirectoryActivity::class.java))
                }
                "privilege" ->{
                    openPrivilegePage()
                }
                "map" ->{
                    openSmartMap()
                }
                "outsite" -> {
                    // The id goes as-is to any app that handles ACTION_VIEW. If no installed app
                    // can handle the URI, nothing opens.
                    val intent = Intent(Intent.ACTION_VIEW,Uri.parse(id))
                    // Unlike the other cases, only this start is guarded, because its target
                    // depends on what the device has installed.
                    try {
                        rootView.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                "payment"->{
                    postPayment()
                }
                "website" ->{
                    rootView.context.startActivity(Intent(rootView.context,WebviewDetailActivity::class.java).putExtra("link",id))
                }
                "calendar"->{
                    openCalendar()
                }
                "kmarket"->{
                    openKMarketPage()
                }
            }

    }

    /**
     * Shows a spinner, posts the class check, and dismisses the spinner in both callbacks before
     * acting. On success it opens the course list. Otherwise it shows the text sent back by the
     * server or the error.
     */
    @SuppressLint("InflateParams")
    fun openClass(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                                // success alone decides. On false, result.message is shown as it
                                // is, so the wording comes from the server.
                                if(result.success){
                                    rootView.context.startActivity(Intent(rootView.context,AllCourseActivity::class.java))
                                } else{
                                    AlertDialogUtil.showMessage(rootView.context,result.message)
                                }
            }
            // Transport or server errors take the same path as a refusal, with a message dialog
            // and no navigation.
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Same check-then-open flow as openClass, but it uses the scholarship check and opens
     * ScholarshipActivity.
     */
    @SuppressLint("InflateParams")
    fun openScholar(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                if(result.success){
                    rootView.context.startActivity(Intent(rootView.context,ScholarshipActivity::class.java))
                } else{
                    AlertDialogUtil.showMessage(rootView.context,result.message)
                }
            }
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Asks the user to confirm leaving for an external page. Confirming fires getOpenKMarket and
     * opens the webview straight away, without waiting for the request. Both of that request's
     * callbacks are empty, so its result or error never changes what happens. Cancel only closes
     * the dialog.
     */
    private fun openKMarketPage(){
        AlertDialogUtil
            .showConfrimCancelDialog(
                rootView.context,
                rootView.context.getString(R.string.REVOKE_CONSENT_TITLE),
                rootView.context.getString(R.string.alert_external_link_message),
                rootView.context.getString(R.string.confirm),
                rootView.context.getString(R.string.cancel),
                {
                        // This lambda is the confirm action, and the next lambda is the cancel
                        // action.
                        dialog,_ ->
                    ClientService.userAPI?.getOpenKMarket(object  : RequestListener<Void> {
                        override fun onComplete(result: Void) {

                        }

                        override fun onError(errorInfo: ErrorInfo) {

                        }
                    })
                    // The webview gets a fixed link, a "userAgent" extra of "cunex" and a toolbar
                    // title from resources.
                    val  intent = Intent(rootView.context, WebviewDetailActivity::class.java)
                    intent.putExtra("link","https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student")
                    intent.putExtra("userAgent", "cunex")
                    intent.putExtra("txtToolbarTitle",rootView.context.getString(R.string.more_menu_kplus_market))
                    rootView.context.startActivity(intent)
                    // The confirm dialog closes only after the webview has been started.
                    dialog?.dismiss()
                },
                { dialog,_ ->
                    dialog?.dismiss()
                })
    }

    /**
     * Passes the last search keyword on to the map so it can open with that search. With no view
     * model the keyword is null.
     */
    private fun openSmartMap() {
        SmartMapActivity.launch(
            context = rootView.context,
            keyword = globalSearchViewModel?.previousKeyword
        )
    }

    /**
     * Logs library_main only after the server allows it, so a refused or failed check records no
     * analytics. The "mylibrary" route logs before it opens, with no check.
     */
    fun openLibrary(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                                if(result.success){
                                    AnalyticLog.addNewData(rootView.context, ReqAnalyticLogData(action = "library_main", detail = "", user = (AppUtils.getProfileInfo()?.user)?:"0"))
                                    rootView.context.startActivity(Intent(rootView.context,LibraryActivity::class.java))
                                }else{
                                    AlertDialogUtil.showMessage(rootView.context,result.message)
                                }
            }
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Same check-then-open flow, but it uses the reservation check and opens
     * MainReservationActivity.
     */
    fun openReserve(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                if(result.success){
                    rootView.context.startActivity(Intent(rootView.context,MainReservationActivity::class.java))
                }else{
                    AlertDialogUtil.showMessage(rootView.context,result.message)
                }
            }
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Same check-then-open flow, but it uses the promo check and opens PrivilegeActivity. It is
     * private because it is reached only through the "privilege" item type.
     */
    @SuppressLint("InflateParams")
    private fun openPrivilegePage(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                if(result.success){
                    rootView.context.startActivity(Intent(rootView.context, PrivilegeActivity::class.java))
                }else{
                    AlertDialogUtil.showMessage(rootView.context,result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Same check-then-open flow, but it uses the payment check. PaymentActivity opens without a
     * currentPage extra, unlike the myreceipt and mypayment routes.
     */
    fun postPayment(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                if(result.success){
                    val intent = Intent(rootView.context, PaymentActivity::class.java)
                    rootView.context.startActivity(intent)
                } else{
                    AlertDialogUtil.showMessage(rootView.context, result.message)
                }
            }
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

    /**
     * Same check-then-open flow, but it uses the calendar check and opens EventCalendarActivity.
     * The id is never used, so this always opens the calendar's default view.
     */
    fun openCalendar(){
        val context = rootView.context
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.userAPI?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
            @SuppressLint("InflateParams")
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                                if(result.success){
                                    rootView.context.startActivity(Intent(rootView.context, EventCalendarActivity::class.java))
                                } else{
                                    AlertDialogUtil.showMessage(rootView.context,result.message)
                                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(rootView.context,errorInfo.message)
            }
        })
    }

}
