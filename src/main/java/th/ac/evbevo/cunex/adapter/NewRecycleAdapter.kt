/*
 * Shows a fixed list of MainBodyItemResponse items as news cards, and tapping a card passes its
 * item to onClick. The adapter holds the given list and has no method to change it. Each bind sets
 * visibility from the image, tints the title background from titleBG and picks the highlight
 * background.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ListNewsItemBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

class NewRecycleAdapter(
    private val items: List<MainBodyItemResponse>,
    private val onClick: (MainBodyItemResponse) -> Unit
) : RecyclerView.Adapter<NewRecycleAdapter.GridViewHolder>() {

    /**
     * Inflates list_news_item into the parent without attaching it, because RecyclerView attaches
     * the view itself.
     */
    class GridViewHolder(view: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(view.context).inflate(R.layout.list_news_item, view, false)
        ) {

        /**
         * Built from itemView but not used by bindData, which looks up its views by id.
         */
        val binding = ListNewsItemBinding.bind(this.itemView)

        @SuppressLint("CheckResult")
        fun bindData(info: MainBodyItemResponse) {
            val cardTop = itemView.findViewById<CardView>(R.id.card_top)
            val layoutBG = itemView.findViewById<LinearLayout>(R.id.layoutBG)
            val imageView = itemView.findViewById<ImageView>(R.id.img)
            val textView = itemView.findViewById<TextView>(R.id.desc_txt)

            // Visibility is first reset to visible on rootView. An item whose image is null or
            // empty then hides it and skips loading the image and title.
            itemView.rootView?.visibility = View.VISIBLE
            if (info.image.isNullOrEmpty()) {
                itemView.rootView?.visibility = View.GONE
            } else {
                itemView.rootView?.visibility = View.VISIBLE
                Glide.with(itemView.context).load(info.image).into(imageView)
                textView?.text = info.title
            }

            // The tint applies only when the text background is a GradientDrawable, and other
            // backgrounds are left as they are. Color.parseColor accepts values like "#FF0000" and
            // throws IllegalArgumentException on text it cannot parse. When titleBG is null or
            // empty, the drawable keeps the color it already had.
            if (info.titleBG.isNullOrEmpty().not()) {
                val titleBG = info.titleBG
                val background = textView?.background
                var shapeDrawable: GradientDrawable? = null
                if (background is GradientDrawable) {
                    shapeDrawable = background
                }
                shapeDrawable?.setColor(Color.parseColor(titleBG))
            }

            // Comparing with true makes a null highlight count as not highlighted. Both branches
            // set a background, so a recycled holder never keeps the old one.
            if (info.highlight == true) {
                layoutBG.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                layoutBG.setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(parent)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val info = items[position]
        holder.bindData(info)
        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows.
        holder.itemView.setOnClickListener {
            onClick(info)
        }
    }

    override fun getItemCount() = items.size
}
