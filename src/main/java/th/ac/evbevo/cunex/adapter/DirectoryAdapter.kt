/*
 * Lists directory entries, each with a title, subtitle, image and background colour. Clicks go to
 * the listener registered through setOnClickCourseListener. setInfo appends to the existing list
 * and does not notify the adapter, so the caller must refresh it.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.directoryinterface.DirectoryClickListener
import th.ac.evbevo.cunex.holder.DirectoryViewHolder
import th.ac.evbevo.cunex.service.model.DirectoryInfo

class DirectoryAdapter : RecyclerView.Adapter<DirectoryViewHolder>() {
    private var listener: DirectoryClickListener? = null
    private var listInfo: MutableList<DirectoryInfo>? = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryViewHolder {
        return DirectoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: DirectoryViewHolder, position: Int) {

        // The element is null only when listInfo itself is null; missing text then shows as an
        // empty string.
        val element = listInfo?.get(position)

        holder.txtSubTitle?.text = element?.subtitle ?: ""
        holder.txtTitle?.text = element?.title ?: ""
        // Any exception from the image load or from parsing the colour is swallowed, so the row
        // still shows its text. If Glide throws, the background colour is not set either.
        try {
            Glide.with(holder.itemView.context).load(element?.image ?: "").into(holder.imgBG!!)
            element?.also { holder.layoutBG?.setBackgroundColor(Color.parseColor(it.color)) }
        } catch (_: Exception) {
        }

        // The click passes the element captured at bind time; nothing happens if no listener was
        // registered.
        holder.itemView?.setOnClickListener {
            element?.also {
                listener?.onClickedItem(it)
            }
        }

    }


    fun setInfo(list: List<DirectoryInfo>) {
        // The new entries are added after the existing ones rather than replacing them.
        this.listInfo?.addAll(list)
    }

    fun setOnClickCourseListener(listener: DirectoryClickListener) {
        this.listener = listener
    }
}
