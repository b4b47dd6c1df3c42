/*
 * Lists library fines. Each row shows a title, a book image and a variable number of label/value
 * lines built at bind time from customLines. The divider line is hidden on the last row only.
 * setInfo replaces the contents without notifying, so the caller must notify afterwards.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ContentBookFineLayoutBinding
import th.ac.evbevo.cunex.databinding.LayoutFineBookItemviewBinding
import th.ac.evbevo.cunex.service.model.library.CustomLineInfo
import th.ac.evbevo.cunex.service.model.library.FineData

class BookFineAdapter : RecyclerView.Adapter<BookFineAdapter.BookFineViewHolder>() {

    /**
     * The adapter owns this list, and setInfo copies into it, so changes the caller makes to its
     * own list later have no effect here.
     */
    private val listBookFineInfo: MutableList<FineData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookFineViewHolder {
        return BookFineViewHolder(parent)
    }

    fun setInfo(list: List<FineData>) {
        listBookFineInfo.clear()
        listBookFineInfo.addAll(list)
    }

    override fun getItemCount(): Int {
        return listBookFineInfo.size
    }

    override fun onBindViewHolder(holder: BookFineViewHolder, position: Int) {
        // lastIndex is size minus 1. With three fines, only position 2 gets isHideLine true.
        holder.bindData(listBookFineInfo[position], position == listBookFineInfo.lastIndex)
    }

    class BookFineViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.layout_fine_book_itemview, view, false)) {

        val binding: LayoutFineBookItemviewBinding = LayoutFineBookItemviewBinding.bind(itemView)

        fun bindData(info: FineData, isHideLine: Boolean) {
            binding.txtTitle.text = info.title
            Glide.with(itemView.context).load(info.image).into(binding.imageBook)
            // Holders are recycled, so without this clear the lines from earlier fines would pile
            // up under the current one.
            binding.layoutContent.removeAllViews()
            // A null customLines leaves the content area empty after the clear above.
            info.customLines?.let {
                for (item in it) {
                    generateView(binding.layoutContent, item)
                }
            }
            // Visibility is set in both branches because a recycled holder may still hold the
            // previous row's setting.
            if (isHideLine) {
                binding.line.visibility = View.GONE
            } else {
                binding.line.visibility = View.VISIBLE
            }
        }

        /**
         * Inflates one content_book_fine_layout for each custom line, fills its left label and
         * right value, then appends it to view. The local binding hides the holder's binding
         * inside this method.
         */
        private fun generateView(view: LinearLayout, info: CustomLineInfo) {
            val layout = LayoutInflater.from(itemView.context).inflate(R.layout.content_book_fine_layout, view, false)
            val binding = ContentBookFineLayoutBinding.bind(layout)
            // A null label or value leaves that side at the layout's default text and style. Each
            // line view is newly inflated, so nothing carries over from earlier binds.
            info.label?.let {
                binding.titleLeft.text = it.text
                // A missing or malformed color throws in parseColor and is ignored, so the text
                // keeps the layout's default color.
                try {
                    binding.titleLeft.setTextColor(Color.parseColor(it.color))
                } catch (e: Exception) {
                }
                // The bold flag picks the bold or normal style of the view's current typeface.
                if (it.bold) {
                    binding.titleLeft.setTypeface(binding.titleLeft.typeface, Typeface.BOLD)
                } else {
                    binding.titleLeft.setTypeface(binding.titleLeft.typeface, Typeface.NORMAL)
                }
            }
            info.value?.let {
                binding.titleRight.text = it.text
                try {
                    binding.titleRight.setTextColor(Color.parseColor(it.color))
                } catch (e: Exception) {
                }
                if (it.bold) {
                    binding.titleRight.setTypeface(binding.titleRight.typeface, Typeface.BOLD)
                } else {
                    binding.titleRight.setTypeface(binding.titleRight.typeface, Typeface.NORMAL)
                }
            }
            view.addView(layout)
        }
    }
}
