/*
 * Fills a ViewPager with pages that each show up to two event cards taken from one
 * EventWidgetItem. setData swaps in a new list and notifies the pager. instantiateItem then
 * inflates a page, hides any card whose id is null or empty, loads both images with Glide, and
 * makes each card's tap log an analytics record before opening EventsDetailActivity for that
 * card's id. Because getItemPosition returns POSITION_NONE, every notify makes the pager remove
 * all pages through destroyItem and rebuild them through instantiateItem.
 */
package th.ac.evbevo.cunex.adapter.widget

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.custom.ClipRoundLayout
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class EventWidgetAdapter(mContext: Context) : PagerAdapter() {
    var mLayoutInflater: LayoutInflater
    /**
     * Holds only the most recently inflated page; each instantiateItem call overwrites it, and the
     * click listeners read it when tapped.
     */
    private var itemView: View? = null
    private var listItems: List<EventWidgetItem> = listOf()

    init {
        this.mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getPageWidth(position: Int): Float {
        return 1.0f
    }

    override fun getCount(): Int {
        return listItems.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        itemView = mLayoutInflater.inflate(R.layout.event_widget_item, container, false)
        // setPadding takes pixels, so this is 16 px per side, not dp.
        itemView?.setPadding(16, 0, 16, 0)
        val itemContainer1 = itemView?.findViewById<ClipRoundLayout>(R.id.item_1)
        val cardEvent1: CardView? = itemView?.findViewById(R.id.event_card_1)
        val imgPreview1: ImageView? = itemView?.findViewById(R.id.img_preview_1)
        val titleEvent1: TextView? = itemView?.findViewById(R.id.title_event_card_1)
        val dateEvent1: TextView? = itemView?.findViewById(R.id.date_event_card_1)

        val itemContainer2 = itemView?.findViewById<ClipRoundLayout>(R.id.item_2)
        val cardEvent2: CardView? = itemView?.findViewById(R.id.event_card_2)
        val imgPreview2: ImageView? = itemView?.findViewById(R.id.img_preview_2)
        val titleEvent2: TextView? = itemView?.findViewById(R.id.title_event_card_2)
        val dateEvent2: TextView? = itemView?.findViewById(R.id.date_event_card_2)

        val item = listItems[position]
        // A card counts as present only when its id is non-null and non-empty; for example, id2 =
        // "" hides the second card.
        if(item.id2 != null && (item.id2 as String).isNotEmpty()) {
            itemContainer2?.visibility = View.VISIBLE
        } else {
            itemContainer2?.visibility = View.GONE
        }

        if(item.id1 != null && (item.id1 as String).isNotEmpty()) {
            itemContainer1?.visibility = View.VISIBLE
        } else {
            itemContainer1?.visibility = View.GONE
        }

        titleEvent1?.text = item.title1
        dateEvent1?.text = item.date1
        // Both images load even when a card is hidden; the !! throws if the layout has no matching
        // ImageView.
        Glide.with(itemView!!.context)
            .load(item.image1)
            .into(imgPreview1!!)

        titleEvent2?.text = item.title2
        dateEvent2?.text = item.date2
        Glide.with(itemView!!.context)
            .load(item.image2)
            .into(imgPreview2!!)

        cardEvent1?.setOnClickListener {
            // Logs an "event_detail" entry with the card's id (or "" when null) and the profile's
            // user (or "0" when there is no profile) before the detail screen opens.
            AnalyticLog.addNewData(itemView!!.context, ReqAnalyticLogData("event_detail",item.id1?: "", 0,AppUtils.getProfileInfo()?.user ?: "0", "","",null, 0 ))
            val intent = Intent(itemView!!.context, EventsDetailActivity::class.java)
            intent.putExtra("id", item.id1)
            intent.putExtra("selectedTab", 0)
            itemView!!.context.startActivity(intent)
        }

        cardEvent2?.setOnClickListener {
            AnalyticLog.addNewData(itemView!!.context, ReqAnalyticLogData("event_detail",item.id2?: "", 0,AppUtils.getProfileInfo()?.user ?: "0", "","",null, 0 ))
            val intent = Intent(itemView!!.context, EventsDetailActivity::class.java)
            intent.putExtra("id", item.id2)
            intent.putExtra("selectedTab", 0)
            itemView!!.context.startActivity(intent)
        }

        // The same view is attached and returned as the page key, so the identity check in
        // isViewFromObject and the removal in destroyItem both match it.
        container.addView(itemView)

        return itemView!!
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Treats every page as changed, so notifyDataSetChanged always rebuilds all visible pages
        // instead of reusing them.
        return PagerAdapter.POSITION_NONE
    }

    // Clears the pages first so the pager drops its old views before the new list is shown
    fun setData(listItems: List<EventWidgetItem>){
        this.listItems = listOf()
        notifyDataSetChanged()
        this.listItems = listItems
        notifyDataSetChanged()
    }

}
