/*
 * Turns one ReservationDetailInfo into the rows of a RecyclerView reservation summary. setInfo
 * flattens it into DisplayItem rows: reservations first, then a follower header with its
 * followers, then an optional remark row. It also keeps the detail object so holders can read
 * shared status, share and remark fields. getItemViewType exposes each row's ITEM_TYPE ordinal,
 * onCreateViewHolder maps it back to a holder class, and onBindViewHolder dispatches on that
 * class. setInfo only edits listItem and does not notify, while clear() empties it and calls
 * notifyDataSetChanged; the reservation holder can delete the reservation through ClientService
 * and finish the host Activity.
 */
package th.ac.evbevo.cunex.adapter

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.FollowerSummaryReservationBinding
import th.ac.evbevo.cunex.databinding.LayoutContentInBottomBinding
import th.ac.evbevo.cunex.databinding.LayoutHeaderWithTextrightItemviewBinding
import th.ac.evbevo.cunex.databinding.ReserveItemviewBinding
import th.ac.evbevo.cunex.databinding.SlotItemviewBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.reservation.FollowerReserveInfo
import th.ac.evbevo.cunex.service.model.reservation.ReservationDetailInfo
import th.ac.evbevo.cunex.service.model.reservation.ReserveInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class ReverseInfoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; each row's itemType picks its holder, and info carries the per-row
     * model that onBindViewHolder casts.
     */
    var listItem = mutableListOf<DisplayItem>()
    /**
     * Detail passed to the last setInfo call; header, remark and reservation rows read it at bind
     * time rather than from their own DisplayItem.
     */
    private var summaryResultInfo: ReservationDetailInfo? = null

    /**
     * Ordinals double as RecyclerView view types, so reordering constants changes the ints
     * exchanged between getItemViewType and onCreateViewHolder. setInfo never produces
     * MY_RESERVATION_HEADER.
     */
    enum class ITEM_TYPE {
        MY_RESERVATION_HEADER,
        MY_RESERVATION_LIST,
        FOLLOWER_HEADER,
        FOLLOWER_LIST_ONLY_ONE_ITEM,
        FOLLOWER_LIST_ITEM_TOP,
        FOLLOWER_LIST_ITEM_MIDDLE,
        FOLLOWER_LIST_ITEM_BOTTOM,
        CONTENT_REMARK
    }

    class DisplayItem (
        val itemType: ITEM_TYPE,
        var info: Any? = null
    )

    /**
     * viewType is the ordinal from getItemViewType; the four follower-list types share one holder
     * class and differ only in the drawable and boolean passed to its constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_TYPE.MY_RESERVATION_LIST.ordinal -> MyReserveViewHolder(parent)
            ITEM_TYPE.FOLLOWER_HEADER.ordinal -> FollowerHeaderViewHolder(parent)
            ITEM_TYPE.FOLLOWER_LIST_ONLY_ONE_ITEM.ordinal -> FollowerItemViewHolder(parent, R.drawable.bg_white_solid_round_top_bottom, false)
            ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP.ordinal -> FollowerItemViewHolder(parent, R.drawable.bg_white_solid_round_top, true)
            ITEM_TYPE.FOLLOWER_LIST_ITEM_MIDDLE.ordinal -> FollowerItemViewHolder(parent, R.drawable.bg_white_solid_round_middle, true)
            ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM.ordinal -> FollowerItemViewHolder(parent, R.drawable.bg_white_solid_round_bottom, false)
            ITEM_TYPE.CONTENT_REMARK.ordinal -> ContentBottom(parent)
            else -> {
                // Catches MY_RESERVATION_HEADER and any other unmatched ordinal, so such a row
                // renders as a follower header.
                FollowerHeaderViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem?.size ?: 0
    }

    /**
     * Dispatches on holder class rather than on viewType. The two list holders require info of the
     * matching model type, or the cast throws ClassCastException. The header and remark holders
     * read only summaryResultInfo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReverseInfoAdapter.FollowerItemViewHolder) {
            val info = listItem[position].info as FollowerReserveInfo
            holder.bindInfo(info)
            return
        }

        if (holder is MyReserveViewHolder) {
            val info = listItem[position].info as ReserveInfo
            holder.bindData(info, summaryResultInfo)
            return
        }

        if (holder is FollowerHeaderViewHolder) {
            holder.bindData(summaryResultInfo)
            return
        }

        if (holder is ContentBottom) {
            // A missing remark becomes an empty string and a missing color becomes an empty
            // string, which parseColor rejects, so ContentBottom falls back to gray.
            val remarks = summaryResultInfo?.remarks ?: ""
            val remarkColor = summaryResultInfo?.remarksColor ?: ""
            holder.bindData(remarks, remarkColor)
            return
        }

    }

    /**
     * Reserves are inserted at indices 0..n-1, so they go in front of any rows already present
     * while keeping their own order. Follower rows and the remark row are appended after them. A
     * second call without clear() adds a second copy of every row.
     */
    fun setInfo(info: ReservationDetailInfo) {
        summaryResultInfo = info

        info?.reserves?.forEachIndexed { index, it ->
            listItem.add(index, DisplayItem(ITEM_TYPE.MY_RESERVATION_LIST, it))
        }

        val listFollower = info?.followers
        val listSizeFollower = listFollower?.size ?: 0
        if (listSizeFollower > 0) {
            val item = DisplayItem(ITEM_TYPE.FOLLOWER_HEADER)
            listItem.add(item)

            // DisplayItem is a plain class, so indexOf compares by identity and finds this exact
            // header, which was just appended at the end.
            val indexHeader = listItem.indexOf(item)
            if (indexHeader != -1) {

                // Picks row shapes by follower count: one follower gets a single fully rounded
                // row, two get TOP then BOTTOM, and three or more get TOP, MIDDLE rows, then
                // BOTTOM.
                if (info?.followers != null && info.followers!!.size == 1) {
                    val listTemp = info.followers!!
                    listItem.add(indexHeader + 1, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ONLY_ONE_ITEM, listTemp[0]))

                } else if (info?.followers != null && info.followers!!.size == 2) {
                    val listTemp = info.followers!!
                    listTemp.forEachIndexed { index, currentItem ->
                        if (index == 0) {
                            listItem.add(indexHeader + 1 +index, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP, currentItem))
                        } else {
                            listItem.add(indexHeader + 1 +index, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM, currentItem))
                        }
                    }
                } else {

                    // With 4 followers and the header at index 5: index 0 goes to 6 as TOP,
                    // indices 1 and 2 go to 7 and 8 as MIDDLE, and index 3 goes to 9 as BOTTOM.
                    info?.followers?.let {
                        it.forEachIndexed { index, currentItem ->
                            if (index == 0) {
                                listItem.add(indexHeader + 1 +index, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP, currentItem))
                            } else if (index == it.lastIndex) {
                                listItem.add(indexHeader + 1 +index, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM, currentItem))
                            } else {
                                listItem.add(indexHeader + 1 +index, DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ITEM_MIDDLE, currentItem))
                            }
                        }
                    }
                }
            }
        }

        // A non-null remark adds the row even when it is empty; ContentBottom then shows blank
        // text.
        if (summaryResultInfo?.remarks != null) {
            listItem.add(DisplayItem(ITEM_TYPE.CONTENT_REMARK))
        }
    }

    class FollowerItemViewHolder(viewGroup: ViewGroup?, val resourceId: Int, val isShowLineBottom:Boolean): RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.follower_summary_reservation, viewGroup, false)) {

        val binding = FollowerSummaryReservationBinding.bind(itemView)

        /**
         * A null status hides the status container. A color that parseColor rejects, including a
         * missing one turned into an empty string, falls back to black.
         */
        fun bindInfo(info: FollowerReserveInfo) {
            binding.txtName.text = info.fullname
            binding.txtStatus.text = info.status ?: ""
            if (info.status == null) {
                binding.linearLayout11.visibility = View.GONE
            } else {
                binding.linearLayout11.visibility = View.VISIBLE
            }
            try {
                binding.txtStatus.setTextColor(Color.parseColor(info.color ?: ""))
            } catch (e: Exception) {
                binding.txtStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
            Glide.with(itemView.context).load(info.image).into(binding.imgProfile)
        }
    }

    class MyReserveViewHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.reserve_itemview, viewGroup, false)) {

        val binding = ReserveItemviewBinding.bind(itemView)

        /**
         * The title is written only when non-empty; otherwise the view keeps whatever text it
         * already had. Status tint, icon, text, delete permission and share data come from the
         * shared summary, not from the individual ReserveInfo.
         */
        fun bindData(info: ReserveInfo, summaryResultInfo: ReservationDetailInfo?) {
            info?.title?.let {
                if (it.isNotEmpty())
                binding.reserveTitle.text = it
            }
            binding.statusLinear.visibility = View.VISIBLE
            // Any color parseColor rejects clears the tint instead of leaving the previous one.
            try {
                val statusColor = ColorStateList.valueOf(Color.parseColor(summaryResultInfo?.statusColor))

                binding.statusLinear.backgroundTintList = statusColor
            } catch (e: Exception) {
                binding.statusLinear.backgroundTintList = null
            }

            // The click listener is attached only for deletable reservations. The confirm dialog
            // is non-cancelable, so it closes only through its two buttons; accepting passes the
            // summary id, or an empty string when it is missing.
            if (summaryResultInfo?.deletable == true) {
                binding.cancelTxt.visibility = View.VISIBLE
                binding.cancelTxt.setOnClickListener {
                    val dialog = Dialog(binding.root.context)
                    dialog.setContentView(R.layout.custom_confirm_dialog)
                    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    dialog.window?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.custom_dialog))
                    dialog.setCancelable(false)
                    val title: TextView = dialog.findViewById(R.id.title_dialog)
                    val description: TextView = dialog.findViewById(R.id.description_dialog)
                    description.visibility = View.VISIBLE
                    description.setTextColor(ContextCompat.getColor(binding.root.context, R.color.txt_black_50))
                    description.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    title.text = binding.root.context.getString(R.string.RESERVATION_ALERT_CANCEL_RESERVATION_BODY)
                    val cancelBtn = dialog.findViewById<Button>(R.id.cancel_button)
                    val acceptBtn = dialog.findViewById<Button>(R.id.accept_button)
                    cancelBtn.setOnClickListener {
                        dialog.dismiss()
                    }
                    acceptBtn.setOnClickListener {
                        dialog.dismiss()
                        deleteReservation(summaryResultInfo?.id ?: "")
                    }
                    dialog.show()
                }
            } else {
                binding.cancelTxt.visibility = View.GONE
            }

            if (summaryResultInfo?.statusIcon == null) {
                binding.imgStatus.visibility = View.GONE
            } else {
                binding.imgStatus.visibility = View.VISIBLE
                // getIdentifier looks up the drawable by resource name and returns 0 when no
                // drawable has that name; setBackgroundResource(0) then removes the background.
                val iconId: Int? = itemView.context.resources.getIdentifier(summaryResultInfo.statusIcon, "drawable", itemView.context.packageName)
                binding.imgStatus.setBackgroundResource(iconId!!)
            }
            binding.txtStatus.text = summaryResultInfo?.status

            // An unparseable remark color is ignored, leaving the text's previous color in place.
            try {
                binding.remarks.setTextColor(Color.parseColor(info.remarksColor))
            } catch (e: Exception) {
            }
            binding.remarks.text = info.remarks

            val parseDate = DateUtils.getParseDate(info.date)
            val dateStr = DateUtils.parseDateToFormatEN(parseDate, DateUtils.FORMAT_ONLY_DATE_WITH_YEAR)
            // The formatted string must split on single spaces into at least four tokens, or
            // indexing throws. The fourth token must be an integer, because it is shown with 43
            // added; a fourth token of "100" displays as "143".
            val splitDate = dateStr.split(" ")

            binding.txtDate.text = "${splitDate[0]}  ${splitDate[1]} ${splitDate[2]} ${splitDate[3].toInt() + 43}"

            // Clears slot views left from an earlier bind of this recycled holder, so slots do not
            // accumulate.
            binding.layoutAllSlot.removeAllViews()
            info.slots?.forEach {
                val viewAddSlot = View.inflate(itemView.context, R.layout.slot_itemview, null)

                val slotBinding = SlotItemviewBinding.bind(viewAddSlot)

                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // This 16-pixel top margin is overwritten two statements later by the 8dp value.
                params.setMargins(0, 16, 0, 0)
                // Converts 8dp to pixels for the current screen; at a density of 2.0 it yields 16.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    itemView.context.resources.displayMetrics
                ).toInt()
                params.setMargins(0, px, 0, 0)

                slotBinding.namePlace.text = it.title

                viewAddSlot.layoutParams = params

                Glide.with(binding.root.context).load(it.img).into(slotBinding.imgRoom)
                slotBinding.placeSlot.text = it.place
                slotBinding.timeSlot.text = it.time
                // The slot remark shows only when hasRemarks is set; its color keeps the previous
                // value if parsing fails.
                if (it.hasRemarks) {
                    slotBinding.remarksSlot.visibility = View.VISIBLE
                    slotBinding.remarksSlot.text = it.remarks
                    try {
                        slotBinding.remarksSlot.setTextColor(Color.parseColor(it.remarksColor))
                    } catch (e: Exception) {
                    }
                } else {
                    slotBinding.remarksSlot.visibility = View.GONE
                }

                binding.layoutAllSlot.addView(viewAddSlot)
            }

            // The remarks block stays visible only for a non-null, non-empty remark; an empty
            // string hides it.
            if (info.remarks != null && !info.remarks?.isEmpty()!!) {
                binding.layoutTxtRemarks.visibility = View.VISIBLE
            } else {
                binding.layoutTxtRemarks.visibility = View.GONE
            }

        }

        /**
         * Shows a progress dialog while the delete request runs. On success it finishes the host
         * Activity, if the context is one, leaving the screen. A failed result shows its message
         * only when one is present. onError only dismisses the progress dialog.
         */
        fun deleteReservation(id: String) {
            val dialog = SpotDialogTextBlack(binding.root.context)
            dialog.show()
            ClientService.getReservationAPI()?.deleteReservation(id, object : RequestListener<BaseResult> {
                override fun onComplete(result: BaseResult) {
                    dialog.dismiss()

                    if (result.success) {
                        if (binding.root.context is Activity) {
                            (binding.root.context as Activity).finish()
                        }
                    } else {
                        result.message?.let {
                            AlertDialogUtil.showMessage(binding.root.context, it)
                        }
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                }
            })
        }
    }

    class ContentBottom(viewGroup: ViewGroup?): RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.layout_content_in_bottom, viewGroup, false)) {

        val binding = LayoutContentInBottomBinding.bind(itemView)

        /**
         * Falls back to the gray text color whenever parseColor rejects the given color, including
         * an empty string.
         */
        fun bindData(textString: String, colorRemark: String) {
            try {
                binding.txtTitleBottom.setTextColor(Color.parseColor(colorRemark))
            } catch (e: Exception) {
                binding.txtTitleBottom.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorTextGray
                    )
                )
            }
            binding.txtTitleBottom.text = textString
        }
    }

    /**
     * Returns the ordinal that onCreateViewHolder matches, so both methods rely on the same
     * ITEM_TYPE order.
     */
    override fun getItemViewType(position: Int): Int {
        return listItem[position].itemType.ordinal
    }

    class FollowerHeaderViewHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.layout_header_with_textright_itemview, viewGroup, false)) {

        val binding = LayoutHeaderWithTextrightItemviewBinding.bind(itemView)

        /**
         * The title joins the localized requestor label with info.progress; the description line
         * is always hidden.
         */
        fun bindData(info: ReservationDetailInfo?) {
            binding.imgPrefix.visibility = View.VISIBLE
            binding.imgPrefix.setBackgroundResource(R.drawable.ic_people_group)
            binding.txtDisplay.text = "${itemView.context.getString(R.string.RESERVATION_REQUESTOR_NUMBER_TITLE)} ${info?.progress}"
            binding.txtRight.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            binding.txtDescription.visibility = View.GONE

            // shareBtn is nullable in the generated binding, so every access is null-safe and does
            // nothing when that view is absent from the inflated layout.
            if (info?.shareable == true) {
                binding.shareBtn?.visibility = View.VISIBLE
            } else {
                binding.shareBtn?.visibility = View.GONE
            }

            // The click re-checks shareable and passes an empty string when shareUrl is missing.
            binding.shareBtn?.setOnClickListener {
                if (info?.shareable == true) {
                    Utils.shareUrl(binding.root.context, info.shareUrl ?: "")
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds everything, because no single range describes the removal;
     * summaryResultInfo keeps its last value.
     */
    fun clear() {
        listItem.clear()
        notifyDataSetChanged()
    }
}
