/*
 * Pages through the items one per page, each page a cover card with an image and a title. A
 * highlighted item gets a padded border background, and a title with a titleBG value has that
 * colour painted on its title background. For an odd number of items the count is padded by one.
 * The extra position returns an inflated view with no content that is not added to the container.
 * Because getItemPosition returns POSITION_NONE, setData rebuilds all pages.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.ClipRoundLayout
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

class MainNews2Adapter(
    mContext: Context,
    private val onClick: (mainBodyItemResponse: MainBodyItemResponse) -> Unit
) : PagerAdapter() {

    /**
     * Holds the most recently inflated page, overwritten on each instantiateItem call.
     */
    private var itemView: View? = null

    var mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var listItems: List<MainBodyItemResponse> = mutableListOf()

    override fun getCount(): Int =
        if (listItems.size % 2 == 0)
            listItems.size
        else
            listItems.size + 1

    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        itemView = mLayoutInflater.inflate(R.layout.viewpage_cover_item, container, false)
        // These are raw pixel values, not dp.
        itemView?.setPadding(16, 0, 16, 0)

        // Only positions backed by an item get content, a click handler and a place in the
        // container.
        if (position != listItems.size) {
            val mainBodyItemResponse = listItems[position]

            val img = itemView?.findViewById<ShapeableImageView>(R.id.img)
            val txtTitleView = itemView?.findViewById<TextView>(R.id.txt_title)

            val layoutItemContent: ClipRoundLayout? =
                itemView?.findViewById(R.id.layout_item_content)

            val radius = itemView?.context?.resources?.displayMetrics?.density!!
            // Converts 1 dp to pixels. For example, a density of 2.75 gives 2.75, which toInt
            // turns into 2 px of padding.
            val padding = 1 * radius

            if (mainBodyItemResponse.highlight == true) {
                layoutItemContent?.setPadding(
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt()
                )
                layoutItemContent?.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                // The padding and background are cleared for non-highlighted items.
                layoutItemContent?.setPadding(0, 0, 0, 0)
                layoutItemContent?.background = null
            }
            Glide.with(itemView!!.context).load(mainBodyItemResponse.image).apply(
                RequestOptions().error(
                    R.mipmap.ic_launcher_round
                )
            ).into(img!!)

            txtTitleView!!.text = mainBodyItemResponse.title
            if (!mainBodyItemResponse.titleBG.isNullOrEmpty() && mainBodyItemResponse.titleBG!!.isNotEmpty()) {
                // mutate stops the colour change from spreading to other views that share the same
                // drawable state. The colour is set only when the background is a
                // GradientDrawable.
                val backgroundDrawable = txtTitleView.background?.mutate()
                if (backgroundDrawable is GradientDrawable) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, such as one not in #RRGGBB or #AARRGGBB form.
                    backgroundDrawable.setColor(Color.parseColor(mainBodyItemResponse.titleBG))
                }
            }

            itemView?.setOnClickListener {
                onClick(mainBodyItemResponse)
            }

            container.addView(this.itemView)
        }

        // Returns the view inflated in this call. ViewPager passes it back to destroyItem and
        // isViewFromObject as the page key.
        return itemView!!
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun setData(listItems: List<MainBodyItemResponse>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
