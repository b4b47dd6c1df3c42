/*
 * Shows one survival guide page in a WebView, with a toolbar for back, share and favourite
 * actions. The id, link, favourite flag and user agent come from intent extras in onCreate, and
 * initValue then wires the controls and starts the page load. The favourite state is kept in isFav
 * and shown through updateUI; it changes only after the server confirms the update. onStart
 * reports a guide view to the server each time the activity becomes visible.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWebviewSurvivalGuideDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils
import th.ac.evbevo.cunex.utils.getCustomUserAgent
import th.ac.evbevo.cunex.utils.getPackageNameFromUrl
import th.ac.evbevo.cunex.utils.isPlayStoreUrl

class SurvivalGuideWebviewDetailActivity : BaseActivity() {
    lateinit var binding: ActivityWebviewSurvivalGuideDetailBinding

    private lateinit var link:String
    var isFav: Boolean = false
    private var switchApp = false
    private var txtSubjectTitle: String? = null
    private val loading by lazy { SpotDialogTextBlack(this) }

    private var userAgent = ""
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewSurvivalGuideDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to an empty string or false, so the later code never sees null.
        // Launches from SurvivalItemView set no userAgent extra.
        id = intent.getStringExtra("id") ?: ""
        link = intent.getStringExtra("link") ?: ""
        isFav = intent.getBooleanExtra("isFav", false)
        userAgent = intent.getStringExtra("userAgent") ?: ""

        title = getString(R.string.title_survival_guide)
        // Logs the detail view with this guide's id, and uses "0" as the user when no profile is
        // loaded.
        AnalyticLog.addNewData(this, ReqAnalyticLogData("guide_detail", id, 0, AppUtils.profileInfo?.user ?: "0", "", ""))

        // Must run after the binding and extras are set, because its listeners and the page load
        // read link, id and isFav.
        initValue()
    }

    override fun initValue() {
        binding.imageShare?.setOnClickListener {
            Utils.shareUrl(this@SurvivalGuideWebviewDetailActivity, link)
        }
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener {
            finish()
        }

        // Draws the heart from the intent's flag before any click can change it.
        updateUI()
        binding.imageFav.setOnClickListener {
            val loading = SpotDialogTextBlack(it.context)
            loading.show()
            // Sends the opposite of the current state. isFav flips only in onComplete, so after an
            // error the icon still matches the last confirmed value.
            ClientService.userAPI?.postUpdateFavSurvival(ReqSurvivalFav(id, !isFav),
                object : RequestListener<BooleanInfo> {
                    override fun onComplete(result: BooleanInfo) {
                        loading.dismiss()
                        isFav = !isFav
                        updateUI()
                    }
                    override fun onError(errorInfo: ErrorInfo){
                        loading.dismiss()
                    }
                })
        }

        binding.txtToolbarTitle.text = title
        binding.webview.setBackgroundColor(Color.TRANSPARENT)

        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.domStorageEnabled = true

        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading overlay once the page has finished loading.
                binding.viewLoading.visibility = View.INVISIBLE
            }

            // Play Store links are always consumed, and the store app opens only when a package
            // name can be parsed from them. Other non-network schemes, such as tel:, go to
            // Utils.openLink. Returning false lets the WebView load http and https pages itself.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                try {
                    if (url.isPlayStoreUrl()) {
                        val packageName = url.getPackageNameFromUrl()
                        if (packageName != null) {
                            Utils.openAppInStore(this@SurvivalGuideWebviewDetailActivity, packageName)
                        }
                        return true
                    }
                    if (!URLUtil.isNetworkUrl(url)) {
                        Utils.openLink(this@SurvivalGuideWebviewDetailActivity, url)
                        return true
                    }
                } catch (ex: Exception) {
                }
                // Also reached when either branch throws, so the WebView then tries to load the
                // url itself.
                return false
            }
            override fun onReceivedSslError(v: WebView, h: SslErrorHandler, e: SslError) {
                // The load is cancelled on any certificate error.
                h.cancel()
            }
        }

        // The custom user agent is applied only for a non-blank extra; otherwise the WebView's
        // default is kept.
        if (!userAgent.isBlank()) {
            binding.webview.settings.userAgentString = binding.webview.getCustomUserAgent(userAgent)
        }
        // Comes after the client and settings are set, so the first load already uses them.
        binding.webview.loadUrl(link)
    }

    fun updateUI(){
        binding.imageFav.setImageResource(if (isFav) R.mipmap.ic_heart2_active else R.mipmap.ic_heart2)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, and both results are
        // ignored.
        ClientService.userAPI?.trackActivityGuide(id, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    private fun openSlipPage(billId: String) {
    }
}
