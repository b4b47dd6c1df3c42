/*
 * Lays out event cards two to a screen in a ViewPager, with each page half the pager's width. The
 * page count is rounded up to an even number, and the extra slot gets an empty, unattached view.
 * For a real item the card is filled from its fields: highlight border, event icon, main image,
 * date, title background colour, source icon and title. A tap passes the item to onClick. setCover
 * and setIconStatus turn string codes into drawable resources.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import unnamed.InsecureImage

class MainEventAdapter(
    mContext: Context,
    private val onClick: (MainBodyItemResponse) -> Unit
) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater
    private var itemView: View? = null
    private var listItems: List<MainBodyItemResponse> = emptyList()

    init {
        mLayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        // Odd counts gain one padding page so pages always pair up: 5 items give 6 pages, which at
        // half width fill three screens, and 0 items give 0.
        return if (listItems.size % 2 == 0) {
            listItems.size
        } else {
            listItems.size + 1
        }
    }

    override fun getPageWidth(position: Int): Float {
        return 0.5f
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        itemView = mLayoutInflater.inflate(R.layout.viewpager_item, container, false)
        itemView?.setPadding(16, 0, 16, 0)
        // The extra page that pads an odd item count is left empty and not attached
        if (position == listItems.size) {
            return itemView!!
        } else {
            val data = listItems[position]
            val imgMain: ImageView? = itemView?.findViewById(R.id.img)
            val title: TextView? = itemView?.findViewById(R.id.title)
            val linear: LinearLayout? = itemView?.findViewById(R.id.linear_description)
            val linearHozirontalDescription: LinearLayout? =
                itemView?.findViewById(R.id.linear_horizontal_description)
            val imgIcon: ImageView? = itemView?.findViewById(R.id.icon_event)
            val date: TextView? = itemView?.findViewById(R.id.date)
            val icon: ImageView? = itemView?.findViewById(R.id.icon_preview)
            val linearLayoutItem: LinearLayout? = itemView?.findViewById(R.id.layout_item_content)

            val density = itemView!!.context.resources.displayMetrics.density
            // Highlight padding is 2dp converted to pixels; at density 3.0 that is 6 pixels on
            // each side.
            val padH = (2 * density).toInt()
            if (data.highlight == true) {
                linearLayoutItem?.setPadding(padH, padH, padH, padH)
                linearLayoutItem?.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                linearLayoutItem?.setPadding(0, 0, 0, 0)
                linearLayoutItem?.background = null
            }

            linearHozirontalDescription?.setPadding(16, 0, 0, 16)

            if (data.icon.isNullOrEmpty()){
                // With no icon, the event icon view is removed from the layout.
                imgIcon?.visibility = View.GONE
            }else{
                // setCover maps "cunex" and "evbevo" to their drawables and any other value to
                // cudson.
                imgIcon?.setImageResource(setCover(data.icon!!))
            }

            InsecureImage.loadInto(imgMain!!, data.image!!, R.mipmap.ic_launcher_round)
            date?.text = data.date

            val backgroundDrawable = linear?.background
            // A null or empty titleBG leaves the description background as inflated. Otherwise the
            // colour is applied only when that background is a GradientDrawable, and
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            if (data.titleBG.isNullOrEmpty()) {
            } else {
                if (backgroundDrawable is GradientDrawable) {
                    backgroundDrawable.setColor(Color.parseColor(data.titleBG))
                }
            }

            // The source icon uses the same mapping as the event icon and requires sourceId to be
            // non-null.
            icon?.let { it.setImageResource(setCover(data.sourceId!!)) }

            title!!.text = data.title
            itemView?.setOnClickListener {
                onClick.invoke(data)
            }
            container.addView(itemView)
            return itemView!!
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager drop and rebuild every page on each data change.
        return PagerAdapter.POSITION_NONE
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(listItems: List<MainBodyItemResponse>) {
        // Clearing first and notifying makes the pager destroy all current pages with a zero count
        // before the new list is shown.
        this.listItems = emptyList()
        notifyDataSetChanged()
        this.listItems = listItems
        notifyDataSetChanged()
    }

    /**
     * Only exact, case-sensitive matches pick cunex or evbevo; anything else, including an empty
     * string, gives cudson.
     */
    fun setCover(icon: String): Int {
        return when {
            (icon.equals("cunex")) -> {
                R.drawable.cunex
            }
            (icon.equals("evbevo")) -> {
                R.drawable.evbevo
            }
            else -> {
                R.drawable.cudson
            }
        }
    }

    /**
     * Maps the status codes "1" to "4" to the payment success, people, cancel and time icons; any
     * other string gives the warning icon.
     */
    fun setIconStatus(icon: String): Int {
        return when {
            (icon.equals("1")) -> {
                R.drawable.ic_success_payment
            }
            (icon.equals("2")) -> {
                R.drawable.ic_people_event
            }
            (icon.equals("3")) -> {
                R.drawable.ic_cancel_event
            }
            (icon.equals("4")) -> {
                R.drawable.ic_time_event
            }
            else -> {
                R.drawable.ic_warning_event
            }
        }
    }
}
