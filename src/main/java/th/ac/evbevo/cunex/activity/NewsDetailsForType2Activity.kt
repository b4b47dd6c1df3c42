/*
 * Shows one news item of the second type: it fetches the item by the id passed in the intent, then
 * fills the toolbar, bookmark, share and join controls and loads the item's page into a WebView.
 * getNewsDetails drives the flow. Its success callback stores the result in mInfoDetail and then
 * calls setUpNewsDetails, so the bookmark, share and save handlers are only wired after a
 * successful fetch. The bookmark flag isSave is held on screen and sent to the server on each tap.
 * Separately, each resume schedules a mission-activity report five seconds later, and each pause
 * cancels it.
 */
package th.ac.evbevo.cunex.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NewImageViewPagerAdapter
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.databinding.ActivityNewsDetailsForType2Binding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.CoreNewsDetailInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.NewsDetailInfo
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.service.req.SaveNewsType2Req
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.Utils

class NewsDetailsForType2Activity : BaseActivity() {
    companion object {
        /**
         * Intent extra holding the news id; initValue reads it and falls back to an empty string
         * when it is absent.
         */
        val KEY_ID = "detail_id"
    }

    private lateinit var mId: String
    /**
     * Current bookmark state: seeded from the server's isSave after the fetch, then flipped on
     * each tap of imgSave before postSaveNewsType2 sends it.
     */
    private var isSave: Boolean = false
    lateinit var binding: ActivityNewsDetailsForType2Binding
    /**
     * Null until getNewsDetails succeeds; setUpNewsDetails and postSaveNewsType2 read it with !!,
     * so they depend on that callback having run first.
     */
    private var mInfoDetail: NewsDetailInfo? = null
    private val adapterImage: NewImageViewPagerAdapter by lazy {
        NewImageViewPagerAdapter()
    }

    private var webviewClient: WebViewClient? = null
    /**
     * Uses the main looper so the delayed mission report runs on the UI thread; onPause removes
     * this same runnable instance.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        postMissionActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsForType2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        mId = intent.getStringExtra(KEY_ID) ?: ""
        binding.imageBack.setOnClickListener {
            finish()
        }
        getNewsDetails()
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history and only closes the screen once there is no
        // earlier page.
        if (binding.webviewDetail.canGoBack()) {
            binding.webviewDetail.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpNewsDetails() {
        binding.imgSave.setOnClickListener {
            // The toggle flips the flag and tints the icon, pink when saved and primary-light when
            // not, using the same colours the fetch applies.
            if (isSave) {
                isSave = false
                binding.imgSave.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary_light
                    )
                )
            } else {
                isSave = true
                binding.imgSave.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimaryDarkPink_light
                    )
                )
            }
            // Logged after the toggle, so the detail string carries the new state; for example,
            // item 42 that was just saved gives "42;true".
            AnalyticLog.addNewData(
                this, ReqAnalyticLogData(
                    "news2_bookmark",
                    "${mInfoDetail?.id};$isSave",
                    0,
                    AppUtils.getProfileInfo()?.user ?: "0",
                    "",
                    "",
                    "",
                    0
                )
            )
            // Sends the new state; the response is ignored, so the icon keeps its toggled tint
            // whether or not the request succeeds.
            postSaveNewsType2()
        }
        // The share button is shown only when the item is marked sharable, but its listener is set
        // either way.
        if (mInfoDetail!!.sharable) {
            binding.imgShare.visibility = View.VISIBLE
        } else {
            binding.imgShare.visibility = View.GONE
        }
        binding.imgShare.setOnClickListener {
            AnalyticLog.addNewData(
                this, ReqAnalyticLogData(
                    "news2_share",
                    mInfoDetail?.id ?: "",
                    0,
                    AppUtils.getProfileInfo()?.user ?: "0",
                    "",
                    "",
                    "",
                    0
                )
            )

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_TEXT, mInfoDetail?.shareUrl)
                type = "text/plain"
            }
            // A chooser lets the user pick the target app for the plain-text share URL each time.
            val shareIntent = Intent.createChooser(sendIntent, "Share Link")
            startActivity(shareIntent)
        }

        // Hidden by default here; getNewsDetails sets the join button's final visibility after
        // this method returns, based on extLink.
        binding.btnJoin.visibility = View.GONE

        // The address first goes through httpToHttpS; when the item has no URL, an empty string is
        // loaded.
        binding.webviewDetail.loadUrl(mInfoDetail?.url?.httpToHttpS() ?: "")
        binding.webviewDetail.setBackgroundColor(Color.TRANSPARENT)
        binding.webviewDetail.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webviewDetail.settings.javaScriptEnabled = true
        binding.webviewDetail.settings.javaScriptCanOpenWindowsAutomatically = true
        webviewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // PDF links are not rendered in the WebView. The URL is wrapped in Google's online
                // document viewer and opened in an external app, and Uri.encode escapes everything
                // except ':' and '/', so "?a=1" becomes "%3Fa%3D1" inside the viewer's url
                // parameter.
                return if (url != null && url.endsWith(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        Uri.parse("https://docs.google.com/viewer?url=${Uri.encode(url, ":/")}"),
                        "text/html"
                    )
                    startActivity(intent)
                    true
                } else if (HandleWebViewRedirectGoogleForm().check(view, url)) {
                    return true
                } else if (!URLUtil.isNetworkUrl(url)) {
                    val urlHttp = url?.httpToHttpS() ?: ""
                    Utils.openLink(
                        this@NewsDetailsForType2Activity,
                        urlHttp
                    )
                    true
                } else {
                    // Ordinary web links stay inside the WebView.
                    false
                }
            }
        }
        binding.webviewDetail.setWebViewClient(webviewClient)
    }


    private val schemeUtils by lazy { SchemeUtils() }
    fun postSaveNewsType2() {
        // isSave is sent as the text "true" or "false"; both ids are force-unwrapped, so this must
        // only run after a fetch that returned an id.
        val req = SaveNewsType2Req(mInfoDetail!!.id!!, isSave.toString())
        // When getUserAPI returns null, no request is made.
        ClientService.Companion.getUserAPI()?.postSaveNewsType2(
            req,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            }
        )
    }

    private fun getNewsDetails() {
        ClientService.Companion.getUserAPI()?.getNewsDetail(
            mId, object : RequestListener<CoreNewsDetailInfo> {
                override fun onComplete(result: CoreNewsDetailInfo) {
                    // Stored before setUpNewsDetails, because that method reads mInfoDetail.
                    mInfoDetail = result.data
                    binding.titleToolbar.text = result.data?.title
                    // Runs before isSave is seeded below; the click listener reads isSave only
                    // when tapped, so the first tap flips the server's value.
                    setUpNewsDetails()
                    binding.viewLoading.hide()
                    if (mInfoDetail?.extWarning == true) {
                        binding.txtWarning.visibility = View.VISIBLE
                    } else {
                        binding.txtWarning.visibility = View.GONE
                    }
                    binding.layoutNotFound.visibility = View.GONE
                    // A missing data object counts as not saved.
                    isSave = result.data?.isSave?:false

                    // The initial tint mirrors the server's saved state, using the same colours as
                    // the toggle.
                    if (result.data!!.isSave) {
                        binding.imgSave.setColorFilter(
                            ContextCompat.getColor(
                                this@NewsDetailsForType2Activity,
                                R.color.colorPrimaryDarkPink_light
                            )
                        )
                    } else {
                        binding.imgSave.setColorFilter(
                            ContextCompat.getColor(
                                this@NewsDetailsForType2Activity,
                                R.color.colorPrimary_light
                            )
                        )
                    }

                    // The join button appears only when the item carries an external link, and
                    // what a tap does depends on linkType.
                    if(result.data!!.extLink != null) {
                        binding.btnJoin.visibility = View.VISIBLE
                        binding.btnJoin.text = result.data?.extLink?.title
                        binding.btnJoin.setOnClickListener {
                            if (result.data?.extLink?.linkType  == ExternalLinkInfo.TYPE_APP) {
                                // TYPE_APP opens the URL with ACTION_VIEW; any exception, such as
                                // no app being able to handle it, is dropped, and the tap does
                                // nothing.
                                try {
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(result.data?.extLink?.url))
                                    )
                                } catch (e: Exception) {}
                            } else if (result.data?.extLink?.linkType  == ExternalLinkInfo.TYPE_CUNEX) {
                                // TYPE_CUNEX URLs are routed to an in-app page by SchemeUtils.
                                schemeUtils.openPageFromSchemeInternal(this@NewsDetailsForType2Activity, result.data?.extLink?.url ?: "")
                            } else {
                                // Any other linkType opens WebviewDetailActivity with the link,
                                // its user agent, and the news page's own URL as the share link,
                                // each defaulting to an empty string.
                                val openNewsUrl = Intent(
                                    this@NewsDetailsForType2Activity,
                                    WebviewDetailActivity::class.java
                                )
                                openNewsUrl.putExtra("link", result.data?.extLink?.url ?: "")
                                openNewsUrl.putExtra("userAgent", result.data?.extLink?.userAgent ?: "")
                                openNewsUrl.putExtra("shareLink", mInfoDetail?.url ?: "")
                                startActivity(openNewsUrl)
                            }
                        }
                    } else {
                        binding.btnJoin.visibility = View.GONE
                    }

                }

                // On failure the loading view is hidden and the not-found layout is shown; the
                // other controls stay unconfigured.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.viewLoading.hide()
                    binding.layoutNotFound.visibility = View.VISIBLE
                }
            }
        )
    }

    private fun postMissionActivity() {
        // Reports the "news2" type with the item id, or with an empty id if the fetch has not
        // finished when the timer fires.
        val req = MissionActivityRequest(
            "news2",
            mInfoDetail?.id ?: ""
        )
        ClientService.Companion.getUserAPI()?.postMissionActivity(
            req,
            object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts a 5000 ms countdown, so a report is sent only after the screen
        // stays in the foreground for five seconds, and again after each such return.
        handler.postDelayed(runnable, 5000)
    }

    override fun onPause() {
        super.onPause()
        // Leaving before the five seconds are up cancels the pending report.
        handler.removeCallbacks(runnable)
    }
}
