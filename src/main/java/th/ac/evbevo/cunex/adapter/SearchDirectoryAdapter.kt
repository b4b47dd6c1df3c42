/*
 * Binds directory entries to FacultyDirectoryViewHolder rows. Only the first row can show a
 * banner, which carries the adapter's title and is tinted with that item's color. Items with no
 * image, or with itemType "people", become compact 50dp cards with a next arrow, while the others
 * load their image through Glide at wrap-content height. setInfo copies the list and clearInfo
 * empties it, and neither notifies. Taps reach the listener set by setOnClickCourseListener.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.holder.FacultyDirectoryViewHolder
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2

class SearchDirectoryAdapter : RecyclerView.Adapter<FacultyDirectoryViewHolder>() {

    /**
     * The list is nullable, but it starts empty and is only ever given non-null lists.
     */
    private var listInfo: MutableList<DirectoryInfoV2>? = mutableListOf()

    private var listener: DirectoryClickListener? = null

    /**
     * An empty title hides the banner even on the first row.
     */
    private var title: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacultyDirectoryViewHolder {
        return FacultyDirectoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }


    override fun onBindViewHolder(holder: FacultyDirectoryViewHolder, position: Int) {
        val item = listInfo?.get(position)

        // A null, empty or unparsable color tints the banner with the fixed fallback "#FFFFFF".
        if (position == 0) {
            holder.bannerLogo?.visibility = View.VISIBLE
            if (item?.color.isNullOrEmpty()) {
                val list = ColorStateList.valueOf(Color.parseColor("#FFFFFF"));
                holder.bannerLogo?.backgroundTintList = list
            } else {
                val list = try {
                    ColorStateList.valueOf(Color.parseColor(item?.color))
                } catch (e: IllegalArgumentException) {
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                }
                holder.bannerLogo?.backgroundTintList = list
            }

            // This overrides the VISIBLE set at the start of this branch, and a compact first row
            // hides the banner again further down.
            if (title.isNullOrEmpty()) {
                holder.bannerLogo?.visibility = View.GONE
            } else {
                holder.bannerLogo?.visibility = View.VISIBLE
            }
            holder.bannerLogo?.text = title
        } else {
            holder.bannerLogo?.visibility = View.GONE
        }

        holder.txtSubTitle?.text = item?.subtitle ?: ""
        if (item?.subtitle.isNullOrEmpty()) {
            holder.txtSubTitle?.visibility = View.GONE
        } else {
            holder.txtSubTitle?.visibility = View.VISIBLE
        }

        holder.txtTitle?.text = item?.title ?: ""


        // Color.parseColor throws NullPointerException for a null foreColor and
        // IllegalArgumentException for a malformed one, and both fall back to color_text_default
        // for title and subtitle.
        try {
            holder.txtTitle?.setTextColor(Color.parseColor(item?.foreColor))
            holder.txtSubTitle?.setTextColor(Color.parseColor(item?.foreColor))
        } catch (e: IllegalArgumentException) {
            holder.txtTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_default))
            holder.txtSubTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_default))
        } catch (e: NullPointerException) {
            holder.txtTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_default))
            holder.txtSubTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_default))
        }

        try {
            // Compact branch: the card height is set to 50dp in pixels, so at a display density of
            // 2.0 it becomes 100px.
            if (item?.image.isNullOrBlank() || item?.itemType == "people") {
                holder.imgBG?.setImageBitmap(null)
                holder.viewFilter?.visibility = View.GONE
                holder.imgNext?.visibility = View.VISIBLE
                var layoutParams = holder.cardView?.layoutParams
                if(layoutParams != null) {
                    val dpValue = 50
                    val px = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(), holder.itemView.context.resources.displayMetrics
                    )
                    layoutParams.height = px.toInt()
                }
                holder.bannerLogo?.visibility = View.GONE
                // Assigning the params back to the card makes it pick up the changed height.
                holder.cardView?.layoutParams = layoutParams
                holder.txtTitle?.gravity = Gravity.CENTER_VERTICAL
            } else {
                // A null image URL is passed to Glide as an empty string.
                Glide.with(holder.itemView.context).load(item?.image?:"").into(holder.imgBG!!)
                holder.viewFilter?.visibility = View.GONE
                // A recycled holder may still carry a compact row's height and gravity.
                holder.cardView?.layoutParams = holder.cardView?.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                holder.txtTitle?.gravity = Gravity.TOP or Gravity.START
            }

            // A malformed color here is caught below, and that catch only hides the filter view.
            if (!item?.color.isNullOrEmpty()) {
                holder.layoutBG?.setBackgroundColor(Color.parseColor(item?.color))
            }
        } catch (e: IllegalArgumentException){
            holder.viewFilter?.visibility = View.GONE
        }

        //set item click
        holder.itemView?.setOnClickListener { _ ->
            if(item != null) {
                // Rows whose item is null ignore taps.
                listener?.onClickedItem(item)
            }
        }
    }

    /**
     * The list is copied, so clearInfo empties this adapter's copy rather than the caller's list.
     */
    fun setInfo(list: List<DirectoryInfoV2>) {
        listInfo = list.toMutableList()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun clearInfo() {
        listInfo?.clear()
    }

    fun setOnClickCourseListener(listener: DirectoryClickListener) {
        this.listener = listener
    }
}
