/*
 * Shows a post's image URLs as thumbnails, never more than three, and enlarges a lone image to a
 * 150dp square. Tapping any thumbnail opens the zoom dialog with the full list at the tapped
 * position. When there are more than three images, the third tile gets an overlay and a "+N" label
 * that counts the remaining images. setData swaps the list and rebinds every tile.
 */
package th.ac.evbevo.cunex.adapter.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.dialog.showZoomDialog

class BoardPreviewImageAdapter : RecyclerView.Adapter<BoardPreviewImageAdapter.ViewHolder>() {
    private var listItems = listOf<String>()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgPoster: ShapeableImageView = view.findViewById(R.id.img_poster)
        val txtCountLoadMore: TextView = view.findViewById(R.id.txt_count_load_more)
        val overlay: View = view.findViewById(R.id.overlay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.board_image_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listItems.size == 1) {
            // The width in dp is converted to pixels with the screen density. For example, a
            // density of 2.0 gives 300px.
            val dp = 150 * holder.itemView.context.resources.displayMetrics.density
            val px = (dp).toInt()
            val layoutParams = holder.imgPoster.layoutParams
            layoutParams.width = px
            layoutParams.height = px
            holder.imgPoster.layoutParams = layoutParams
        }
        Glide.with(holder.itemView.context).load(listItems[position]).into(holder.imgPoster)
        holder.imgPoster.setOnClickListener {
            // The whole list is passed, not just the three tiles shown, so the dialog can reach
            // the images that are hidden.
            holder.itemView.context.showZoomDialog(listItems, position)
        }

        // Both views are hidden on every bind first, because recycled holders may still show a
        // previous "+N" overlay.
        holder.overlay.visibility = View.GONE
        holder.txtCountLoadMore.visibility = View.GONE
        if (position == 2 && listItems.size > 3) {
            // The count includes the third tile itself. For example, 5 images give "+3" on the
            // third tile, covering images 3 to 5.
            val remain = listItems.size - 2
            holder.overlay.visibility = View.VISIBLE
            holder.txtCountLoadMore.visibility = View.VISIBLE
            holder.txtCountLoadMore.text = "+${remain}"
        }
    }

    override fun getItemCount(): Int {
        // At most three tiles are shown, and any extra images are summarised only by the label on
        // the third tile.
        if (listItems.size <= 3) {
            return listItems.size
        }
        return 3
    }

    fun setData(listItems: List<String>) {
        // The caller's list is stored by reference, not copied.
        this.listItems = listItems
        this.notifyDataSetChanged()
    }
}
