package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide

import java.net.URI
import java.util.Locale

import okhttp3.ResponseBody

import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWebviewDetailBinding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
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
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

/**
 * The lateinit fields below are filled from extras in onCreate before initValue runs; initValue
 * reads them, so calling it earlier would throw on an uninitialized property.
 */
class WebviewDetailActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate; the web callbacks and WebAppInterface only touch it after
     * that.
     */
    lateinit var binding: ActivityWebviewDetailBinding

    /**
     * Takes effect only when no action and icon pair is supplied; it then makes the second toolbar
     * button close the screen with RESULT_OK.
     */
    private var showCloseBTN = false
    private var isHidingContent = false
    /**
     * When non-empty, imgAction becomes a share button; a later action with an icon rebinds the
     * same view, so the action wins if both are given.
     */
    private lateinit var shareLink: String
    /**
     * The values "lle" and "chatbot" turn on the tutorial frame, as does a non-empty webApp extra.
     */
    private var id: String = ""
    private var isAiChat = false
    private lateinit var action: String
    private lateinit var title: String
    private lateinit var link: String
    private lateinit var originPath: String
    private var userAgent = ""
    private lateinit var actionIcon: String
    private var switchApp = false
    private lateinit var from: String
    /**
     * Created in initValue; onDestroy checks isInitialized because onCreate can stop before that
     * point.
     */
    private lateinit var tts: TextToSpeech
    private val loading by lazy { SpotDialogTextBlack(this) }

    /**
     * Holds the WebView's callback between onShowFileChooser and onActivityResult, and is cleared
     * after each result.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request codes that match activity and permission results to the calls that started them.
     */
    private val FILE_CHOOSER_REQUEST_CODE = 1000
    private val PERMISSION_REQUEST_CODE = 1234
    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"  // Allow selecting any file type
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)  // Allow only one file
        }
        startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE)
    }

    /**
     * A successful pick passes a one-element array, and a result without a data Uri passes null
     * through let. A cancel also passes null, which the WebView treats as no selection, so the
     * page's file input stays usable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                val uri = data.data
                fileChooserCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            } else {
                fileChooserCallback?.onReceiveValue(null)
            }
            fileChooserCallback = null
        }
    }

    /**
     * Resolved lazily through Koin; only previousKeyword is read, when the map is opened.
     */
    private val globalSearchViewModel: GlobalSearchViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing string extras become "", so the later isNotEmpty checks treat absent and empty
        // values the same way.
        isAiChat = intent.getBooleanExtra("isAiChat", false)
        showCloseBTN = intent.getBooleanExtra("showCloseBTN", false)
        link = intent.getStringExtra("link") ?: ""
        from = intent.getStringExtra("from") ?: ""
        title = intent.getStringExtra("txtToolbarTitle") ?: ""
        actionIcon = intent.getStringExtra("actionIcon") ?: ""
        action = intent.getStringExtra("action") ?: ""
        isHidingContent = intent.getBooleanExtra("isHiding", false)
        shareLink = intent.getStringExtra("shareLink") ?: ""
        id = intent.getStringExtra("id") ?: ""
        val webApp = intent.getStringExtra("webApp") ?: ""
        val isLle = id == "lle"

        // The tutorial key prefers webApp over id. For example, id "chatbot" with webApp "" gives
        // the key "chatbot".
        if (isLle || id == "chatbot" || webApp.isNotEmpty()) {
          binding.root.findViewById<FrameLayout>(R.id.frame_layout).visibility = View.VISIBLE
          val openTutorialButton =
              binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)

          // When a tutorial exists it opens at once and the button stays visible so it can be
          // reopened; a click passes true as the third argument.
          if (hasCurrentTutorial(
              this,
              if (webApp.isNotEmpty()) webApp else id)) {
            openTutorial(this, if (webApp.isNotEmpty()) webApp else id)
            openTutorialButton.visibility = View.VISIBLE
          } else {
            openTutorialButton.visibility = View.GONE
          }

          openTutorialButton.setOnClickListener {
            openTutorial(this, if (webApp.isNotEmpty()) webApp else id, true)
          }
        }

        // Runs before originPath is computed, so the path comes from the upgraded link. URI()
        // throws on a link with illegal characters such as spaces, which would end onCreate.
        link = link.httpToHttpS()

        userAgent = intent.getStringExtra("userAgent") ?: ""
        originPath = URI(link).path

        // Must run after every field above is set, because it reads them all and starts the page
        // load.
        initValue()

        // ask permissions here using below code
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Sets up the toolbar, WebView settings and clients, then loads the page; the load order is
     * fixed by the last statement.
     */
    override fun initValue() {
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // A non-empty shareLink shows a menu icon that sends the link as plain text through the
        // system chooser.
        if (shareLink.isNotEmpty()) {
            Glide.with(binding.imgAction).load(
                getDrawable(
                    R.drawable.ic_3_dot
                )
            ).into(binding.imgAction)

            binding.imgAction.setOnClickListener {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, "Share Link"))
            }
        }

        if (title.isNotEmpty()) { // set title while page init loading
            binding.txtToolbarTitle.text = title
        }
        // With an action and an icon, tapping the icon loads the action URL and clears the back
        // history.
        if (action.isNotEmpty() && actionIcon.isNotEmpty()) {
            Glide.with(binding.imgAction).load(actionIcon).into(binding.imgAction)
            binding.imgAction.setOnClickListener {
                binding.webview.loadUrl(action)
                binding.webview.clearHistory()
            }
        } else if (showCloseBTN) {
            Glide.with(binding.imgAction).load(getDrawable(R.drawable.ic_close)).into(binding.imgAction2)
            binding.imgAction2.setOnClickListener {
                val intent = Intent()
                intent.putExtra("resultKey", "done")
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        if (isHidingContent) {
            binding.txtWarning.visibility = View.GONE
        }

        // JavaScript must be on for the page scripts and the Android bridge. Turning off the
        // user-gesture rule lets media play without a tap.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.mediaPlaybackRequiresUserGesture = false
        binding.webview.webChromeClient = object : WebChromeClient() {
            // Returning true means this activity owns the callback and must answer it in
            // onActivityResult. A second chooser opened before the first result replaces the
            // stored callback.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileChooserCallback = filePathCallback
                openFilePicker()  // Trigger file picker
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Log each title as it is received
                Log.d("WebView", "Page title: $title")
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Capture JavaScript console messages
                Log.d("WebView", "Console: ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // Grant WebView permission to access microphone and camera to the host of the opened link
            override fun onPermissionRequest(request: PermissionRequest) {
                runOnUiThread {
                    if (request.origin?.host == Uri.parse(link).host) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }
        }

        binding.webview.setWebViewClient(object : WebViewClient() {
            // Any TLS error stops the request with no prompt, so pages with certificate problems
            // do not load.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The request is cancelled
                handler.cancel()
            }

            // The supplied title shows only on the starting path. With title "News" and path
            // /news, the toolbar reads "News"; after moving to /news/1 it shows the page's own
            // title. An unparsable URL gives a null path and falls to the page title.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val path = url?.let { runCatching { URI(it).path }.getOrNull() }
                if (path == originPath) {
                    if (title.isNotEmpty()) { // set title when page already loading
                        binding.txtToolbarTitle.text = title
                    } else {
                        binding.txtToolbarTitle.text = view?.title
                    }
                } else {
                    binding.txtToolbarTitle.text = view?.title
                }
                binding.viewLoading.visibility = View.INVISIBLE
            }

            // Returns true when the URL is handled natively. The checks run in order: store link,
            // form redirect, then the mode-specific handling. Anything unhandled reaches super,
            // which lets the WebView load it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.isPlayStoreUrl()) {
                        url.getPackageNameFromUrl()?.let {
                            Utils.openAppInStore(
                                this@WebviewDetailActivity,
                                it
                            )
                        }
                        return true
                    }

                    // A new handler is built for each URL, and the URL is consumed when check
                    // returns true.
                    if (HandleWebViewRedirectGoogleForm().check(view, url)) return true
                    if (isAiChat) {
                        if (url.contains("cunex://")) {
                            val path = url.split("cunex://").get(1)
                            if (path == "class") {
                                openClass()
                            } else if (path == "calendar") {
                                openCalendar()
                            } else if (path == "scholar") {
                                openScholar()
                            } else if (path == "culink") {
                                startActivity(Intent(this@WebviewDetailActivity, CULinksActivity::class.java))
                            } else if (path == "directory") {
                                // Logs the directory visit before opening it, with user "0" when
                                // no profile is stored.
                                AnalyticLog.addNewData(
                                    this@WebviewDetailActivity, ReqAnalyticLogData(
                                        "directory_main",
                                        "",
                                        user = (AppUtils.getProfileInfo()?.user ?: "0"),
                                        source = ""
                                    )
                                )
                                startActivity(Intent(this@WebviewDetailActivity, DirectoryActivity::class.java))
                            } else if (path == "map") {
                                openSmartMap()
                            } else if (path == "cudson") {
                                startActivity(Intent(this@WebviewDetailActivity, ExternalPageDetailActivity::class.java))
                            } else if (path == "kmarket") {
                                openKMarketPage()
                            } else if (path == "setting") {
                                startActivity(Intent(this@WebviewDetailActivity, SettingsActivity::class.java))
                            } else if (path == "library") {
                                openLibrary()
                            } else if (path == "reserve") {
                                openReserve()
                            } else if (path == "privilege") {
                                openPrivilegePage()
                            } else if (path == "guide") {
                                startActivity(Intent(this@WebviewDetailActivity, SurvivalGuideActivity::class.java))
                            } else if (path == "payment") {
                                startActivity(Intent(this@WebviewDetailActivity, PaymentActivity::class.java))
                            } else if (path == "mevent") {
                                startActivity(Intent(this@WebviewDetailActivity, EventsListActivity::class.java))
                            } else if (path != "qr" && !URLUtil.isNetworkUrl(url)) {
                                val correctUrl = url.httpToHttpS()
                                Utils.openLink(this@WebviewDetailActivity, correctUrl)
                            }
                            return true
                        }
                    } else {
                        // Any non-http(s) scheme is passed out to openLink and never loaded in the
                        // WebView.
                        if (!URLUtil.isNetworkUrl(url)) {
                            val correctUrl = url.httpToHttpS()
                            Utils.openLink(this@WebviewDetailActivity, correctUrl)
                            return true
                        }
                        // For "...?res=success&billid=B1&silent=true", openSlipPage("B1") runs at
                        // once; without silent=true, a dialog shows first. A success with no
                        // billid does nothing. These branches do not return true, so the WebView
                        // still loads the URL.
                        val uri = Uri.parse(url)
                        val billId = uri.getQueryParameter("billid") ?: ""
                        val status = uri.getQueryParameter("res")
                        val isSilent = uri.getQueryParameter("silent") ?: ""
                        if (status == "failed") {
                            if (isSilent == "true") {
                                finish()
                            } else {
                                AlertDialogUtil.showMessage(this@WebviewDetailActivity, getString(R.string.payment_unsuccessful),
                                    getString(R.string.payment_unsuccess_description), { _ ->
                                        finish()
                                    })
                            }
                        } else if (status == "success") {
                            if (billId.isNotEmpty()) {
                                if (isSilent == "true") {
                                    openSlipPage(billId)
                                } else {
                                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, getString(R.string.payment_successful),
                                        getString(R.string.payment_success_description), { _ ->
                                            openSlipPage(billId)
                                        })
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    println(e)
                    e.printStackTrace()
                }
                return super.shouldOverrideUrlLoading(binding.webview, url)
            }
        })

        // The custom user agent is set only when the extra is non-blank; otherwise the WebView
        // default stays.
        if (!userAgent.isBlank()) {
            binding.webview.settings.userAgentString = binding.webview.getCustomUserAgent(userAgent)
        }

        // The whole link is tested, so a query ending in "pdf" also matches. Uri.encode leaves ":"
        // and "/" unescaped. originPath still holds the PDF's path, so the viewer page shows its
        // own title.
        if (link.endsWith("pdf")) {
            link = "http://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(link, ":/")}"
        }

        // The engine starts asynchronously, and the Thai locale is set only when it reports
        // SUCCESS.
        tts = TextToSpeech(this) {
            if (it == TextToSpeech.SUCCESS) {
                tts.language = Locale("th", "TH")
            }
        }
        // Exposed as window.Android to every page loaded in this WebView, including pages reached
        // by navigation; tts is already assigned above it.
        binding.webview.addJavascriptInterface(WebAppInterface(this), "Android")
        binding.webview.settings.setAllowFileAccess(true)
        binding.webview.settings.setAllowContentAccess(true)
        // The AI chat starts from a cleared session: checkGetAiChat loads the link once the
        // assistant has dropped the old one.
        if (isAiChat) checkGetAiChat() else binding.webview.loadUrl(link)
    }

    /**
     * Stops and releases the speech engine before the activity is torn down.
     */
    override fun onDestroy() {
        if (this::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
        }
        super.onDestroy()
    }

    /**
     * Finishes this screen so that back from the slip does not return to the payment page; the
     * extra tells the slip screen to open payment history on back.
     */
    fun openSlipPage(billId: String) {
        val timConfigIntent = Intent(this, SlipDetailActivity::class.java)
        timConfigIntent.putExtra(SlipDetailActivity.BILL_ID, billId)
        timConfigIntent.putExtra(SlipDetailActivity.OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK, true)
        startActivity(timConfigIntent)
        finish()
    }

    /**
     * When the screen was opened from an event detail, back clears to the events list on tab 1.
     * Otherwise, with originPath "/app" and current path "/app/detail", the WebView goes back; on
     * "/app" the screen finishes even if history remains.
     */
    override fun onBackPressed() {
        if (from == "eventDetail") {
            val intent = Intent(this, EventsListActivity::class.java)
            intent.putExtra("selectedTab", 1)
            intent.putExtra("selectMyTab", 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            return
        }
        val url = binding.webview.url ?: ""
        var rootPage = true
        if (url.isNotEmpty()) {
            val path = URI(url).path
            rootPage = (path == originPath)
        }
        if (binding.webview.canGoBack() && !rootPage) {
            binding.webview.goBack()
        } else {
            val intent = Intent()
            intent.putExtra("resultKey", "done")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The link must contain "key=". For "...?key=ABC&lang=th", the split gives "ABC&lang=th" and
     * then "ABC"; "ABC&x=1" is kept whole. If getAiChatAPI returns null, no request is made and
     * the page never loads. On an error a message shows and the page stays blank.
     */
    fun checkGetAiChat() {
        var ssosession = this.link.split("key=")[1]
        if (ssosession.contains("lang")) {
            ssosession = ssosession.split("&lang=")[0]
        }
        ClientService.getAiChatAPI()?.clearSession(ssosession, object : RequestListener<ResponseBody> {
            override fun onComplete(result: ResponseBody) {
                binding.webview.loadUrl(link)
            }

            override fun onError(errorInfo: ErrorInfo) {
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    /**
     * Uses a local dialog that is dismissed on both paths. Errors whose message contains "End of
     * input at line", in any case, close the dialog without showing a message.
     */
    fun postPayment() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenPaymentCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    val intent = Intent(this@WebviewDetailActivity, PaymentActivity::class.java)
                    startActivity(intent)
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                if (!errorInfo.message.contains("End of input at line", true)) {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
                }
            }
        })
    }

    /**
     * Opens a screen only after a server check: on success the screen starts, otherwise the
     * server's message is shown. The later open* methods follow the same pattern.
     */
    fun openCalendar() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenCalendarCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewDetailActivity, EventCalendarActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    fun openClass(){
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenClassCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewDetailActivity, AllCourseActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    fun openScholar() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenScholarshipCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewDetailActivity, ScholarshipActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    /**
     * On confirm, the server call runs with empty callbacks, so its result is ignored. A new
     * instance of this activity then opens at once with a fixed link, the user agent "cunex" and a
     * menu title.
     */
    private fun openKMarketPage() {
        AlertDialogUtil.showConfrimCancelDialog(this, getString(R.string.REVOKE_CONSENT_TITLE), getString(R.string.alert_external_link_message),
            getString(R.string.confirm), getString(R.string.cancel),
            { dialog, _ ->
                ClientService.getUserAPI()?.getOpenKMarket(object : RequestListener<Void> {
                    override fun onComplete(result: Void) {
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                    }
                })
                val intent = Intent(this, WebviewDetailActivity::class.java)
                intent.putExtra("link", "https://www.kasikornbank.com/deeplink2020/pages/index.aspx?ref=GspgdiYm38&utm_source=alliance_earn&utm_medium=app&utm_campaign=kplusmkt_cunex&utm_content=cunexapp_student&utm_term=student")
                intent.putExtra("userAgent", "cunex")
                intent.putExtra("txtToolbarTitle", this.getString(R.string.more_menu_kplus_market))
                startActivity(intent)
                dialog?.dismiss()
            },
            { dialog, _ ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * Passes the last global search keyword so the map opens already filtered.
     */
    private fun openSmartMap() {
        SmartMapActivity.launch(
            this,
            keyword = globalSearchViewModel.previousKeyword)
    }

    /**
     * Logs the library visit only when the check succeeds, just before the screen opens.
     */
    fun openLibrary() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenLibraryCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    AnalyticLog.addNewData(
                        this@WebviewDetailActivity, ReqAnalyticLogData(
                            "library_main",
                            "",
                            user = (AppUtils.getProfileInfo()?.user ?: "0"),
                            source = ""
                        )
                    )
                    startActivity(Intent(this@WebviewDetailActivity, LibraryActivity::class.java))
                }  else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    fun openReserve() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenReservationCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewDetailActivity, MainReservationActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }


    private fun openPrivilegePage() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.postOpenPromoCheck(object : RequestListener<BooleanMoreMenuInfo> {
            override fun onComplete(result: BooleanMoreMenuInfo) {
                loading.dismiss()
                if (result.success) {
                    startActivity(Intent(this@WebviewDetailActivity, PrivilegeActivity::class.java))
                } else {
                    AlertDialogUtil.showMessage(this@WebviewDetailActivity, result.message)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@WebviewDetailActivity, errorInfo.message)
            }
        })
    }

    /**
     * Bridge methods run on a WebView background thread, so the view and result changes are posted
     * with runOnUiThread. speak is not posted and calls tts directly.
     */
    inner class WebAppInterface(private val activity: Activity) {
        @JavascriptInterface
        fun speak(text: String) {
            // Works as a toggle: a call while speech plays stops it and ignores the new text. Two
            // calls in a row therefore start and then stop speech.
            if (tts.isSpeaking) {
                tts.stop()
            } else {
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }

        @JavascriptInterface
        fun finish() {
            activity.runOnUiThread {
                // setResult acts on the enclosing activity, which is the same instance passed in
                // as activity.
                setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

        @JavascriptInterface
        fun onPageFullyLoaded() {
            activity.runOnUiThread {
                // Hides the loading view at the page's request, alongside the hide done in
                // onPageFinished.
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
}
