package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.databinding.ItemEmergencyMenuBinding
import th.ac.evbevo.cunex.service.model.favorite.FavoritePresetModel

/**
 * The emergency page's map shortcuts in a pager, two to a page (each item is half a page wide).
 * A tap hands the menu to onClickMenu.
 */
class SosMenuAdapter(
    private val context: Context,
    private val onClickMenu: (FavoritePresetModel) -> Unit
) : PagerAdapter() {

    private val list = mutableListOf<FavoritePresetModel>()

    fun setData(list: List<FavoritePresetModel>?) {
        this.list.clear()
        this.list.addAll(list ?: emptyList())
    }

    override fun getCount(): Int = list.size

    override fun getPageWidth(position: Int): Float = 0.5f

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val menu = list[position]
        val binding = ItemEmergencyMenuBinding.inflate(LayoutInflater.from(context), container, false)
        binding.txtMenu.text = menu.title
        Glide.with(context).load(menu.image).into(binding.imgMenu)
        binding.btnMenu.setOnClickListener { onClickMenu(menu) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    // Menus change as a whole list, so every page is rebuilt on notifyDataSetChanged.
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
