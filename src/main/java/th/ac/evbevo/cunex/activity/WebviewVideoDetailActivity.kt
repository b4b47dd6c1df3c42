package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.net.URI
import java.util.Locale

import okhttp3.ResponseBody

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWebviewVideoDetailBinding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils
import th.ac.evbevo.cunex.utils.getCustomUserAgent
import th.ac.evbevo.cunex.utils.getPackageNameFromUrl
import th.ac.evbevo.cunex.utils.isPlayStoreUrl
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity

class WebviewVideoDetailActivity : BaseActivity(){

    /**
     * View binding inflated in onCreate; every WebView and loading-indicator access in this class
     * goes through it, so nothing here may run before onCreate assigns it.
     */
    lateinit var binding:ActivityWebviewVideoDetailBinding
    private val loading by lazy { SpotDialogTextBlack(this@WebviewVideoDetailActivity) }
    private var showCloseBTN = false
    /**
     * Starts as the "link" extra, is passed through httpToHttpS, and may be rewritten again in
     * initValue to wrap a PDF. checkGetAiChat reloads whatever value it holds at that point.
     */
    private lateinit var link:String
    private lateinit var title: String
    private lateinit var actionIcon:String
    private lateinit var action:String
    private lateinit var from:String
    private lateinit var shareLink:String
    private var isHidingContent = false
    private var isAiChat = false
    private var switchApp = false
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()
    /**
     * Blank means the WebView keeps its default user agent; otherwise initValue builds one with
     * getCustomUserAgent.
     */
    private var userAgent = ""

    /**
     * Pending callback from the page's file input, held between onShowFileChooser and
     * onActivityResult. Null when no picker is open.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    // Open the file picker
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"  // Allow all file types
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
    }

    // Handle file selection result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes pass through untouched, so only this activity's picker result
        // reaches the WebView callback.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val uri: Uri? = data.data
                // The WebView expects an array. A result with no data URI is reported as null, the
                // same as a cancel, so the page sees no file.
                fileChooserCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            } else {
                fileChooserCallback?.onReceiveValue(null)
            }
            // Cleared on every outcome so a later file input starts with a fresh callback and the
            // answered one is never invoked twice.
            fileChooserCallback = null
        }
    }

    // Define request code
    private val FILE_CHOOSER_REQUEST_CODE = 1000

    /**
     * Path part of the starting link, with no host or query. onBackPressed compares against it to
     * decide whether the WebView is still on its first page.
     */
    private lateinit var originPath:String
    private lateinit var tts: TextToSpeech

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isAiChat = intent.getBooleanExtra("isAiChat",false)
        showCloseBTN = intent.getBooleanExtra("showCloseBTN",false)
        link = intent.getStringExtra("link") ?: ""
        from = intent.getStringExtra("from") ?: ""
        title = intent.getStringExtra("txtToolbarTitle") ?: ""
        actionIcon = intent.getStringExtra("actionIcon") ?: ""
        action = intent.getStringExtra("action") ?: ""
        isHidingContent = intent.getBooleanExtra("isHiding",false)
        shareLink = intent.getStringExtra("shareLink") ?: ""
        // Normalised before the URI is parsed, so originPath is taken from the same string the
        // WebView will load. The only later change is the PDF wrapping, which can alter the loaded
        // URL's path.
        link = httpToHttpS(link)
        userAgent = intent.getStringExtra("userAgent") ?: ""
        // java.net.URI throws URISyntaxException on a malformed link. This happens in onCreate,
        // before initValue sets up the WebView.
        val uri = URI(link)
        originPath = uri.path
        initValue()
    }

    override fun initValue() {
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener { onBackPressed() }
        val settings: WebSettings = binding.webview.settings
        // JavaScript and DOM storage are needed for the bridge calls and the web apps this screen
        // hosts. Letting scripts open windows allows window.open without a user gesture.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Save the callback
                fileChooserCallback = filePathCallback
                // Returning true tells the WebView that the app now owns filePathCallback and will
                // answer it later in onActivityResult.
                openFilePicker()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                Log.d("WebView", "Page title: $title")
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("WebView", "Console: ${consoleMessage?.message()}")
                // Logging only; the super call keeps the default handling of console messages.
                return super.onConsoleMessage(consoleMessage)
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                try {
                    // Play Store links never load in the WebView. The store is opened only when a
                    // package name can be extracted, but true is returned either way.
                    if (isPlayStoreUrl(url)) {
                        getPackageNameFromUrl(url)?.let { Utils.openAppInStore(this@WebviewVideoDetailActivity, it) }
                        return true
                    } else if (HandleWebViewRedirectGoogleForm().check(webView, url)) {
                        // Intent of redirect google form
                        return true
                    }
                    // Ai Chat
                    else if (isAiChat) {
                        // AI-chat links without the marker skip this block and fall through to the
                        // super call at the end, so the WebView loads them normally.
                        if (url.contains("cunex://")) {
                            when (val command = url.split("cunex://")[1]) {
                                "class" -> { // Ai Chat Class
                                    // openClass, openCalendar, openScholar, openLibrary,
                                    // openReserve and openPrivilegePage each ask the server first
                                    // and open their screen only if it reports success.
                                    openClass()
                                }

                                "calendar" -> { // Ai Chat Calendar
                                    openCalendar()
                                }

                                "scholar" -> { // Ai Chat scholar
                                    openScholar()
                                }

                                "culink" -> { // Ai Chat culink
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            CULinksActivity::class.java
                                        )
                                    )
                                }

                                "directory" -> { // Ai Chat Directory
                                    // Logs a "directory_main" analytics event before opening the
                                    // directory. The user falls back to "0" when no profile is
                                    // loaded.
                                    AnalyticLog.addNewData(
                                        this@WebviewVideoDetailActivity, ReqAnalyticLogData(
                                            "directory_main", "", 0, (AppUtils.profileInfo?.user
                                                ?: "0")
                                        )
                                    )
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            DirectoryActivity::class.java
                                        )
                                    )
                                }

                                "map" -> { // Ai Chat smart map
                                    openSmartMap()
                                }

                                "cudson" -> { // Ai Chat cudson
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            ExternalPageDetailActivity::class.java
                                        )
                                    )
                                }

                                "kmarket" -> { // Ai Chat kmarket
                                    openKMarketPage()
                                }

                                "setting" -> { // Ai Chat Setting
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            SettingsActivity::class.java
                                        )
                                    )
                                }

                                "library" -> { // Ai Chat Library
                                    openLibrary()
                                }

                                "reserve" -> { // Ai Chat reserve
                                    openReserve()
                                }

                                "privilege" -> { // Ai Chat privilege
                                    openPrivilegePage()
                                }

                                "guide" -> { // Ai Chat guide
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            SurvivalGuideActivity::class.java
                                        )
                                    )
                                }

                                "payment" -> { // Ai Chat Payment
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            PaymentActivity::class.java
                                        )
                                    )
                                }

                                "mevent" -> { // Ai Chat Mevent
                                    startActivity(
                                        Intent(
                                            this@WebviewVideoDetailActivity,
                                            EventsListActivity::class.java
                                        )
                                    )
                                }

                                "qr" -> { // Qr Code
                                }

                                else -> {
                                    // Unknown commands are handed to Utils.openLink only when the
                                    // URL is not http(s).
                                    if (!URLUtil.isNetworkUrl(url)) {
                                        val urlTo = httpToHttpS(url)
                                        Utils.openLink(this@WebviewVideoDetailActivity, urlTo)
                                    }
                                }
                            }
                            // Every marker URL, including "qr" and unmatched commands, is consumed
                            // here so the WebView never tries to load the custom scheme.
                            return true
                        }
                    } else {
                        // Outside AI-chat mode, any non-network scheme is opened externally and
                        // the WebView does not navigate.
                        if (!URLUtil.isNetworkUrl(url)) {
                            val urlTo = httpToHttpS(url)
                            Utils.openLink(this@WebviewVideoDetailActivity, urlTo)
                            return true
                        } else {
                            val uri = Uri.parse(url)
                            // Payment return pages report their outcome in the query. A missing
                            // billid becomes an empty string, a missing silent flag means "show a
                            // dialog", and a missing res matches neither branch.
                            val billid: String = uri.getQueryParameter("billid") ?: ""
                            val res: String? = uri.getQueryParameter("res")
                            val silent: String =
                                uri.getQueryParameter("silent") ?: ""

                            // Example: "?res=failed&silent=true" finishes at once, and
                            // "?res=failed" first shows the unsuccessful-payment message and
                            // finishes when it is dismissed. In both cases the method still
                            // reaches the super call, so the URL may also start loading.
                            if (res == "failed") {
                                if (silent == "true") {
                                    finish()
                                } else {
                                    AlertDialogUtil.showMessage(
                                        this@WebviewVideoDetailActivity,
                                        getString(R.string.payment_unsuccessful),
                                        getString(R.string.payment_unsuccess_description),
                                        DialogInterface.OnDismissListener { finish() })
                                }

                            } else if (res == "success" && billid.isNotEmpty()) {
                                if (silent == "true") {
                                    openSlipPage(billid)
                                } else {
                                    AlertDialogUtil.showMessage(
                                        this@WebviewVideoDetailActivity,
                                        getString(R.string.payment_successful),
                                        getString(R.string.payment_success_description),
                                        DialogInterface.OnDismissListener {
                                            openSlipPage(billid)
                                        })
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown while routing, for example from parsing, is only
                    // printed. Control then reaches the super call and the WebView handles the URL
                    // by default.
                    println(e)
                    e.printStackTrace()
                }
                // Reached for every URL not consumed above. It passes the activity's own WebView
                // rather than the webView argument, and the default result lets the WebView load
                // the URL itself.
                return super.shouldOverrideUrlLoading(
                    this@WebviewVideoDetailActivity.binding.webview,
                    url
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // hide loading
                binding.viewLoading.visibility = View.INVISIBLE
            }
        }
        if (userAgent.isNotBlank()) {

            // Set before loadUrl so the first request already carries the custom agent.
            binding.webview.settings.userAgentString = getCustomUserAgent(binding.webview,userAgent)
        }
        if (link.endsWith("pdf")) {
            link = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(link, ":/")
        }
        // Initialize the TextToSpeech object
        tts = TextToSpeech(this, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                // Runs asynchronously once the engine is ready. If initialisation fails, no
                // language is set here and speak still goes to the engine.
                tts.language = Locale("th", "TH") // Set the language to Thai
            }
        })

        // Add JavaScript interface to allow calling Android's text-to-speech
        binding.webview.addJavascriptInterface(WebAppInterface(this), "Android")
        binding.webview.settings.allowFileAccess = true  // Allow file access
        binding.webview.settings.allowContentAccess = true
        // Last step of initValue, after the clients, user agent, bridge and file settings are in
        // place.
        binding.webview.loadUrl(link)
    }

    inner class WebAppInterface(private val activity: Activity) {
        @JavascriptInterface
        fun speak(text:String) {
            // Works as a toggle: a call while speech is playing only stops it, so the page must
            // call again to speak new text. QUEUE_FLUSH drops anything still queued.
            if (tts.isSpeaking) {
                tts.stop()
            } else {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }

        @JavascriptInterface
        fun finish() {
            activity.runOnUiThread {
                // Called on the activity passed in, which is this activity in initValue.
                activity.finish()
            }
        }

        @JavascriptInterface
        fun onPageFullyLoaded() {
            activity.runOnUiThread {
                binding.viewLoading.visibility = View.INVISIBLE
            }
        }
        @JavascriptInterface
        fun onPageLoading() {
            activity.runOnUiThread {
                binding.viewLoading.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Shut down TTS when the activity is destroyed
        if (::tts.isInitialized) {
            tts.apply {
                // Stops current speech, then shutdown releases the engine; tts is not used again
                // after this.
                stop()
                shutdown()
            }

        }
        super.onDestroy()
    }

    fun openSlipPage(billId:String){
        // The extra asks the slip screen to go to payment history when the user presses back.
        // Finishing here removes this WebView from the back stack.
        startActivity(Intent(this@WebviewVideoDetailActivity, SlipDetailActivity::class.java)
            .putExtra(SlipDetailActivity.BILL_ID, billId)
            .putExtra(
                SlipDetailActivity.OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK, true))
        finish()
    }

    override fun onBackPressed() {
        // When opened from an event detail, back always reopens the events list on tab 1 with
        // CLEAR_TOP, whatever the WebView history holds.
        if(from == "eventDetail"){
            startActivity(Intent(this@WebviewVideoDetailActivity, EventsListActivity::class.java)
                .putExtra("selectedTab", 1)
                .putExtra("selectMyTab", 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            finish()
        }else{
            val currentUrl = binding.webview.url ?: ""
            val isAtStartPage = if (currentUrl.isNotEmpty()) {
                URI(currentUrl).path == originPath
            } else {
                true
            }
            if (binding.webview.canGoBack() && !isAtStartPage) {
                binding.webview.goBack()  // Go back in WebView history
            } else {
                finish()  // Close the activity at the start page or without history
            }
        }
    }

    fun checkGetAiChat() {
        var id = link.split("key=")[1]
        if(id.contains("lang")){
            id = id.split("&lang=")[0]
        }

        ClientService.getAiChatAPI()?.clearSession(
            id, object : RequestListener<ResponseBody> {

                override fun onComplete(result: ResponseBody) {

                    // The page is reloaded only after the server confirms the session was cleared.
                    // Errors leave the current page as it is.
                    binding.webview.loadUrl(link)
                }

                override fun onError(errorInfo: ErrorInfo) {


                }

            })
    }
    fun postPayment() {
        // Each call creates its own spinner dialog, and both callbacks dismiss it before doing
        // anything else.
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()
        ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        PaymentActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                // Errors whose message contains "End of input at line" (case-insensitive) only
                // dismiss the dialog. Every other error message is shown to the user.
                if (!errorInfo.message.contains("End of input at line",true)) {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
                }
            }

        })
    }
    fun openCalendar(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()
        // The server decides whether the calendar is open: success starts EventCalendarActivity,
        // otherwise the server's message is shown.
        ClientService.getUserAPI()?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        EventCalendarActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
    fun openClass(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()
        // Same check-then-open pattern as openCalendar, leading to AllCourseActivity on success.
        ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        AllCourseActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
    fun openScholar(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()
        // Same check-then-open pattern, leading to ScholarshipActivity on success.
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewVideoDetailActivity, ScholarshipActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
    /**
     * Asks for confirmation before leaving to an external page. On confirm it fires getOpenKMarket
     * with empty callbacks and, without waiting for a reply, opens WebviewDetailActivity with a
     * fixed link, a user-agent extra and a toolbar title. Cancel only dismisses the dialog.
     */
    private fun openKMarketPage(){
        AlertDialogUtil.showConfrimCancelDialog(
            context = this@WebviewVideoDetailActivity,
            title = getString(R.string.REVOKE_CONSENT_TITLE),
            message = getString(R.string.alert_external_link_message),
            confirmMessage = getString(R.string.confirm),
            cancelMessage = getString(R.string.cancel),
            onConfirmClicked = { dialog, _ ->
                ClientService.getUserAPI()?.getOpenKMarket(object: RequestListener<Void> {
                    override fun onComplete(result: Void) {
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                    }

                })
                startActivity(
                    Intent(
                        this@WebviewVideoDetailActivity,
                        WebviewDetailActivity::class.java
                    )
                        .putExtra(
                            "link",
                            "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student"
                        )
                        .putExtra("userAgent", "cunex")
                        .putExtra("txtToolbarTitle", getString(R.string.more_menu_kplus_market))
                )
                dialog?.dismiss()
            },
            onCancelClicked = {dialog, which -> dialog?.dismiss() }
        )
    }
    /**
     * Passes the previous global search keyword from the shared view model, so the map can open
     * with that search applied.
     */
    private fun openSmartMap() = SmartMapActivity.launch(this@WebviewVideoDetailActivity, keyword = globalSearchViewModel.getPreviousKeyword())

    fun openLibrary(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()

        ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    // The "library_main" analytics event is logged only after the server allows
                    // access, just before LibraryActivity starts.
                    AnalyticLog.addNewData(
                        this@WebviewVideoDetailActivity, ReqAnalyticLogData(
                            "library_main", "", 0, (AppUtils.profileInfo?.user ?: "0")
                        )
                    )
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        LibraryActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
    fun openReserve(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()

        // Same check-then-open pattern, leading to MainReservationActivity on success.
        ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        MainReservationActivity::class.java
                    )
                    startActivity(intent)

                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
    private fun openPrivilegePage(){
        val black = SpotDialogTextBlack(this@WebviewVideoDetailActivity)
        black.show()

        // Uses the promo check endpoint to decide whether PrivilegeActivity may open. A refusal
        // shows the server's message and stays on this screen.
        ClientService.getUserAPI()?.postOpenPromoCheck(object:RequestListener<BooleanMoreMenuInfo>{
            override fun onComplete(result: BooleanMoreMenuInfo) {
                black.dismiss()
                if (result.success) {
                    val intent = Intent(
                        this@WebviewVideoDetailActivity,
                        PrivilegeActivity::class.java
                    )
                    startActivity(intent)

                } else {
                    AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                black.dismiss()
                AlertDialogUtil.showMessage(this@WebviewVideoDetailActivity, errorInfo.message)
            }

        })
    }
}
