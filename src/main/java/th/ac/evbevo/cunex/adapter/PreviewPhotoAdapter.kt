/*
 * Shows a list of file paths or URIs as previews in a RecyclerView, trying each one as an image
 * through Glide and falling back to a PDF icon when the load fails. The adapter keeps its own
 * mutable copy of the list, set by setListFile and shrunk by removeFile, and each change is
 * followed by a full notifyDataSetChanged. allList returns a snapshot copy, so callers cannot
 * change the backing list.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.PreviewImageItemviewBinding
import th.ac.evbevo.cunex.utils.Utils

class PreviewPhotoAdapter : RecyclerView.Adapter<PreviewPhotoAdapter.PhotoViewHolder>() {

    /**
     * Stays null until setListFile is first called; the item count and allList treat null as an
     * empty list.
     */
    private var listFile: MutableList<String>? = null

    class PhotoViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.preview_image_itemview, viewGroup, false)
    ) {
        val binding = PreviewImageItemviewBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder(parent)

    fun setListFile(list: List<String>) {
        listFile = list.toMutableList()
        notifyDataSetChanged()
    }

    fun removeFile(position: Int) {
        // Does nothing before any list is set; an index outside the list throws
        // IndexOutOfBoundsException.
        listFile?.removeAt(position)
        notifyDataSetChanged()
    }

    val allList: List<String> get() = listFile?.toList() ?: listOf()

    override fun getItemCount() = listFile?.size ?: 0

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        listFile?.let { list ->
            val info = list[position]
            Glide.with(holder.itemView.context).load(info)
                .apply(RequestOptions().placeholder(android.R.color.transparent))
                .listener(object : RequestListener<Drawable> {
                    // Files that are not images are shown as a PDF icon that opens an external viewer
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both listeners set the visibility of both views because holders are
                        // recycled, so a row that last showed a PDF switches back when an image
                        // loads.
                        holder.binding.pdf.visibility = View.VISIBLE
                        holder.binding.photoViewShowPhotoImage.visibility = View.GONE
                        holder.binding.pdf.setOnClickListener {
                            Utils.openPDFByDefaultApp(holder.itemView.context, info)
                        }
                        // Returning false lets Glide carry on with its normal handling of the
                        // target, such as keeping the placeholder or setting the drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.photoViewShowPhotoImage.visibility = View.VISIBLE
                        holder.binding.pdf.visibility = View.GONE
                        return false
                    }
                })
                .into(holder.binding.photoViewShowPhotoImage)
        }
    }
}
