/*
 * Loads a news item by id each time the screen starts and shows its cover image, title and HTML
 * body. onStart sends the request. On success, bind stores the detail and calls initValue, which
 * fills the cover and body text, and the bottom bar is made visible. The loading view is hidden on
 * both success and error.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.databinding.ActivityNewDetail3Binding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CoreNewsDetailInfo
import th.ac.evbevo.cunex.service.model.NewsDetailInfo

class NewsDetailActivity_backup : BaseActivity() {

    lateinit var binding: ActivityNewDetail3Binding
    private var isLiked = false

    private lateinit var mInfoDetail: NewsDetailInfo
    private lateinit var mId: String

    companion object {
        /**
         * Intent extra key that callers use to pass the news id.
         */
        val KEY_ID: String = "detail_id"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDetail3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // get param
        mId = intent.getStringExtra(KEY_ID) ?: ""

        initTitle()
    }

    /**
     * Reads mInfoDetail, which is lateinit, so this must run only after bind has stored a value.
     * onCreate does not call it; only bind does.
     */
    override fun initValue() {

        Glide.with(binding.imageCover)
            .load(mInfoDetail.img)
            .apply(RequestOptions().centerCrop())
            .into(binding.imageCover)

        // Html.fromHtml turns the item's HTML markup into styled text.
        binding.txtDetail.text = Html.fromHtml(mInfoDetail.data)

        refreshLike()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen fetches the news again and rebinds it.
        ClientService.userAPI?.getNewsDetail(mId, object : RequestListener<CoreNewsDetailInfo> {
            override fun onComplete(result: CoreNewsDetailInfo) {
                bind(result.data!!)
                binding.txtTitle.text = result.title
                binding.viewLoading.hide()
                binding.layoutBottom.visibility = View.VISIBLE

            }

            override fun onError(errorInfo: ErrorInfo) {
                binding.viewLoading.hide()
            }

        })
    }

    fun bind(info: NewsDetailInfo) {
        mInfoDetail = info
        initValue()
    }

    private fun refreshLike() {
    }

    fun initTitle() {
    }

    fun postLikeUnLike(code: String, isLike: Boolean) {

        ClientService.userAPI?.postLikeNews(code, isLike, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })

    }
}
