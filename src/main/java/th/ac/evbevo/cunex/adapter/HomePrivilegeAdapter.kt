/*
 * Displays home-screen privilege cards built from MainBodyItemResponse items, each with a
 * Glide-loaded image and a title. Items arrive through setData, which replaces the list, or
 * addAll, which appends to it, and both redraw the whole list. Binding sizes each card according
 * to its highlight flag and tints the title background. A click records an analytics entry before
 * opening PrivilegeDetailActivity with the item packed into a PrivilegeWidgetInfo.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class HomePrivilegeAdapter : RecyclerView.Adapter<HomePrivilegeAdapter.PrivilegeViewHolder>() {
    /**
     * This backing list is owned by the adapter, and direct changes made outside addAll or setData
     * are not announced to the RecyclerView.
     */
    val list = mutableListOf<MainBodyItemResponse>()

    fun addAll(list: List<MainBodyItemResponse>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<MainBodyItemResponse>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privilege_viewholder, parent, false)

        return PrivilegeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class PrivilegeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.img)
        val title: TextView = itemView.findViewById(R.id.title)

        fun bind(info: MainBodyItemResponse) {
            Glide.with(itemView.context).load(info.image).into(image)
            title.text = info.title
            // Sizes are given in dp and converted with the screen density: at density 2.0, a
            // highlighted card is 224 by 324 pixels and a normal one 220 by 320.
            val layoutParams = itemView.layoutParams
            val density = itemView.context.resources.displayMetrics.density
            if (info.highlight == true){
                layoutParams.width = (112 * density).toInt()
                layoutParams.height = (162 * density).toInt()
                itemView.setPadding((1 * density).toInt(), (1 * density).toInt(), (1 * density).toInt(), (1 * density).toInt())
                itemView.setBackgroundResource(R.drawable.bg_card_highlight)
            } else {
                layoutParams.width = (110 * density).toInt()
                layoutParams.height = (160 * density).toInt()
                itemView.setPadding(0, 0, 0, 0)
                itemView.background = null
            }
            itemView.layoutParams = layoutParams
            val bg = info.titleBG
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. No
            // tint is applied if the title background is not a GradientDrawable, and an empty
            // titleBG leaves the existing tint in place.
            if (!bg.isNullOrEmpty()){
                (title.background as? GradientDrawable)?.setColor(Color.parseColor(info.titleBG))
            }
            itemView.setOnClickListener {
                // Logs the privilege_detail event with the item id, the profile's user or "0" when
                // no profile is available, and 1 or 0 for highlight.
                AnalyticLog.addNewData(it.context, ReqAnalyticLogData("privilege_detail",info.id?:"",0,AppUtils.getProfileInfo()?.user?:"0","","","",if (info.highlight == true) 1 else 0))
                val intent = Intent(itemView.context, PrivilegeDetailActivity::class.java)
                // Only id, image and title are carried over, with missing values sent as empty
                // strings. The extra key is a literal string, so the receiving screen must read
                // exactly this text.
                intent.putExtra(
                    "PrivilegeDetailContract.KEY_PRIVILEGE_INFO",
                    PrivilegeWidgetInfo(
                        info.id?:"",
                        info.image?:"",
                        info.title?:"",
                        false, null, null, null, null, null, false, false, false, null)
                )
                it.context.startActivity(intent)
            }
        }
    }
}
