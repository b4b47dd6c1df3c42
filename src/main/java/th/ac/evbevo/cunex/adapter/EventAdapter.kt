/*
 * Shows news cards, each with a title, text, cover image and like heart. setData replaces the list
 * and addAll appends to it; both redraw every row. Each holder keeps the item it last bound in
 * mInfo, and the click listeners, set once in init, read mInfo at tap time, so they follow the
 * view when it is recycled. Tapping a card opens NewsDetailActivity with the item's id under
 * KEY_ID. Tapping the heart flips isLiked, redraws the icon and sends the new state through
 * ClientService, ignoring the response.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.databinding.NewsItemviewBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.ShortNewsInfo

class EventAdapter : RecyclerView.Adapter<EventAdapter.NewsViewHolder>() {
    val list: MutableList<ShortNewsInfo> = mutableListOf()
    lateinit var binding: NewsItemviewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.news_itemview, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageView: TextView? = null
        private var txtDetail: TextView? = null
        private var txtTitle: TextView? = null
        /**
         * This holds the same object as the adapter's list entry, so a like toggled here is still
         * shown when the row is bound again.
         */
        var mInfo: ShortNewsInfo? = null
        val binding = NewsItemviewBinding.bind(itemView)


        init {
            itemView.setOnClickListener {
                itemView.context.startActivity(Intent(itemView.context, NewsDetailActivity::class.java).apply {
                    // The id is null if no item has been bound yet.
                    putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                })
            }
            binding.imgHeart.setOnClickListener {
                mInfo?.also {
                    // The state is flipped and shown before the request is made; since the error
                    // callback does nothing, a failed request leaves the local change in place.
                    it.isLiked = !it.isLiked
                }
                refreshLike()
                // Without a bound item, this sends an empty id and false.
                postLikeUnLike(mInfo?.id ?: "", mInfo?.isLiked ?: false)

            }
        }

        fun setInfo(info: ShortNewsInfo) {
            mInfo = info
            binding.txtTitle.text = info.title
            binding.txtDetail.text = info.data

            mInfo?.also { it.isLiked = info.isLiked }
            refreshLike()
            // centerCrop fills the cover view and crops whatever overflows.
            Glide.with(itemView).load(info.img).apply(RequestOptions().centerCrop()).into(binding.imageCover)
        }

        fun postLikeUnLike(code: String, isLike: Boolean) {
            // If getUserAPI returns null, no request is sent.
            ClientService.getUserAPI()?.postLikeNews(code, isLike, object : RequestListener<BooleanInfo> {
                override fun onError(errorInfo: ErrorInfo) {
                }

                override fun onComplete(result: BooleanInfo) {
                }
            })
        }

        /**
         * The filled heart is shown only when isLiked is true; a missing item shows the empty
         * heart.
         */
        private fun refreshLike() {
            if (mInfo?.isLiked == true) {
                binding.imgHeart.setImageResource(R.mipmap.ic_heart_active)
            } else {
                binding.imgHeart.setImageResource(R.mipmap.ic_heart)
            }
        }
    }

    /**
     * New items go after the current ones, and the whole list is redrawn rather than only the
     * added range.
     */
    fun addAll(list: List<ShortNewsInfo>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<ShortNewsInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
