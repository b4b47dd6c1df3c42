/*
 * Lists privacy-grant entries, each row showing a title and details. Rows that carry a source URL
 * open PrivacyGrantedDetailActivity with that URL passed as the "sourceUrl" extra. setInfo
 * replaces the whole list and redraws every row, while each holder looks up its views once at
 * creation and rebinds them through its own setInfo.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PrivacyGrantedDetailActivity
import th.ac.evbevo.cunex.service.model.privacygranted.PrivacyGrantedInfo

class PrivacyGrantedAdapter :
    RecyclerView.Adapter<PrivacyGrantedAdapter.PrivacyViewHolder>() {

    private var list: List<PrivacyGrantedInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyViewHolder {
        return PrivacyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_privacy_granted_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PrivacyViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun setInfo(list: List<PrivacyGrantedInfo>) {
        // Copies the passed list, so later changes to the caller's list do not reach the adapter
        // until setInfo is called again.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    class PrivacyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var txtTitle: TextView
        lateinit var txtDescription: TextView
        lateinit var imageArrow: ImageView
        lateinit var layoutContent: View

        var mInfo: PrivacyGrantedInfo? = null

        init {
            txtTitle = itemView.findViewById(R.id.txt_title)
            txtDescription = itemView.findViewById(R.id.txt_description)
            imageArrow = itemView.findViewById(R.id.image_arrow)
            layoutContent = itemView.findViewById(R.id.layout_content)
        }

        fun setInfo(info: PrivacyGrantedInfo) {
            mInfo = info
            txtTitle.text = info.title
            txtDescription.text = info.details
            if (info.sourceUrl != null) {
                imageArrow.visibility = View.VISIBLE
                // The click reads mInfo when it fires rather than the info captured here, so a
                // recycled holder sends the URL of the entry it currently shows.
                layoutContent.setOnClickListener {
                    val intent = Intent(it.context, PrivacyGrantedDetailActivity::class.java)
                    intent.putExtra("sourceUrl", mInfo?.sourceUrl)
                    it.context.startActivity(intent)
                }
            } else {
                imageArrow.visibility = View.GONE
                // Clearing the listener matters because holders are reused; without it, a row with
                // no URL would keep the previous entry's click action.
                layoutContent.setOnClickListener(null)
            }
        }
    }
}
