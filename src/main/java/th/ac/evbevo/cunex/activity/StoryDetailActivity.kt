/*
 * Shows one story fetched by id. onCreate reads the id from the intent, and onStart sends it to
 * the user API. A successful reply goes through bind, which stores it in mInfoDetail, fills the
 * image pager, then calls initValue and initTitle to fill the views and wire the WebView and
 * heart. Links tapped in the story body are caught by a WebViewClient and opened elsewhere.
 * Tapping the heart flips the local like state and posts it without waiting for a reply. A failed
 * fetch shows the not-found layout.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NewImageViewPagerAdapter
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.databinding.ActivityNewDetail4Binding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CoreNewsDetailInfo
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.NewsDetailInfo
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

class StoryDetailActivity : BaseActivity() {
    private val adapterImage: NewImageViewPagerAdapter by lazy {
        NewImageViewPagerAdapter()
    }

    private val schemeUtils: SchemeUtils by lazy {
        SchemeUtils()
    }

    companion object {
        /**
         * Intent extra key for the story id; if the extra is missing, onCreate uses an empty id.
         */
        val KEY_ID = "detail_id"
    }

    lateinit var binding: ActivityNewDetail4Binding

    private lateinit var mId: String
    /**
     * Set only by bind, so initValue, initTitle and refreshLike must not run before the first
     * successful fetch, or the lateinit read throws.
     */
    private lateinit var mInfoDetail: NewsDetailInfo
    private var isLiked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDetail4Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // A missing extra becomes an empty string, which onStart still sends to getNewsDetail.
        mId = intent.getStringExtra(KEY_ID).orEmpty()
        initView()
    }

    private fun initView() {
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Back first steps through the body WebView's own history and only leaves the screen once that
     * history is used up.
     */
    override fun onBackPressed() {
        if (binding.webviewDetail.canGoBack()) {
            binding.webviewDetail.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initValue() {
        // Hidden here because onStart runs its extLink check after bind returns, so that later
        // check decides whether the join button is finally shown.
        binding.btnJoin.visibility = View.GONE

        binding.txtTitle.text = Html.fromHtml(mInfoDetail.title ?: "")

        // Escape characters that loadData would otherwise treat as URL syntax
        val data = mInfoDetail.data ?: ""
        val builder = StringBuilder(data.length)
        // Each character is checked once, so an existing '%' is escaped only once; for example
        // "50% off? #2" becomes "50%25 off%3f %232".
        for (c in data.toCharArray()) {
            when (c) {
                '#' -> builder.append("%23")
                '%' -> builder.append("%25")
                '\'' -> builder.append("%27")
                '?' -> builder.append("%3f")
                else -> builder.append(c)
            }
        }
        val html = builder.toString()

        binding.webviewDetail.loadData(html, "text/html; charset=UTF-8", "UTF-8")
        binding.webviewDetail.setBackgroundColor(Color.TRANSPARENT)
        binding.webviewDetail.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.webviewDetail.settings.javaScriptEnabled = true
        binding.webviewDetail.settings.javaScriptCanOpenWindowsAutomatically = true
        // Each branch returns true, so the body WebView never loads a tapped link itself. A PDF
        // opens through the Google Docs viewer, a Google Form redirect is left to
        // HandleWebViewRedirectGoogleForm, and any other link goes to WebviewDetailActivity.
        webviewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.endsWith(".pdf") == true) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.setDataAndType(
                        Uri.parse("http://docs.google.com/viewer?url=${Uri.encode(url, ":/")}"),
                        "text/html"
                    )
                    startActivity(i)
                    return true
                }
                if (HandleWebViewRedirectGoogleForm().check(view, url)) {
                    return true
                }
                // A null url gives a null uri, and the "link" extra is then null.
                val uri = url?.httpToHttpS()
                startActivity(
                    Intent(
                        this@StoryDetailActivity,
                        WebviewDetailActivity::class.java
                    ).putExtra("link", uri)
                )
                return true
            }
        }
        binding.webviewDetail.webViewClient = webviewClient!!
        // Returning true only for ACTION_MOVE swallows drag events, so the WebView does not scroll
        // on its own, while taps still reach it.
        binding.webviewDetail.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }

        binding.txtWriter.text = Html.fromHtml(mInfoDetail.writer)
        // Reads as the post_from string, a dash, then the publish time formatted with
        // FORMAT_NEW_DETAIL; a null publish value is passed as an empty string.
        binding.txtDate.text =
            "${getString(R.string.post_from)} - ${DateUtils.parseDatefromFormat(
                mInfoDetail.publish.orEmpty(),
                DateUtils.FORMAT_NEW_DETAIL
            )}"
        binding.txtLike.text = "${mInfoDetail.likeCount} Likes"
        Glide.with(binding.imageWriterIcon)
            .load(mInfoDetail.writerIcon)
            .apply(RequestOptions().centerCrop())
            .into(binding.imageWriterIcon)

        //set adapter
        binding.viewPager.adapter = adapterImage
        // This flips the local flag and the heart colour, then posts the new state.
        binding.imageHeart.setOnClickListener {
            mInfoDetail.isLiked = !mInfoDetail.isLiked
            refreshLike()
            // Uses mId, the id from the intent, rather than any id in the fetched detail.
            postLikeUnLike(mId, mInfoDetail.isLiked)
        }

        // Attached after the adapter is set, so the indicator sees the pager's pages.
        binding.indicator.setViewPager(binding.viewPager)

        refreshLike()
    }

    /**
     * Images are handed to the adapter before initValue runs, and mInfoDetail is stored first
     * because initValue and initTitle read it.
     */
    fun bind(info: NewsDetailInfo) {
        this.mInfoDetail = info

        adapterImage.setData(info.imgs ?: listOf())
        initValue()
        initTitle()
    }

    /**
     * Built again by each call to initValue, then set on the body WebView.
     */
    private var webviewClient: WebViewClient? = null

    fun initTitle() {
        binding.titleToolbar.text = mInfoDetail.title ?: ""
    }

    /**
     * The heart is tinted colorPrimary when liked and txt_gray when not, read from
     * mInfoDetail.isLiked.
     */
    private fun refreshLike() {
        if (mInfoDetail.isLiked) {
            binding.imageHeart.setColorFilter(
                ContextCompat.getColor(
                    binding.imageHeart.context,
                    R.color.colorPrimary
                )
            )
        } else {
            binding.imageHeart.setColorFilter(
                ContextCompat.getColor(
                    binding.imageHeart.context,
                    R.color.txt_gray
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the screen fetches again and rebinds
        // everything. If getUserAPI returns null, no request is sent and the loading view stays.
        ClientService.getUserAPI()?.getNewsDetail(mId, object :
            RequestListener<CoreNewsDetailInfo> {
            override fun onComplete(result: CoreNewsDetailInfo) {
                // A reply whose data is null throws here, before the loading view is hidden.
                bind(result.data!!)

                binding.viewLoading.hide()
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutNotFound.visibility = View.GONE

                // The link type picks the target: TYPE_APP opens the URL with ACTION_VIEW,
                // TYPE_CUNEX goes through SchemeUtils, and any other type opens
                // WebviewDetailActivity with the URL and user agent.
                if (result.data!!.extLink != null) {
                    binding.btnJoin.visibility = View.VISIBLE
                    binding.btnJoin.text = result.data?.extLink?.title
                    binding.btnJoin.setOnClickListener {
                        if (result.data?.extLink?.linkType == ExternalLinkInfo.TYPE_APP) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(result.data?.extLink?.url)
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        } else if (result.data?.extLink?.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                            schemeUtils.openPageFromSchemeInternal(
                                this@StoryDetailActivity,
                                result.data?.extLink?.url.orEmpty()
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@StoryDetailActivity,
                                    WebviewDetailActivity::class.java
                                )
                                    .putExtra(
                                        "link",
                                        result.data?.extLink?.url.orEmpty()
                                    )
                                    .putExtra(
                                        "userAgent",
                                        result.data?.extLink?.userAgent.orEmpty()
                                    )
                            )
                        }
                    }
                } else {
                    binding.btnJoin.visibility = View.GONE
                }
            }

            // Only the loader and the not-found layout change; layoutBottom keeps its earlier
            // visibility.
            override fun onError(errorInfo: ErrorInfo) {
                binding.viewLoading.hide()
                binding.layoutNotFound.visibility = View.VISIBLE
            }

        })
    }

    /**
     * Both callbacks are empty, so the heart's new state stays on screen whether the post succeeds
     * or fails.
     */
    fun postLikeUnLike(code: String, isLike: Boolean) {
        ClientService.getUserAPI()?.postLikeNews(code, isLike, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {}

            override fun onError(errorInfo: ErrorInfo) {}

        })
    }

}
