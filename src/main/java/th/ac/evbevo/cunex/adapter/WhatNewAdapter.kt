/*
 * Shows news summaries in a RecyclerView and opens NewsDetailActivity for the tapped item. The
 * adapter owns a mutable list. addAll appends to it and setData replaces it, and both then call
 * notifyDataSetChanged. Each NewsViewHolder binds through view binding, loads its cover image with
 * Glide and keeps its current item for the tap handler.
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
import th.ac.evbevo.cunex.databinding.WhatnewsItemviewBinding
import th.ac.evbevo.cunex.service.model.ShortNewsInfo

class WhatNewAdapter : RecyclerView.Adapter<WhatNewAdapter.NewsViewHolder>() {

    /**
     * The list is public and mutable, so edits made directly on it skip the notifyDataSetChanged
     * calls made by addAll and setData.
     */
    val list: MutableList<ShortNewsInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.whatnews_itemview, parent, false)
        return NewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun addAll(list: List<ShortNewsInfo>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    fun setData(list: List<ShortNewsInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var imageView: TextView? = null

        private var txtTitle: TextView? = null

        private var txtDetail: TextView? = null

        val binding: WhatnewsItemviewBinding = WhatnewsItemviewBinding.bind(itemView)

        /**
         * This is updated on every bind and read when the row is tapped, so a recycled holder
         * opens the item it currently shows.
         */
        var mInfo: ShortNewsInfo? = null

        init {
            // The handler is registered once per holder, not on every bind. It passes the id of
            // whatever mInfo holds at tap time under KEY_ID.
            itemView.setOnClickListener {
                itemView.context.startActivity(Intent(itemView.context, NewsDetailActivity::class.java).apply {
                    putExtra(NewsDetailActivity.KEY_ID, mInfo?.id)
                })
            }
        }

        fun setInfo(info: ShortNewsInfo) {
            mInfo = info
            binding.txtTitle.text = info.title
            binding.txtDetail.text = info.data
            // Glide.with(itemView) ties the load to the view's lifecycle. Loading into the same
            // ImageView replaces any request left from an earlier bind of this holder.
            Glide.with(itemView).load(info.img)
                .apply(
                    RequestOptions()
                ).into(binding.imageCover)

        }
    }
}
