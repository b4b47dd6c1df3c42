/*
 * Shows scholarship items in a RecyclerView, each with text fields, a status colour, a cover image
 * and either a register button or a status area. The adapter keeps the caller's list as given, and
 * setInfo only swaps that reference without telling the RecyclerView, so rows change only when a
 * refresh is started somewhere else. onBindViewHolder resets state that a recycled holder may
 * still carry from an earlier bind. It then applies the item's flags in a fixed order, sending row
 * taps and register taps to the listener set through setListener.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.scholarship.ScholarInfo

class CurrentScholarshipAdapter : RecyclerView.Adapter<CurrentScholarshipAdapter.CurrentScholarshipViewHolder>() {


    private var listener: OnClickScholarshipItem? = null

    /**
     * Stays null until setInfo is called, and item count is 0 until then. The list is not copied.
     */
    private var listInfo: List<ScholarInfo>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentScholarshipViewHolder = CurrentScholarshipViewHolder(parent)


    override fun getItemCount(): Int = listInfo?.size ?: 0

    override fun onBindViewHolder(holder: CurrentScholarshipViewHolder, position: Int) {
        listInfo?.let {
            if (it.isNotEmpty()) {
                val element = it[position]
                holder.apply {
                    txtTitle.text = element.title
                    txtSubTitle.text = element.subtitle
                    txtPeriod.text = element.period
                    txtStatus.text = element.status

                    // Color.parseColor throws on an empty or unknown string. The filter is then
                    // cleared, so the holder does not keep a filter from an earlier bind.
                    try {
                        val rawColor = element.statusColor ?: ""
                        imgStatus?.setColorFilter(Color.parseColor(rawColor))
                    } catch (e: Exception) {
                        imgStatus?.clearColorFilter()
                    }
                    // When an item shows its register button, the button is first reset to
                    // enabled, with the primary background and full alpha, because a recycled
                    // holder may still be styled as disabled. Otherwise only the status area is
                    // visible.
                    if (element.showApplyButton) {
                        btnRegister.visibility = View.VISIBLE
                        layoutStatus.visibility = View.GONE
                        btnRegister.apply {
                            isEnabled = true
                            setBackgroundResource(R.drawable.btn_primary)
                            alpha = 1.0f
                        }
                    } else {
                        layoutStatus.visibility = View.VISIBLE
                        btnRegister.visibility = View.GONE
                        txtStatus.text = element.status
                    }

                    // A row tap reaches the listener only for items with canTrack, and the "more"
                    // icon below is shown in exactly those cases.
                    itemView.setOnClickListener {
                        if (element.canTrack) {
                            listener?.onClickShowStatus(element)
                        }
                    }


                    if (element.canTrack) {
                        imgMore.visibility = View.VISIBLE
                    } else {
                        imgMore.visibility = View.GONE
                    }
                    // This runs after the block above, so when applyButtonEnable is false it
                    // overrides the enabled reset. A hidden button is also restyled in this case.
                    if (!element.applyButtonEnable) {
                        btnRegister.apply {
                            isEnabled = false
                            setBackgroundResource(R.drawable.bg_disable_round_button)
                            alpha = 0.4f
                        }
                    }
                    // The cover is loaded centre-cropped into the background image. The title is
                    // white over a cover and black when the cover is null or "", so it stays
                    // readable.
                    Glide.with(itemView.context).load(element.cover)
                        .apply(RequestOptions.centerCropTransform())
                        .into(titleBg)
                    if (element.cover.isNullOrEmpty().not()) {
                       txtTitle.setTextColor(Color.WHITE)
                    } else {
                        txtTitle.setTextColor(Color.BLACK)
                    }


                    // Android does not send clicks to a disabled button, so this fires only when
                    // applyButtonEnable left the button enabled.
                    btnRegister.setOnClickListener {
                        listener?.onClickRegister(element)
                    }
                }

            }
        }

    }


    fun setListener(listener: OnClickScholarshipItem) {
        this.listener = listener
    }

    /**
     * The RecyclerView is not notified here, so the caller must start a refresh for the new items
     * to appear.
     */
    fun setInfo(listInfo: List<ScholarInfo>) {
        this.listInfo = listInfo
    }


    interface OnClickScholarshipItem {
        fun onClickRegister(info: ScholarInfo)
        fun onClickShowStatus(info: ScholarInfo)
    }


    /**
     * Inflates the item layout. Each view is looked up on first access and then kept for the life
     * of the holder.
     */
    class CurrentScholarshipViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.my_scholarship_itemview, viewGroup, false)) {
        val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title) }
        val imgMore by lazy { itemView.findViewById<ImageView>(R.id.txtMore) }
        val txtSubTitle by lazy {  itemView.findViewById<TextView>(R.id.txt_subtitle) }
        val txtPeriod by lazy {  itemView.findViewById<TextView>(R.id.txt_period) }
        val btnRegister by lazy {  itemView.findViewById<Button>(R.id.btn_register) }
        val titleBg by lazy { itemView.findViewById<ImageView>(R.id.img_bg) }
        val line by lazy { itemView.findViewById<View>(R.id.view11) }
        val layoutStatus by lazy { itemView.findViewById<View>(R.id.layout_status) }
        val imgStatus by lazy { itemView.findViewById<CircleImageView>(R.id.img_status) }
        val txtStatus by lazy { itemView.findViewById<TextView>(R.id.txt_status) }
    }

}
