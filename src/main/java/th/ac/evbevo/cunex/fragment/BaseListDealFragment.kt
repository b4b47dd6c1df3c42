/*
 * Shows deals as a vertical list. onCreateView builds a bare RecyclerView carrying the
 * recyclerView id, and initView finds that same view and gives it a vertical LinearLayoutManager.
 * DealAdapter keeps its own copy of the MetaDealInfo items and hands each one to a
 * MetaDealViewHolder, which fills an inflated deal_itemview row with cover image, title and expiry
 * text.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.MetaDealInfo

class BaseListDealFragment : BaseFragment() {

    private lateinit var rootView: View
    private val listMetaDeal = mutableListOf<MetaDealInfo>()
    private var adapter : DealAdapter? = null

    override fun initTitle() {

    }

    override fun refreshTitleByUser() {

    }

    /**
     * rootView is lateinit, so this must run after onCreateView. findViewById matches rootView
     * itself, because rootView is the RecyclerView and carries the id.
     */
    override fun initView() {
        val recycler = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        val mLayoutManager = LinearLayoutManager(recycler.context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recycler.layoutManager = mLayoutManager

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated here; the RecyclerView is the whole view of the fragment.
        rootView = RecyclerView(inflater.context).apply { id = R.id.recyclerView }
        return rootView
    }


    class DealAdapter : RecyclerView.Adapter<MetaDealViewHolder>() {

        private val listMetaDeal: MutableList<MetaDealInfo> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MetaDealViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.deal_itemview, parent, false)
            return MetaDealViewHolder(view)
        }

        override fun getItemCount(): Int {
            return listMetaDeal.size
        }

        override fun onBindViewHolder(holder: MetaDealViewHolder, position: Int) {
            holder.setInfo(listMetaDeal[position])
        }

        /**
         * Replaces the whole list rather than appending, so an empty list empties the view;
         * notifyDataSetChanged then redraws every row.
         */
        fun setListInfo(metaInfo: List<MetaDealInfo>) {
            listMetaDeal.clear()
            listMetaDeal.addAll(metaInfo)
            notifyDataSetChanged()
        }
    }


    class MetaDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var mInfo: MetaDealInfo
        private val imageCover: ImageView = itemView.findViewById(R.id.image_cover)
        private val txtExpiredDate: TextView = itemView.findViewById(R.id.text_view_expired_date)
        private val txtTitle: TextView = itemView.findViewById(R.id.txt_title)
        /**
         * Keeps the bound item in mInfo and starts a Glide load of imageUrl into the cover view,
         * which finishes after this returns.
         */
        fun setInfo(info : MetaDealInfo) {
            mInfo = info
            Glide.with(imageCover).load(info.imageUrl).into(imageCover)
            txtTitle.text = info.title
            txtExpiredDate.text = info.txtExpiredDate
        }
    }
}
