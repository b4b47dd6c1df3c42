/*
 * Turns a list of board posts into pager pages, one inflated card per post, and rebuilds them
 * whenever setData swaps the list. instantiateItem fills a card from its post and returns the
 * card's root view itself, which is why isViewFromObject compares by identity and destroyItem can
 * remove that object directly.
 */
package th.ac.evbevo.cunex.adapter.board

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.BoardItemBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

/**
 * Home-page pager of board posts, one post card per page. On the home page (isHome) the card has
 * no like/save/share row; a tap on the card goes to onClick.
 */
class MainBoardAdapter(
    private val mContext: Context,
    private val isHome: Boolean,
    private val onClick: (MainBodyItemResponse) -> Unit
) : PagerAdapter() {

    /**
     * Held as setData gives it; getCount and instantiateItem index straight into it, so pages
     * follow its order.
     */
    private var listItems: List<MainBodyItemResponse> = listOf()

    override fun getCount(): Int {
        return listItems.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val info = listItems[position]
        val binding = BoardItemBinding.inflate(LayoutInflater.from(mContext), container, false)
        // Each text falls back when its first field is null: poster to title here, and detail to
        // subtitle below.
        binding.namePoster.text = info.poster ?: info.title
        binding.datePoster.text = info.date
        binding.txtDes.text = info.detail ?: info.subtitle
        binding.txtSeeMore.visibility = View.GONE
        binding.btnComment.visibility = View.GONE
        binding.behaviorLinear.visibility = if (isHome) View.GONE else View.VISIBLE
        Glide.with(mContext).load(info.icon).into(binding.imgAvatar)
        // The first image (or the cover when there is no image list) fills the single-image view.
        val image = info.images?.firstOrNull() ?: info.image
        // The multi-image layouts are hidden on every card, so a card shows either the one image
        // chosen above or none. Images [a, b] give a; an empty list with cover c gives c; no
        // images and no cover hide the image and its dark backing.
        binding.recycleImageView.visibility = View.GONE
        binding.linearImageMoreThan.visibility = View.GONE
        if (image.isNullOrEmpty()) {
            binding.imageOnlyOne.visibility = View.GONE
            binding.bgBlack.visibility = View.GONE
        } else {
            binding.imageOnlyOne.visibility = View.VISIBLE
            binding.bgBlack.visibility = View.VISIBLE
            Glide.with(mContext).load(image).into(binding.imageOnlyOne)
        }
        binding.root.setOnClickListener {
            onClick(info)
        }
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Reporting every page as gone makes the notifyDataSetChanged in setData destroy and re-create
     * all live pages, so no card keeps old post data.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun setData(listItems: List<MainBodyItemResponse>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }
}
