/*
 * Shows one external service page, keyed by "cudson". Each time the screen starts, it fetches the
 * page info and then binds the title, cover image, HTML detail and action button from it. The info
 * is stored before any binding step reads it, and the action button is wired only once that info
 * is bound. Tapping the button asks the server for a target and opens it as an external app link,
 * an in-app scheme page or an in-app web page. Links tapped inside the HTML never navigate in
 * place; they open a PDF viewer or a separate web page screen instead.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NewImageViewPagerAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityExternalPageBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalPageInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.SchemeUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

/**
 * Keeps the last fetched page info and lazily built helpers; the view binding is usable only after
 * onCreate has inflated it.
 */
class ExternalPageDetailActivity : BaseActivity() {

    companion object {
        val KEY_ID = "detail_id"
    }

    lateinit var binding: ActivityExternalPageBinding
    /**
     * Set only in bindInfo; initValue and initTitle read it, so calling either before a successful
     * fetch throws for an uninitialized property.
     */
    private lateinit var mInfoDetail: ExternalPageInfo
    private var mId: String? = null
    private var isLiked = false
    private val adapterImage: NewImageViewPagerAdapter by lazy { NewImageViewPagerAdapter() }
    private var webviewClient: WebViewClient? = null
    private val schemeUtils: SchemeUtils by lazy { SchemeUtils() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExternalPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Tutorial
        val layoutGuide = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // When the tutorial for this key is pending, it opens right away and the guide button is
        // shown; otherwise the button is hidden, though its click listener is still set.
        if (hasCurrentTutorial(this, "cudson")) {
            openTutorial(this, "cudson")
            layoutGuide.visibility = View.VISIBLE
        } else {
            layoutGuide.visibility = View.GONE
        }
        // The guide button reopens the same tutorial, passing true as the extra argument.
        layoutGuide.setOnClickListener {
            openTutorial(this, "cudson", true)
        }

        initView()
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
     * Steps back through the web view's own history first and leaves the screen only when there is
     * none.
     */
    override fun onBackPressed() {
        if (binding.webviewDetail.canGoBack()) {
            binding.webviewDetail.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on every successful fetch, so the web view settings, client, cover and HTML are all
     * reapplied each time the screen starts.
     */
    override fun initValue() {
        binding.btnJoin.visibility = View.VISIBLE

        binding.btnJoin.text = mInfoDetail.button

        binding.webviewDetail.setBackgroundColor(Color.TRANSPARENT)
        binding.webviewDetail.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webviewDetail.settings.javaScriptEnabled = true
        binding.webviewDetail.settings.javaScriptCanOpenWindowsAutomatically = true
        webviewClient = object : WebViewClient() {
            // Returning true for every URL keeps the web view on the loaded HTML and hands the
            // link to another activity instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // PDF links are shown through an online document viewer
                if (url?.endsWith(".pdf") == true) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Uri.encode with ":/" allowed leaves colons and slashes as they are but
                    // escapes the rest, so a space in the PDF path becomes %20 inside the url
                    // parameter.
                    intent.setDataAndType(Uri.parse("http://docs.google.com/viewer?url=${Uri.encode(url, ":/")}"), "text/html")
                    startActivity(intent)
                } else {
                    // A null URL opens nothing but is still reported as handled.
                    url?.run {
                        startActivity(
                            Intent(this@ExternalPageDetailActivity, WebviewDetailActivity::class.java)
                                .putExtra("link", this)
                        )
                    }
                }
                return true
            }
        }
        binding.webviewDetail.webViewClient = webviewClient

        Glide.with(this)
            .load(mInfoDetail.cover)
            .apply(RequestOptions().fitCenter())
            .into(binding.imageCover)

        // The listener is set only here, after mInfoDetail exists, so a tap cannot reach
        // clickButton before the page info is bound.
        binding.btnJoin.setOnClickListener { clickButton() }

        // With a null base URL the HTML has no origin of its own, and a missing detail loads as an
        // empty page.
        binding.webviewDetail.loadDataWithBaseURL(
            null,
            mInfoDetail.detail.orEmpty(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Shows a loading dialog that both callbacks dismiss, then asks the server where the button
     * should lead.
     */
    private fun clickButton() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.getExternalService("cudson",
            object : RequestListener<ExternalServiceInfo> {
                override fun onComplete(result: ExternalServiceInfo) {
                    loading.dismiss()
                    if (result?.success == true) {
                        // A TYPE_APP result hands its URL to whichever app handles ACTION_VIEW; if
                        // starting it throws, for instance when no app matches, the exception is
                        // caught and nothing is shown.
                        if (result.linkType == ExternalLinkInfo.TYPE_APP) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    setData(Uri.parse(result.url))
                                }
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        } else if (result.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                            // Internal scheme URLs are routed by SchemeUtils to a screen of this
                            // app, and a null URL is passed as an empty string.
                            schemeUtils.openPageFromSchemeInternal(
                                this@ExternalPageDetailActivity,
                                result.url.orEmpty()
                            )
                        } else {
                            // Any other link type opens in WebviewDetailActivity under the "link"
                            // extra.
                            startActivity(
                                Intent(this@ExternalPageDetailActivity, WebviewDetailActivity::class.java)
                                    .putExtra("link", result.url.orEmpty())
                            )
                        }
                    } else {
                        // An unsuccessful reply shows the server's message, or empty text if it
                        // has none.
                        AlertDialogUtil.showMessage(
                            this@ExternalPageDetailActivity,
                            result?.message.orEmpty()
                        )
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    AlertDialogUtil.showMessage(
                        this@ExternalPageDetailActivity,
                        errorInfo.message.orEmpty()
                    )
                }
            })

    }

    /**
     * Stores the info first because initValue and initTitle both read mInfoDetail.
     */
    private fun bindInfo(info: ExternalPageInfo) {
        mInfoDetail = info
        initValue()
        initTitle()
    }

    /**
     * Because the fetch sits in onStart, the page reloads each time the screen becomes visible
     * again, such as after returning from a link it opened.
     */
    override fun onStart() {
        super.onStart()
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.getExternalServiceInfo("cudson",
            object : RequestListener<ExternalPageInfo> {
                override fun onComplete(result: ExternalPageInfo) {
                    loading.dismiss()
                    if (result != null) {
                        bindInfo(result)
                    } else {
                        // A null result shows a message with empty text.
                        AlertDialogUtil.showMessage(this@ExternalPageDetailActivity, "")
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    AlertDialogUtil.showMessage(
                        this@ExternalPageDetailActivity,
                        errorInfo.message.orEmpty()
                    )
                }
            })

    }

}
