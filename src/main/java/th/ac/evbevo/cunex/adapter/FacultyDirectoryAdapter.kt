/*
 * Binds directory entries into cards with a title, an optional subtitle, an arrow icon and, for
 * entries with an image, a background loaded by Glide. Entries are added by setInfo and removed by
 * clearInfo, and the registered FacultyClickListener receives the tapped entry. Cards without an
 * image, or with item type "people", collapse to zero height. They keep their earlier height in
 * the card's tag so a later image entry can restore it.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.FacultyDirectoryViewHolder
import th.ac.evbevo.cunex.service.model.DirectoryInfoV2

class FacultyDirectoryAdapter: RecyclerView.Adapter<FacultyDirectoryViewHolder>() {

    private val listInfo : MutableList<DirectoryInfoV2> = mutableListOf()
    private var title: String = ""
    /**
     * Null until setOnClickCourseListener is called, and while null, taps do nothing.
     */
    private var listener: FacultyClickListener? = null

    interface FacultyClickListener {
        fun onClickedItem(info : DirectoryInfoV2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacultyDirectoryViewHolder {
        return FacultyDirectoryViewHolder(parent)
    }

    override fun getItemCount(): Int {
      return listInfo.size
    }

    override fun onBindViewHolder(holder: FacultyDirectoryViewHolder, position: Int) {
        val element = listInfo[position]


        holder.txtSubTitle?. run {
            text = element.subtitle
        }

        holder.bannerLogo?.visibility = View.GONE
        // Both null and "" hide the subtitle, so the row reserves no space for it.
        if(element.subtitle.isNullOrEmpty()){
            holder.txtSubTitle?.visibility = View.GONE
        }else{
            holder.txtSubTitle?.visibility = View.VISIBLE
        }

        holder.txtTitle?.text = element.title

        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
        // "#12345", which switches title, subtitle and arrow to color_text_default. "#1A2B3C"
        // tints all three.
        try {
            holder.txtTitle?.setTextColor(Color.parseColor(element.foreColor))
            holder.txtSubTitle?.setTextColor(Color.parseColor(element.foreColor))

            holder.imgNext?.setColorFilter(Color.parseColor(element.foreColor))
        }catch (e : IllegalArgumentException){
            holder.txtTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_text_default))
            holder.txtSubTitle?.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color_text_default))
            holder.imgNext?.setColorFilter(ContextCompat.getColor(holder.itemView.context,R.color.color_text_default))

        }
        try {
            if (element.image.isNullOrBlank() || element.itemType == "people"){
                holder.imgBG?.setImageBitmap(null)
                holder.viewFilter?.visibility = View.GONE
                holder.imgNext?.visibility = View.VISIBLE

                // Example: a card laid out at 300 px stores 300 in its tag and gets height 0 here.
                // If this holder is later rebound to an image entry, the else branch sets 300
                // back.
                var params = holder.cardView?.layoutParams
                // The card's own height is kept in its tag so an image row can restore it.
                if (holder.cardView?.tag == null) holder.cardView?.tag = params?.height
                params?.height = 0
                holder.cardView?.layoutParams = params

                holder.txtTitle?.gravity = Gravity.CENTER_VERTICAL

            }else {
                Glide.with(holder.itemView.context)
                    .load(element.image ?: "")
                    .into(holder.imgBG!!)
                holder.viewFilter?.visibility = View.GONE
                (holder.cardView?.tag as? Int)?.let { h ->
                    holder.cardView?.layoutParams = holder.cardView?.layoutParams?.apply { height = h }
                }
            }

        }catch (e : IllegalArgumentException){
            // Reached when any step above throws IllegalArgumentException: the row keeps whatever
            // was already set, and only the filter view is hidden.
            holder.viewFilter?.visibility = View.GONE
        }

        holder.itemView?.run {
            setOnClickListener {
                listener?.run {
                    element?.let {
                        onClickedItem(it)
                    }
                }
            }
        }


    }

    /**
     * Appends rather than replaces, so call clearInfo first to swap in a new list.
     */
    fun setInfo(list : List<DirectoryInfoV2>){
        listInfo.addAll(list)
    }
    fun setTitle(title : String){
        this.title = title
    }
    fun clearInfo(){
        this.listInfo.clear()
    }
    fun setOnClickCourseListener(listener: FacultyClickListener){
        this.listener = listener
    }
}
