/*
 * Builds swipeable pages for recommended SurvivalInfo items in a ViewPager; each page is inflated
 * from survival_itemview_pinned and styled like the list cards. Every page is created fresh in
 * instantiateItem and returned as its own key, which isViewFromObject compares by equality and
 * destroyItem removes. Heart and share taps first record an analytics event through AnalyticLog,
 * then either toggle the favorite on the server or share the url. Tapping the page opens
 * SurvivalGuideWebviewDetailActivity. setData replaces the list, and because getItemPosition
 * always answers POSITION_NONE, the pager rebuilds all pages.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class SurvivalRecommendAdapter(mContext: Context) : PagerAdapter() {
    private var listImg: List<SurvivalInfo> = listOf()
    /**
     * Taken once from the constructor context and used to inflate every page.
     */
    var mLayoutInflater: LayoutInflater

    init {
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return listImg.count()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = listImg[position]

        // attachToRoot is false because the view is added to the container explicitly before
        // instantiateItem returns.
        val view =
            mLayoutInflater.inflate(R.layout.survival_itemview_pinned, container, false)
        // Replaces the inflated root's layout params with full width, content height, and start
        // and end margins of 16, which are pixels when set directly like this.
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.marginStart = 16
        lp.marginEnd = 16
        view.layoutParams = lp
        val imgCover = view.findViewById<ImageView>(R.id.img_cover)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtDetail = view.findViewById<TextView>(R.id.txt_detail)
        val shareImg = view.findViewById<ImageView>(R.id.share_img)
        val likeImg = view.findViewById<ImageView>(R.id.like_img)
        val layoutBG = view.findViewById<LinearLayout>(R.id.layoutBG)

        Glide.with(view.context)
            .load(item.image)
            .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
            .into(imgCover)

        // Each page is new, so these branches only choose the initial heart icon and card
        // background from the item's flags.
        if (item.favorite) {
            likeImg.setBackgroundResource(R.drawable.ic_hearted)
        }else{
            likeImg.setBackgroundResource(R.drawable.ic_unhearted)
        }
        if (item.highlight){
            layoutBG.setBackgroundResource(R.drawable.bg_card_highlight)
        }else{
            layoutBG.setBackgroundResource(R.drawable.bg_secondary)
        }

        txtTitle.text = item.title
        txtDetail.text = item.detail

        likeImg.setOnClickListener {
            val dialog = SpotDialogTextBlack(it.context)
            dialog.show()
            // The bookmark event is logged before the request is sent, so it is recorded whether
            // or not the update succeeds. A missing profile user is sent as "0" and a null id as
            // an empty string.
            AnalyticLog.addNewData(
                view.context, ReqAnalyticLogData(
                    "guide_bookmark",
                    item.id ?: "",
                    0,
                    AppUtils.getProfileInfo()?.user ?: "0",
                    "",
                    ""
                )
            )
            val req = ReqSurvivalFav(
                item.id ?: "",
               !item.favorite
            )
            ClientService.userAPI?.postUpdateFavSurvival(req, object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                    dialog.dismiss()
                    // The flag on the shared item flips only after the server answers, and the
                    // icon updated is the one captured for this page.
                    item.favorite = !item.favorite
                    if (item.favorite) {
                        likeImg.setBackgroundResource(R.drawable.ic_hearted)
                    }else{
                        likeImg.setBackgroundResource(R.drawable.ic_unhearted)
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                }

            })
        }
        view.setOnClickListener {
            val intent = Intent(view.context, SurvivalGuideWebviewDetailActivity::class.java)
            intent.putExtra("link", item.url)
            intent.putExtra("id", item.id)
            intent.putExtra("isFav", item.favorite)
            it.context.startActivity(intent)
        }
        // Logs guide_share with the same fields as the bookmark event, then shares the url, or an
        // empty string when the url is null.
        shareImg.setOnClickListener {
            AnalyticLog.addNewData(
                view.context, ReqAnalyticLogData(
                    "guide_share",
                    item.id ?: "",
                    0,
                    AppUtils.getProfileInfo()?.user ?: "0",
                    "",
                    ""
                )
            )
            Utils.shareUrl(view.context, item.url ?: "")
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }


    /**
     * POSITION_NONE tells the pager that every existing page is stale, so notifyDataSetChanged
     * destroys the pages and instantiates them again against the new list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun setData(listImg: List<SurvivalInfo>) {
        this.listImg = listImg
        notifyDataSetChanged()
    }

}
