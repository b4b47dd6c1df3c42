/*
 * Shows header cover images as ViewPager pages, one per item in the list given to setData. Each
 * page is inflated from item_cover_viewholder and its image is loaded with Glide, falling back to
 * the launcher icon on error. A tap hands the item's id and item type to ItemTypeSchemaClasses
 * along with the search view model. getItemPosition always answers POSITION_NONE, so every
 * notifyDataSetChanged from setData drops and rebuilds all pages.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.model.mainHeader.MainHeaderItemResponse
import th.ac.evbevo.cunex.utils.SchemaClasses.ItemTypeSchemaClasses

class MainCoverAdapter(
    mContext: Context,
    private val onClick: (MainHeaderItemResponse) -> Unit,
    private val globalSearchViewModel: GlobalSearchViewModel
) : PagerAdapter() {

    var mLayoutInflater: LayoutInflater
    private var itemView: View? = null
    private var listItems: List<MainHeaderItemResponse> = emptyList()

    init {
        mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int {
        return listItems.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = listItems[position]
        itemView = mLayoutInflater.inflate(R.layout.item_cover_viewholder, container, false)
        // Padding is in raw pixels, 16 on the left and right, not scaled by density.
        itemView?.setPadding(16, 0, 16, 0)

        val imgCover = itemView?.findViewById<ImageView>(R.id.img_cover)
        Glide.with(itemView!!.context)
            .load(data.image)
            .apply(RequestOptions().error(R.mipmap.ic_launcher_round)).into(imgCover!!)

        itemView?.setOnClickListener {
            // A null id or item type is passed on as an empty string.
            ItemTypeSchemaClasses(itemView!!,globalSearchViewModel).openSchemaClass(
                data.id ?: "",
                data.itemtype ?: ""
            )
        }
        container.addView(itemView)
        // The inflated view is both attached and returned as the page key, matching the identity
        // check in isViewFromObject.
        return itemView!!
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listItems: List<MainHeaderItemResponse>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
