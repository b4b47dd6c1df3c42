/*
 * Shows each guide item as a full-width pager page with a preview image, title, subtitle, a like
 * toggle and a share button. instantiateItem inflates and binds a fresh view for each page and
 * returns that view as the page key, which isViewFromObject and destroyItem rely on. setData swaps
 * the list, and because getItemPosition reports every page as gone, the pager rebuilds all pages
 * on the next notify. Tapping like flips a per-page flag, redraws the heart and sends the new
 * state through updateFav, while tapping the page opens the detail screen.
 */
package th.ac.evbevo.cunex.adapter.widget

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity
import th.ac.evbevo.cunex.survivial.model.ReqSurvivalFav

/**
 * The context is used only to fetch the layout inflater and is not kept.
 */
class GuideWidgetAdapter(mContext: Context) : PagerAdapter() {
    private var listItems = listOf<MainBodyItemResponse>()
    var mLayoutInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Overwritten by every instantiateItem call, so it points at the page inflated last; the click
     * listeners below read their context through this field.
     */
    private var itemView: View?=null
    /**
     * Set by setData; when true, every page built afterwards hides its like and share buttons,
     * whatever the item holds.
     */
    private var hideBtn=false
    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * 1f makes each page fill the whole width of the pager, so one item is visible at a time.
     */
    override fun getPageWidth(position: Int): Float {
       return 1f
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so equality of the two
        // arguments is enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        itemView = mLayoutInflater.inflate(R.layout.guide_widget_item, container, false)
        val item = listItems[position]
        val eventCard = itemView?.findViewById<CardView>(R.id.event_card)
        val guideCard = itemView?.findViewById<ConstraintLayout>(R.id.guide_card)
        val imgPreview = itemView?.findViewById<ImageView>(R.id.img_preview)
        val titleCard = itemView?.findViewById<TextView>(R.id.title_guide_card)
        val subTitleCard: TextView? = itemView?.findViewById(R.id.title_sub_guide_card)
        val likeBtn = itemView?.findViewById<FrameLayout>(R.id.like_btn)
        val shareBtn = itemView?.findViewById<FrameLayout>(R.id.share_btn)
        val likeImg = itemView?.findViewById<ImageView>(R.id.like_img)
        // A per-page copy that the like button toggles, so each tap flips from the page's current
        // state. item.isLike keeps its original value, and the detail screen is opened with this
        // copy.
        var isLike = item.isLike
        itemView?.setOnClickListener {
            val myIntent = Intent(
                itemView!!.context,
                SurvivalGuideWebviewDetailActivity::class.java
            )
            // The extras are keyed "link", "id" and "isFav", and the detail activity has to read
            // these same keys.
            myIntent.putExtra("link", item.shareUrl)
            myIntent.putExtra("id", item.id)
            myIntent.putExtra("isFav", isLike)
            it.context.startActivity(myIntent)
        }


        // Only the first image is loaded; with a null or empty list the preview keeps whatever the
        // layout shows.
        if (!item.images.isNullOrEmpty()) {
            Glide.with(itemView!!.context)
                .load(item.images!![0])
                .into(imgPreview!!)
        }
        if (!item.title.isNullOrEmpty()) {
            titleCard?.visibility = View.VISIBLE
            titleCard?.text=item.title
        } else{
            titleCard?.visibility = View.GONE
        }
        if (!item.subtitle.isNullOrEmpty()) {
            subTitleCard?.visibility = View.VISIBLE
            subTitleCard?.text = item.subtitle
        } else{
            subTitleCard?.visibility = View.GONE
        }
        // Uses the same colour and drawable pairs as the like listener below, so a freshly bound
        // state and a toggled state look the same.
        if (isLike!!) {
            likeImg?.backgroundTintList = ContextCompat.getColorStateList(itemView!!.context, R.color.btn_primary);
            likeImg?.setBackgroundResource(R.drawable.ic_active_heart)
        } else {
            likeImg?.backgroundTintList = ContextCompat.getColorStateList(itemView!!.context, R.color.txt_black);
            likeImg?.setBackgroundResource(R.drawable.like)
        }
        if (!item.shareUrl.isNullOrEmpty()) {
            shareBtn?.visibility = View.VISIBLE
        } else{
            shareBtn?.visibility = View.GONE
        }
        // Sends the share URL as plain text through the system chooser; the button is hidden above
        // when the URL is null or empty.
        shareBtn?.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, item.shareUrl)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, "Share using")
            itemView!!.context.startActivity(shareIntent)
        }
        likeBtn?.setOnClickListener {
            // The icon and flag change before the request is sent, and a missing id is posted as
            // an empty string.
            if (isLike!!) {
                likeImg?.backgroundTintList = ContextCompat.getColorStateList(itemView!!.context, R.color.txt_black);
                likeImg?.setBackgroundResource(R.drawable.like)
                isLike = false
                updateFav(item.id ?: "", false)
            } else {
                likeImg?.backgroundTintList = ContextCompat.getColorStateList(itemView!!.context, R.color.btn_primary);
                likeImg?.setBackgroundResource(R.drawable.ic_active_heart)
                isLike = true
                updateFav(item.id ?: "", true)
            }
        }
        // Runs after the share visibility check and overrides it: an item with a share URL still
        // gets no share button when hideBtn is true.
        if(hideBtn){
            likeBtn?.visibility=View.GONE
            shareBtn?.visibility=View.GONE
        }

        container.addView(itemView)
        return itemView!!
    }

    /**
     * view is the page view returned by instantiateItem, so removing it from the container undoes
     * the addView there.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // reinstantiates all of them instead of keeping old bindings.
        return POSITION_NONE
    }

    /**
     * hideBtn defaults to false, so a call without it shows the buttons again on the rebuilt
     * pages.
     */
    fun setData(listItems: List<MainBodyItemResponse>,hideBtn:Boolean=false) {
        this.listItems = listItems
        this.hideBtn=hideBtn
        notifyDataSetChanged()
    }



    /**
     * Posts the favourite state for the given code; both callbacks are empty, so neither success
     * nor an error changes the icon the caller already switched. Through the safe call, nothing is
     * sent when ClientService.userAPI is null.
     */
    fun updateFav(code: String, favorite: Boolean) {
        val reqSurvivalFav = ReqSurvivalFav(code, favorite)
        ClientService.userAPI?.postUpdateFavSurvival(
            reqSurvivalFav,
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {

                }

                override fun onError(errorInfo: ErrorInfo) {

                }
            })
    }
}
