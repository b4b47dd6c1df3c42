/*
 * Binds each catalogue item row: the image, title, subtitle and one action button. The button
 * shows remove when the item's id is already in the stored favorite slots, and add otherwise.
 * Tapping it sends the item to the listener with false for remove or true for add. The listener
 * must be set through setOnClickFavorite before binding, because binding dereferences it with !!.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemCustomFavoriteBinding
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogueItem
import th.ac.evbevo.cunex.utils.CopyFavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteMenu

class CustomFavoriteListAdapter :
    RecyclerView.Adapter<CustomFavoriteListAdapter.ItemCustomFavoriteViewHolder>() {

    private val mutableList = mutableListOf<MenuCatalogueItem>()
    lateinit var binding: ItemCustomFavoriteBinding

    val list: List<MenuCatalogueItem>
        get() = mutableList

    /**
     * This is null until setOnClickFavorite runs. onBindViewHolder uses !! on it, so it must be
     * set before the first bind.
     */
    private var onClick: ((MenuCatalogueItem, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemCustomFavoriteViewHolder {
        val newView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_custom_favorite, parent, false)
        return ItemCustomFavoriteViewHolder(newView)
    }

    override fun getItemCount(): Int = mutableList.size

    override fun onBindViewHolder(holder: ItemCustomFavoriteViewHolder, position: Int) {
        holder.setInfo(mutableList[position], onClick!!)
    }

    fun setData(list: List<MenuCatalogueItem>) {
        mutableList.clear()
        mutableList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickFavorite(onClick: (MenuCatalogueItem, Boolean) -> Unit) {
        this.onClick = onClick
    }

    class ItemCustomFavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemCustomFavoriteBinding.bind(itemView)
        var mInfo: MenuCatalogueItem? = null

        fun setInfo(info: MenuCatalogueItem, onClick: (MenuCatalogueItem, Boolean) -> Unit) {
            // The stored slots are read on every bind, so the button reflects storage as it was
            // when this row was last bound.
            val currentDataItemList = CopyFavoriteMenu.readExistingData(itemView.context)
            FavoriteMenu.readExistingFavoritePresetData(itemView.context)
            mInfo = info
            // When the image fails to load, Glide shows ic_launcher_round instead.
            Glide.with(binding.customFavoriteImg).load(mInfo?.image)
                .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                .into(binding.customFavoriteImg)
            binding.titleCustomFavorite.text = mInfo?.title
            binding.descCustomFavorite.text = mInfo?.subtitle
            // For example, item id "x" with stored ids ["y", "x"] shows the remove button.
            val showRemove = currentDataItemList.data.any { mInfo?.id == it.id }
            // The button is reset to visible first because holders are recycled, and a row hidden
            // earlier would otherwise stay hidden. It is hidden when selectable is false or pinned
            // is true; null values for either leave it visible.
            binding.actionBtn.visibility = View.VISIBLE
            if (mInfo?.selectable == false) {
                binding.actionBtn.visibility = View.GONE
            }
            if (mInfo?.pinned == true) {
                binding.actionBtn.visibility = View.GONE
            }
            // The click listener is replaced on every bind, so a recycled row reports its current
            // item with the matching add or remove flag.
            if (showRemove) {
                binding.actionBtn.setImageResource(R.drawable.remove)
                binding.actionBtn.setOnClickListener { onClick(mInfo!!, false) }
            } else {
                binding.actionBtn.setImageResource(R.drawable.ic_add_selected_favorite)
                binding.actionBtn.setOnClickListener { onClick(mInfo!!, true) }
            }
        }
    }
}
