/*
 * Shows one news item whose id arrives in the launching intent. Each time the activity starts,
 * onStart asks the user API for the detail. On success, bind stores it in mInfoDetail, fills the
 * cover-image pager and its dot indicator, and then runs initValue and initTitle, which read that
 * stored detail, so bind has to run first. The same success callback then sets up sharing, the
 * related-news pager, and the read-more button with its confirm dialog. A main-thread handler
 * posts a mission-activity report five seconds after each resume and cancels it on pause.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.RelativeNewsAdapter
import th.ac.evbevo.cunex.adapter.NewsCoverAdapter
import th.ac.evbevo.cunex.custom.CustomIndicator
import th.ac.evbevo.cunex.custom.CustomIndicatorData
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.ActivityNewDetail5Binding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.CoreNewsDetailInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.NewsDetailInfo
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.Utils

class NewsDetailActivity : BaseActivity() {

    lateinit var binding: ActivityNewDetail5Binding
    var customIndicator: CustomIndicator? = null
    var customIndicator1: CustomIndicator? = null
    private var isLiked: Boolean = false
    /**
     * Read from the KEY_ID extra in onCreate, or an empty string when the extra is absent, and
     * passed unchanged to getNewsDetail.
     */
    private lateinit var mId: String
    /**
     * Set only by bind. initValue, initTitle and postMissionActivity read it, and
     * postMissionActivity checks isInitialized first because its timer can fire before the detail
     * request returns.
     */
    private lateinit var mInfoDetail: NewsDetailInfo
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance lets onPause's removeCallbacks cancel exactly the post made in
     * onResume.
     */
    private val runnable = Runnable { postMissionActivity() }

    private val adapterImage: NewsCoverAdapter by lazy {
        NewsCoverAdapter(this)
    }
    private val schemeUtils: SchemeUtils by lazy {
        SchemeUtils()
    }
    /**
     * Tapping a related item logs a "news_detail" event, with the user falling back to "0" and
     * highlight sent as 1 or 0. It then opens another instance of this activity for that item's
     * id.
     */
    private val adapter: RelativeNewsAdapter by lazy {
        RelativeNewsAdapter(this) {
            AnalyticLog.addNewData(
                this,
                ReqAnalyticLogData(
                    "news_detail",
                    it.id ?: "", 0, AppUtils.profileInfo?.user
                        ?: "0", "", "notify_list", "", if (it.highlight == true) 1 else 0
                )
            )
            val intent = Intent(this, NewsDetailActivity::class.java)
            intent.putExtra(KEY_ID, it.id)
            startActivity(intent)
        }
    }
    private var webviewClient: WebViewClient? = null

    private val itemDecoration: MarginItemDecoration by lazy {
        MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_8))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDetail5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the id is taken here; nothing else is loaded until onStart runs the request.
        mId = intent.getStringExtra(KEY_ID) ?: ""

        initView()

        // Both indicator adapters exist before onStart's request can complete, and bind and the
        // related-news callback use them through safe calls.
        customIndicator = CustomIndicator()
        customIndicator1 = CustomIndicator()
    }

    private fun initView() {
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    fun initTitle() {
        binding.titleToolbar.text = mInfoDetail.title ?: ""
    }

    /**
     * Back first steps through the WebView's own history and finishes the activity only when there
     * is no earlier page.
     */
    override fun onBackPressed() {
        if (binding.webviewDetail.canGoBack()) {
            binding.webviewDetail.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs from bind once mInfoDetail is set. It injects a style block into the article HTML,
     * configures the WebView, routes every tapped link, and fills the writer, date and
     * related-news views.
     */
    override fun initValue() {
        val txtTitle = binding.txtTitle
        binding.btnReadMore.visibility = View.GONE
        txtTitle.setText(Html.fromHtml(mInfoDetail.title ?: ""))

        // A null body becomes an empty string, which then takes the wrapping branch below and
        // yields an empty page with only the style block.
        var html = mInfoDetail.data ?: ""
        val customCss = """
<style>
    @font-face {
        font-family: 'THSarabun';
        src: url('file:///android_asset/fonts/THSarabunEvbevo-Regular.ttf');
    }

    html, body, body * {
        font-family: 'THSarabun' !important;
        font-size: 24px !important;
    }
</style>""".trimIndent()


        // The head check ignores case. For example, "<p>Hi</p>" has no head, so it is wrapped in a
        // full document with a UTF-8 meta tag and the style. A body containing "</HEAD>" gets the
        // style inserted just before that tag, so the page's own head stays, and the !important
        // rules still override its fonts.
        html = if (html.contains("</head>", ignoreCase = true)) {
            html.replace("</head>", "$customCss</head>", ignoreCase = true)
        } else {
            """
            <html>
            <head>
                <meta charset="UTF-8">
                $customCss
            </head>
            <body>
                $html
            </body>
            </html>
        """.trimIndent()
        }


        with(binding.webviewDetail) {
            // Zero is a fully transparent colour, so the layout behind the WebView shows through.
            setBackgroundColor(0)
            settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                allowContentAccess = false
            }
        }

        // Every tapped link is diverted, and returning true keeps the WebView on the article. URLs
        // ending in ".pdf" open through an ACTION_VIEW intent on the Google Docs viewer, with the
        // PDF address encoded except for ':' and '/'. Links that the Google Form helper's check
        // accepts stop there. Non-network schemes go to Utils.openLink. Remaining http or https
        // links open in WebviewDetailActivity after httpToHttpS.
        webviewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.endsWith(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse("http://docs.google.com/viewer?url=${Uri.encode(url, ":/")}"), "text/html")
                    startActivity(intent)
                } else if (HandleWebViewRedirectGoogleForm().check(view,url)) {
                    // handled by the Google Form redirect helper
                } else if (!URLUtil.isNetworkUrl(url)) {
                    val link = url.orEmpty()
                    Utils.openLink(
                        this@NewsDetailActivity,
                        if (URLUtil.isHttpUrl(link)) link.replace("http", "https") else link
                    )
                } else {
                    url?.let {
                        startActivity(Intent(this@NewsDetailActivity, WebviewDetailActivity::class.java)
                            .putExtra("link", it.httpToHttpS())
                            .putExtra("showCloseBTN", true))
                    }
                }
                return true
            }
        }
        binding.webviewDetail.webViewClient = webviewClient!!
        // The base URL is the asset folder, the same root the font's src url points into.
        binding.webviewDetail.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
        // Setup Touch Listener on WebView to consume event when scroll
        binding.webviewDetail.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
        // The writer field is passed straight to Html.fromHtml without a null fallback, unlike the
        // title and body.
        binding.txtWriter.text = Html.fromHtml(mInfoDetail.writer)
        // Builds the string "post_from - date", where the date is publish formatted with
        // FORMAT_NEW_DETAIL; a missing publish value is handed to the parser as an empty string.
        binding.txtDate.text =
            getString(R.string.post_from) + " - " + DateUtils.parseDatefromFormat(
                mInfoDetail.publish ?: "",
                DateUtils.FORMAT_NEW_DETAIL
            )
        Glide.with(binding.imageWriterIcon).load(mInfoDetail.writerIcon)
            .apply(RequestOptions().centerCrop())
            .into(binding.imageWriterIcon)


        // The related-news section is made visible here, and the response callback hides it again
        // when there are no related items.
        binding.viewPager.adapter = adapterImage
        binding.txtRelatedNews.visibility = View.VISIBLE
        binding.viewpagerList.clipToPadding = false
        binding.viewpagerList.adapter = adapter
    }

    /**
     * onStart runs each time the activity becomes visible, so the request and all of the binding
     * below repeat after returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        ClientService.getUserAPI()
            ?.getNewsDetail(mId, object : RequestListener<CoreNewsDetailInfo> {
                override fun onComplete(result: CoreNewsDetailInfo) {
                    // bind must come first because the code after it and the initValue call inside
                    // it depend on mInfoDetail. The !! assumes a successful response always
                    // carries data.
                    bind(result.data!!)
                    // linearShare is hidden in both branches; only shareButton follows the
                    // sharable flag.
                    if (result.data!!.sharable) {
                        binding.linearShare.visibility = View.GONE
                        binding.shareButton.visibility = View.VISIBLE
                    } else {
                        binding.linearShare.visibility = View.GONE
                        binding.shareButton.visibility = View.GONE
                    }
                    // The dialog is built on every successful load but is shown only from the
                    // read-more button for links that are not TYPE_CUNEX. Because it is not
                    // cancelable, only its two buttons close it.
                    val dialog = Dialog(this@NewsDetailActivity)
                    dialog.setContentView(R.layout.layout_confirm_dialog)
                    dialog.window?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
                    dialog.setCancelable(false)

                    val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
                    val okButton = dialog.findViewById<Button>(R.id.accept_button)

                    cancelButton.setOnClickListener {
                        dialog.dismiss()
                    }

                    okButton.setOnClickListener {
                        dialog.dismiss()
                        // For TYPE_APP links, OK fires an ACTION_VIEW intent on the URL, and any
                        // exception, such as no app handling it, is swallowed. Other types open
                        // WebviewDetailActivity with the URL, its user agent and a close button.
                        if (result.data?.extLink?.linkType == ExternalLinkInfo.TYPE_APP) {
                            try {
                                val intentMaps =
                                    Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(result.data?.extLink?.url) }
                                startActivity(intentMaps)
                            } catch (e: Exception) {
                            }
                        } else {
                            val intent =
                                Intent(this@NewsDetailActivity, WebviewDetailActivity::class.java)
                                    .putExtra("link", result.data?.extLink?.url ?: "")
                                    .putExtra("userAgent", result.data?.extLink?.userAgent ?: "")
                                    .putExtra("showCloseBTN", true)
                            startActivity(intent)
                        }

                    }

                    // All five share controls call openShare with the same loaded detail.
                    binding.imgFacebook.setOnClickListener {
                        openShare(result.data!!)
                    }

                    binding.imgTwitter.setOnClickListener {
                        openShare(result.data!!)
                    }

                    binding.imgIg.setOnClickListener {
                        openShare(result.data!!)
                    }

                    binding.imgLine.setOnClickListener {
                        openShare(result.data!!)
                    }

                    binding.shareButton.setOnClickListener {
                        openShare(result.data!!)
                    }

                    binding.viewLoading.hide()
                    if (result.data?.relates.isNullOrEmpty().not()) {
                        with(
                            binding.linearIndicator1.findViewById<RecyclerView>(
                                R.id.viewpager_indicator
                            )
                        ) {
                            // The dot count is (size + 1) / 2 with the first dot active, so 5
                            // related items give 3 dots and 4 give 2.
                            val size = result.data?.relates?.size ?: 0
                            layoutManager =
                                LinearLayoutManager(
                                    this@NewsDetailActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                            adapter = customIndicator1
                            setNestedScrollingEnabled(false)
                            val datas: List<CustomIndicatorData> =
                                List((size + 1) / 2) { i -> CustomIndicatorData(i == 0) }
                            customIndicator1?.setData(datas)
                            customIndicator1?.notifyDataSetChanged()

                            binding.txtRelatedNews.visibility = View.VISIBLE
                            binding.viewpagerList.clipToPadding = false
                            binding.viewpagerList.setPadding(0, 0, 0, 24)
                            binding.viewpagerList.addOnPageChangeListener(object :
                                ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                    // On every scroll callback the dots are rebuilt, and the
                                    // active one is the index equal to the pager's current item.
                                    val datas: List<CustomIndicatorData> =
                                        List((size + 1) / 2) { i ->
                                            CustomIndicatorData(i == binding.viewpagerList.currentItem)
                                        }
                                    customIndicator1?.setData(datas)
                                    customIndicator1?.notifyDataSetChanged()
                                }

                                override fun onPageSelected(position: Int) {
                                    Math.ceil(binding.viewpagerList.currentItem / 2.0).toInt()
                                }

                                override fun onPageScrollStateChanged(state: Int) {

                                }
                            })
                            // The pager's adapter is set before the data is pushed, so
                            // notifyDataSetChanged reaches the adapter the pager is showing.
                            binding.viewpagerList.adapter = this@NewsDetailActivity.adapter
                            this@NewsDetailActivity.adapter.setData(result.data?.relates!!)
                            this@NewsDetailActivity.adapter.notifyDataSetChanged()
                        }
                    } else {
                        // With no related items, both the heading and the pager are hidden, and
                        // the related indicator is left without data.
                        binding.txtRelatedNews.visibility = View.GONE
                        binding.viewpagerList.visibility = View.GONE
                    }

                    binding.layoutBottom.visibility = View.VISIBLE
                    binding.layoutNotFound.visibility = View.GONE

                    // The read-more button appears only when extLink exists. TYPE_CUNEX links open
                    // in-app through the scheme helper, and every other type goes through the
                    // confirm dialog first.
                    result.data!!.extLink?.let {
                        binding.btnReadMore.visibility = View.VISIBLE
                        binding.btnReadMore.text = result.data?.extLink?.title
                        binding.btnReadMore.setOnClickListener {
                            if (result.data?.extLink?.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                                schemeUtils.openPageFromSchemeInternal(
                                    this@NewsDetailActivity,
                                    result.data?.extLink?.url ?: ""
                                )
                            } else {
                                dialog.show()
                            }
                        }
                    } ?: kotlin.run {
                        binding.btnReadMore.visibility = View.GONE
                    }
                }

                // On failure, the related list is cleared, the loader is hidden and the not-found
                // layout is shown; mInfoDetail stays unset, so the mission report is skipped.
                override fun onError(errorInfo: ErrorInfo) {
                    adapter.setData(listOf())
                    adapter.notifyDataSetChanged()
                    binding.viewLoading.hide()
                    binding.layoutNotFound.visibility = View.VISIBLE
                }
            })
    }

    fun bind(info: NewsDetailInfo) {
        mInfoDetail = info
        // The cover pager and the indicator RecyclerView, looked up by id from the root, are shown
        // or hidden together based on whether any images exist.
        if (info.imgs.isNullOrEmpty()) {
            binding.viewPager.visibility = View.GONE
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).visibility = View.GONE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator).visibility = View.VISIBLE
        }
        adapterImage.setData(info.imgs ?: listOf())
        binding.viewPager.adapter = adapterImage
        adapterImage.notifyDataSetChanged()

        // Equals the image count, or 0 when imgs is null or empty.
        val size = if ((info.imgs?.size ?: 0) > 0) {
            info.imgs!!.size
        } else {
            0
        }

        // The first dot starts active; for example, 3 images give active, inactive, inactive.
        val datas: List<CustomIndicatorData> = List(size) { i -> CustomIndicatorData(i == 0) }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (size > 1) {
                    // The dot at the selected position is active. For example, selecting page 1
                    // lights dot 1, and selecting page 3 lights dot 3.
                    val datas: List<CustomIndicatorData> = List(size) { i ->
                        CustomIndicatorData(i == position)
                    }
                    customIndicator?.setData(datas)
                    customIndicator?.notifyDataSetChanged()
                }

                // With zero or one image, selecting a page empties the indicator, so no dots
                // appear.
                if (size == 1 || size == 0) {
                    customIndicator?.setData(listOf())
                    customIndicator?.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The indicator lays out dots horizontally and does not join nested scrolling, leaving
        // scroll gestures to the surrounding layout.
        with(binding.root.findViewById<RecyclerView>(R.id.viewpager_indicator)) {
            layoutManager = LinearLayoutManager(this@NewsDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = customIndicator
            setNestedScrollingEnabled(false)
        }
        customIndicator?.setData(datas)
        customIndicator?.notifyDataSetChanged()
        // initValue and initTitle come after mInfoDetail is assigned above, since both read it.
        initValue()
        initTitle()
    }

    /**
     * Logs a "news_share" event with the id, or an empty string, and the user, or "0". It then
     * offers a chooser that sends shareUrl as plain text.
     */
    fun openShare(info: NewsDetailInfo) {
        AnalyticLog.addNewData(
            this,
            ReqAnalyticLogData("news_share", info.id?:"", 0, AppUtils.profileInfo?.user?: "0", "", "", "")
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(Intent.EXTRA_TEXT, info.shareUrl)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, "Share Link"))
    }

    private fun postMissionActivity() {
        // the news detail may not have been loaded yet
        if (!::mInfoDetail.isInitialized) return
        // Sends type "news" with the detail id, or an empty string. Both outcomes are ignored, so
        // a failed report is not retried until the next resume.
        val request = MissionActivityRequest("news", mInfoDetail.id ?: "")

        ClientService.getUserAPI()?.postMissionActivity(request, object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                // Do nothing
            }

            override fun onError(errorInfo: ErrorInfo) {
                // Do nothing
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The report fires only if the activity stays resumed for five uninterrupted seconds. Each
        // resume starts a new wait, so repeated visits can send it more than once.
        handler.postDelayed(runnable, 5000)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    companion object {
        /**
         * The same extra key is used by callers launching this screen and by the related-news
         * click above.
         */
        val KEY_ID = "detail_id"
    }
}
