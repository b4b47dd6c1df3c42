/*
 * Turns a list of menu catalogue entries into clickable icon-and-title rows, and routes each tap
 * to the screen or link its id names. setData replaces the list, onBindViewHolder draws one entry
 * and attaches a click listener, and that listener logs an analytics event before choosing a
 * handler from the id. Web-app, website and outside ids first fetch a URL from the user API, and
 * map ids open SmartMapActivity in a mode. Most plain ids first run a server check behind a
 * loading dialog and open their screen only when the check returns success. Every handler launches
 * through the adapter's own context, so that context must be able to start activities and show
 * dialogs.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.ExternalPageDetailActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.SettingsActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ItemMapModeHomeBinding
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.holder.ItemMoreMenuViewHolder
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogueItem
import th.ac.evbevo.cunex.service.model.webapp.WebAppResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * Needs the search view model only so that openSmartMap can pass on the last search keyword.
 */
class ItemMoreMemuAdapter(val context: Context, private val globalSearchViewModel:GlobalSearchViewModel) : RecyclerView.Adapter<ItemMoreMenuViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData is called; getItemCount and
     * onBindViewHolder both read this same reference.
     */
    private var listItems = listOf<MenuCatalogueItem>()

    /**
     * Built on first use, which happens only when a student-journey response has the in-app link
     * type.
     */
    private val schemeUtils: SchemeUtils by lazy {
        SchemeUtils()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemMoreMenuViewHolder {
        // The row is not attached to the parent here (attachToRoot is false), because RecyclerView
        // attaches it when it lays the row out.
        val binding = ItemMapModeHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemMoreMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemMoreMenuViewHolder, position: Int) {
        val image = listItems[position]

        // Glide is tied to the image view itself, and the launcher icon is shown when loading
        // fails, such as when the image URL is null or unreachable.
        Glide.with(holder.imageViewMode!!)
            .load(image.image)
            .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
            .into(holder.imageViewMode!!)

        holder.textViewMode?.text = image.title
        // titleColor must be a string Color.parseColor accepts, such as "#1A1A1A" or "red"; any
        // other value makes it throw while binding.
        holder.textViewMode?.setTextColor(Color.parseColor(image.titleColor))

        // The listener is set again on every bind, so a recycled row always routes by the entry
        // now bound to it and not by an earlier one.
        holder.itemView.setOnClickListener {

            val id = image.id

            // The analytics call uses the row view's context, while every launch below uses the
            // adapter's context.
            val itemContext = holder.binding.root.context
            // The event is logged before the id is examined, so every tap is recorded, even one
            // whose id matches no handler; "0" stands in when there is no profile or user.
            AnalyticLog.addNewData(itemContext, ReqAnalyticLogData(
                "more_goto",
                id,
                0,
                AppUtils.profileInfo?.user ?: "0",
                "",
                "",
            ))

            // Each split finds its marker anywhere in the id, not only at the start; for example
            // "webapp:42" splits into "" and "42", so size 2 selects that branch and element 1 is
            // the key passed on.
            val splitWebApp = id.split("webapp:")
            val splitWebsite = id.split("website:")
            val splitWebsiteOutside = id.split("outside:")
            val listMap = id.split("map-")

            // The order of these checks sets the priority: an id holding both "webapp:" and
            // "website:" is always handled as a web app.
            if(splitWebApp.size > 1){
                getWebApp(splitWebApp[1])
            }else if(splitWebsite.size > 1){
                getWebsite(splitWebsite[1])
            }else if(splitWebsiteOutside.size > 1){
                openWebsiteOutside(splitWebsiteOutside[1])
            }else if(listMap.size > 1){
                // Only an id that contains "map-" reaches this when, and the whole id is compared
                // with the menu ids; an id that equals none of them does nothing beyond the logged
                // event.
                when(id){
                    MenuWidget.MAPBUS.menuID ->{
                        openSmartMapMode(MapMode.POPBUS)
                    }
                    MenuWidget.MAPAQI.menuID ->{
                        openSmartMapMode(MapMode.AIR_QUALITY)
                    }
                    MenuWidget.MAPBUILDING.menuID ->{
                        openSmartMapMode(MapMode.BUILDING)
                    }
                    MenuWidget.MAPGARDEN.menuID ->{
                        openSmartMapMode(MapMode.GARDEN)
                    }
                    MenuWidget.MAP.menuID ->{
                        openSmartMap()
                    }
                    MenuWidget.MAPDEAL.menuID -> {
                        openSmartMapMode(MapMode.PRIVILEGE)
                    }
                    MenuWidget.MAPSOS.menuID -> {
                        openSmartMapMode(MapMode.SOS)
                    }
                }
            } else {
                // Exact-match ids; any other id is logged and then ignored. "map" has no hyphen,
                // so it arrives here and opens the same map as MenuWidget.MAP.
                when (id){
                    "privilege" -> {
                        openPrivilegePage()
                    }
                    "journey" -> {
                        openStudentJourney()
                    }
                    "cudson" -> {
                        // Opens its screen at once, with no server check.
                        context.startActivity(Intent(context, ExternalPageDetailActivity::class.java))
                    }
                    "culink" -> {
                        context.startActivity(Intent(context,CULinksActivity::class.java))
                    }
                    "directory" -> {
                        // Directory taps log a second, directory-specific event on top of the
                        // general one above.
                        AnalyticLog.addNewData(context, ReqAnalyticLogData(
                            "directory_main",
                            "",
                            0,
                            AppUtils.profileInfo?.user ?: "0",
                            ""
                        ))
                        context.startActivity(Intent(context,DirectoryActivity::class.java))
                    }
                    "payment" -> {
                        postPayment()
                    }
                    "kmarket" -> {
                        openKMarketPage()
                    }
                    "calendar" -> {
                        openCalendar()
                    }
                    "map" -> {
                        openSmartMap()
                    }
                    "sos" -> {
                        // The class is launched through an explicit Intent, exactly like the
                        // activities in the other branches.
                        context.startActivity(Intent(context, EmergencyFragment::class.java))
                    }
                    "class" -> {
                        openClass()
                    }
                    "guide" -> {
                        context.startActivity(Intent(context, SurvivalGuideActivity::class.java))
                    }
                    "library" -> {
                        openLibrary()
                    }
                    "reserve" -> {
                        openReserve()
                    }
                    "scholar" -> {
                        openScholar()
                    }
                    "setting" -> {
                        // Logs a settings event before the settings screen opens.
                        AnalyticLog.addNewData(context, ReqAnalyticLogData(
                            "setting_lang",
                            "",
                            0,
                            AppUtils.profileInfo?.user ?: "0",
                            "",
                            ""
                        ))
                        context.startActivity(Intent(context, SettingsActivity::class.java))
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Keeps the given list reference and redraws every row, because notifyDataSetChanged does not
     * compute which items changed.
     */
    fun setData(listItems: List<MenuCatalogueItem>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    /**
     * Asks the user API for the web app's URL and title, then shows them in WebviewDetailActivity.
     * A result with warning set first needs the user to confirm in the external-link dialog.
     */
    fun getWebApp(id: String) {
        ClientService.getUserAPI()?.getWebApp(id, object : RequestListener<WebAppResponse> {
            override fun onComplete(result: WebAppResponse) {

                // The warning branch opens the same screen with the same extras, except that it
                // leaves out "isHiding".
                if (result.warning) {
                    AlertDialogUtil.showConfrimCancelDialog(context,
                        context.getString(R.string.REVOKE_CONSENT_TITLE),
                        context.getString(R.string.alert_external_link_message),
                        context.getString(R.string.confirm),
                        context.getString(R.string.cancel),
                        onConfirmClicked = { dialogInterface: DialogInterface?, i: Int ->
                            context.startActivity(
                                Intent(context, WebviewDetailActivity::class.java)
                                    .putExtra("link", result.url)
                                    .putExtra("txtToolbarTitle", result.title)
                                    .putExtra("showCloseBTN", true)
                                    .putExtra("id",id)
                                    .putExtra("webApp","webApp:$id")
                            )
                            dialogInterface?.dismiss()

                        },
                        onCancelClicked = { dialogInterface: DialogInterface?, i: Int ->
                            dialogInterface?.dismiss()
                        }
                    )
                } else {
                    // No warning, so the page opens at once, with "isHiding" set to true.
                    context.startActivity(
                        Intent(context, WebviewDetailActivity::class.java)
                            .putExtra("link", result.url)
                            .putExtra("txtToolbarTitle", result.title)
                            .putExtra("isHiding", true)
                            .putExtra("showCloseBTN", true)
                            .putExtra("id",id)
                            .putExtra("webApp","webApp:$id")
                    )
                }
            }

            // On a failed request the server's message is shown and nothing opens.
            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(context, errorInfo.message)
            }
        })

    }

    /**
     * Fetches the link for a website id and, only after the user confirms, passes it to
     * ACTION_VIEW, so the system picks the app that opens the URL instead of the in-app web view.
     */
    fun getWebsite(id: String) {
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
            override fun onComplete(result: String) {
                result?.let {
                    AlertDialogUtil.showConfrimCancelDialog(
                        context,
                        context.getString(R.string.REVOKE_CONSENT_TITLE),
                        context.getString(R.string.alert_external_link_message),
                        context.getString(R.string.confirm),
                        context.getString(R.string.cancel),
                        onConfirmClicked = { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            context.startActivity(intent)
                            dialogInterface?.dismiss()

                        },
                        onCancelClicked = { dialogInterface: DialogInterface?, i: Int ->
                            dialogInterface?.dismiss()
                        }
                    )
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(context, errorInfo.message)
            }
        })

    }

    /**
     * Access check for payment. The spinner is shown before the request and closed in both
     * callbacks, so it stays on screen for the whole request; PaymentActivity opens only when the
     * result's success is true, and otherwise the server message is shown.
     */
    fun postPayment() {
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {

                    dialog.dismiss()
                    if (result.success) {

                        val intent = Intent(context, PaymentActivity::class.java)
                        context.startActivity(intent)

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })
    }

    /**
     * Same check-then-open flow as postPayment, using the calendar check and
     * EventCalendarActivity.
     */
    fun openCalendar() {
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {


                        context.startActivity(
                            Intent(context, EventCalendarActivity::class.java)
                        )

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })
    }

    /**
     * Same check-then-open flow, using the class check and AllCourseActivity.
     */
    fun openClass() {
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {

                    dialog.dismiss()
                    if (result.success) {

                        val intent = Intent(context, AllCourseActivity::class.java)
                        context.startActivity(intent)

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {

                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })
    }

    /**
     * Same check-then-open flow, using the scholarship check and ScholarshipActivity.
     */
    fun openScholar() {
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {

                    dialog.dismiss()
                    if (result.success) {

                        val intent = Intent(context, ScholarshipActivity::class.java)
                        context.startActivity(intent)

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })
    }

    /**
     * Unlike the check-gated menus, this one asks for confirmation first. On confirm it sends a
     * request whose reply is never waited for, then at once opens a fixed partner link in the web
     * view with a custom user agent.
     */
    private fun openKMarketPage() {
        AlertDialogUtil.showConfrimCancelDialog(
            context,
            context.getString(R.string.REVOKE_CONSENT_TITLE),
            context.getString(R.string.alert_external_link_message),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            onConfirmClicked = { dialogInterface: DialogInterface?, i: Int ->
                ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                    // Both callbacks are empty, so the page opens whether this request succeeds,
                    // fails or is still in flight.
                    override fun onComplete(result: Void) {
                    }

                    override fun onError(errorInfo: ErrorInfo) {}
                })

                val intent = Intent(context, WebviewDetailActivity::class.java)
                intent.putExtra(
                    "link",
                    "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                )

                intent.putExtra("userAgent", "cunex")
                intent.putExtra("txtToolbarTitle", context.getString(R.string.more_menu_kplus_market))
                context.startActivity(intent)
                dialogInterface?.dismiss()

            },
            onCancelClicked = { dialogInterface: DialogInterface?, i: Int ->
                dialogInterface?.dismiss()
            }
        )

    }

    /**
     * Passes the view model's previousKeyword, so the map can start with the user's last search
     * term; openSmartMapMode sends no keyword.
     */
    private fun openSmartMap(){
        SmartMapActivity.launch(context, keyword = globalSearchViewModel.previousKeyword)
    }

    /**
     * Check-gated like the others; its analytics event is logged only when the check succeeds,
     * just before LibraryActivity opens.
     */
    fun openLibrary() {

        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        AnalyticLog.addNewData(context, ReqAnalyticLogData(
                            "library_main",
                            "",
                            0,
                            AppUtils.profileInfo?.user ?: "0",
                            ""
                        ))
                        context.startActivity(
                            Intent(context, LibraryActivity::class.java)
                        )

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })

    }

    /**
     * Same check-then-open flow, using the reservation check and MainReservationActivity.
     */
    fun openReserve() {

        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
                override fun onComplete(result: BooleanMoreMenuInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        context.startActivity(
                            Intent(context, MainReservationActivity::class.java)
                        )

                    } else {
                        AlertDialogUtil.showMessage(context, result.message)
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(context, errorInfo.message)
                }
            })

    }

    /**
     * Same check-then-open flow, using the promotion check and PrivilegeActivity.
     */
    private fun openPrivilegePage(){
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()
            ?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                dialog.dismiss()
                if (result.success) {
                    context.startActivity(
                        Intent(context, PrivilegeActivity::class.java)
                    )

                } else {
                    AlertDialogUtil.showMessage(context, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(context, errorInfo.message)
            }
        })
    }

    /**
     * After a successful check, the response's linkType chooses how its URL opens: an external
     * app, an in-app scheme, or the web view with or without a user agent.
     */
    private fun openStudentJourney(){
        val dialog = SpotDialogTextBlack(context)
        dialog.show()
        ClientService.getUserAPI()?.postOpenStudentJourney(object: RequestListener<ExternalServiceInfo> {
            override fun onComplete(result: ExternalServiceInfo) {
                dialog.dismiss()
                if (result.success) {
                    if(result.linkType == ExternalLinkInfo.TYPE_APP){
                        // When no installed app can handle the URL, startActivity throws; the
                        // exception is caught and ignored, so the tap then does nothing.
                        try{
                            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(result.url)
                            })
                        } catch (e: Exception) {
                        }
                    }
                    else if (result.linkType == ExternalLinkInfo.TYPE_CUNEX){
                        // The URL is handed to SchemeUtils, which opens the matching screen inside
                        // this app.
                        schemeUtils.openPageFromSchemeInternal(context,result.url)
                    }
                    else if (result.linkType == ExternalLinkInfo.TYPE_WEB) {
                        // A null URL or user agent is sent as an empty string, so the extras are
                        // always present.
                        context.startActivity(
                            Intent(context, WebviewDetailActivity::class.java)
                                .putExtra("link", result.url?:"")
                                .putExtra("userAgent", result.userAgent?:"")
                        )
                    }
                    else {
                        // Any other linkType, including null, falls back to the web view without a
                        // user agent.
                        context.startActivity(Intent(context, WebviewDetailActivity::class.java).putExtra("link", result.url?:""))
                    }
                } else {
                    // A null message is shown as an empty string.
                    AlertDialogUtil.showMessage(context, result.message?:"")
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(context, errorInfo.message)
            }
        })
    }
    /**
     * Uses the same getWebsite request and the same confirm-then-ACTION_VIEW flow as getWebsite;
     * only the id prefix that leads here is different.
     */
    fun openWebsiteOutside(id: String){
        ClientService.getUserAPI()?.getWebsite(id, object : RequestListener<String> {
            override fun onComplete(result: String) {

                result?.let {

                    AlertDialogUtil.showConfrimCancelDialog(
                        context, context.getString(R.string.REVOKE_CONSENT_TITLE),
                        context.getString(R.string.alert_external_link_message),
                        context.getString(R.string.confirm),
                        context.getString(R.string.cancel),
                        onConfirmClicked = { dialogInterface: DialogInterface?, i: Int ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            context.startActivity(intent)
                            dialogInterface?.dismiss()

                        },
                        onCancelClicked = { dialogInterface: DialogInterface?, i: Int ->
                            dialogInterface?.dismiss()
                        })

                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(context, errorInfo.message)
            }

        })
    }

    /**
     * Starts SmartMapActivity in the given mode, BUILDING when none is passed; the keyword extra
     * is added only when a keyword is not null.
     */
    fun openSmartMapMode(startMode: MapMode = MapMode.BUILDING, keyword: String? = null){
        context.startActivity(Intent(context, SmartMapActivity::class.java).apply {
            // The extras are put under these literal key strings, so SmartMapActivity must read
            // the same strings to receive the mode and keyword.
            putExtra("SmartMapActivity.EXTRA_KEY_MODE", startMode)
            if (keyword != null)  putExtra("SmartMapActivity.EXTRA_KEY_WORD", keyword)
        })
    }

}
