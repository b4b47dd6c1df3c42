/*
 * Turns one reservation summary into a flat list of typed rows and shows them in a RecyclerView:
 * the caller's own reservations, an optional follower section, and an optional closing remark.
 * setInfo builds listItem as DisplayItem entries, each pairing an ITEM_TYPE with the model that
 * row shows. getItemViewType hands the enum ordinal to RecyclerView, onCreateViewHolder maps that
 * ordinal back to a holder and background, and onBindViewHolder casts the row's info to the model
 * that holder expects. The follower header and remark rows read from the stored summaryResultInfo
 * rather than from their list entries, so setInfo must run before those rows are bound.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.FollowerSummaryReservationBinding
import th.ac.evbevo.cunex.databinding.LayoutContentInBottomBinding
import th.ac.evbevo.cunex.databinding.LayoutHeaderWithTextrightItemviewBinding
import th.ac.evbevo.cunex.databinding.ReserveItemviewBinding
import th.ac.evbevo.cunex.databinding.SlotItemviewBinding
import th.ac.evbevo.cunex.service.model.reservation.FollowerReserveInfo
import th.ac.evbevo.cunex.service.model.reservation.PlaceTimeInfo
import th.ac.evbevo.cunex.service.model.reservation.ReserveInfo
import th.ac.evbevo.cunex.service.model.reservation.SummaryResultInfo
import th.ac.evbevo.cunex.utils.DateUtils

class SummaryReservationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row model behind getItemCount and getItemViewType; each entry's info must match its
     * itemType, because onBindViewHolder casts it by holder kind.
     */
    var listItem: MutableList<DisplayItem> = mutableListOf()
    /**
     * Kept so the header and remark holders can read progress and remarks at bind time; stays null
     * until setInfo is called.
     */
    private var summaryResultInfo: SummaryResultInfo? = null

    /**
     * The view type is an ITEM_TYPE ordinal from getItemViewType; the four follower list types
     * share one holder class and differ only in the background drawable and bottom-line flag they
     * pass in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            ITEM_TYPE.FOLLOWER_HEADER.ordinal -> {
                FollowerHeaderViewHolder(parent)
            }
            ITEM_TYPE.FOLLOWER_LIST_ONLY_ONE_ITEM.ordinal -> {
                FollowerItemViewHolder(
                    parent,
                    R.drawable.bg_white_solid_round_top_bottom,
                    false
                )
            }
            ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP.ordinal -> {
                FollowerItemViewHolder(
                    parent,
                    R.drawable.bg_white_solid_round_top,
                    true
                )
            }
            ITEM_TYPE.FOLLOWER_LIST_ITEM_MIDDLE.ordinal -> {
                FollowerItemViewHolder(
                    parent,
                    R.drawable.bg_white_solid_round_middle,
                    true
                )
            }
            ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM.ordinal -> {
                FollowerItemViewHolder(
                    parent,
                    R.drawable.bg_white_solid_round_bottom,
                    false
                )
            }
            ITEM_TYPE.CONTENT_REMARK.ordinal -> {
                ContentBottom(parent)
            }
            ITEM_TYPE.MY_RESERVATION_LIST.ordinal -> {
                MyReserveViewHolder(parent)
            }
            else -> {
                // Any ordinal not listed, such as MY_RESERVATION_HEADER, falls back to a follower
                // header holder.
                FollowerHeaderViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not on the row's type, so all four follower list types
        // land in the same branch.
        when (holder) {
            is FollowerHeaderViewHolder -> {
                // The header takes the whole summary, not the row's info, since a FOLLOWER_HEADER
                // row is created without info.
                holder.bindData(summaryResultInfo)
            }
            is FollowerItemViewHolder -> {
                // Holds only because setInfo pairs every follower list type with a
                // FollowerReserveInfo.
                val info = listItem[position].info as FollowerReserveInfo
                holder.bindInfo(info)
            }
            is MyReserveViewHolder -> {
                val info = listItem[position].info as ReserveInfo
                holder.bindData(info)
            }
            is ContentBottom -> {
                // Null remarks or color become empty strings here, and the holder then falls back
                // to its gray color.
                holder.bindData(
                    summaryResultInfo?.remarks.orEmpty(),
                    summaryResultInfo?.remarksColor.orEmpty()
                )
            }
        }
    }

    /**
     * Adds rows to whatever listItem already holds: reservations at the front, then a follower
     * header with its followers, then one remark row.
     */
    fun setInfo(info: SummaryResultInfo) {
        summaryResultInfo = info
        // Each reservation goes in at its own index, so with an empty list they keep their source
        // order at positions 0, 1, 2 and so on.
        summaryResultInfo?.reserves?.forEachIndexed { index, reserveInfo ->
            listItem.add(
                index,
                DisplayItem(ITEM_TYPE.MY_RESERVATION_LIST, reserveInfo)
            )
        }
        // The follower section is added only when the list is non-null and non-empty, so no header
        // appears with no one under it.
        summaryResultInfo?.followers?.let {
            if (it.isNotEmpty()) {
                val headerItem = DisplayItem(ITEM_TYPE.FOLLOWER_HEADER)
                listItem.add(headerItem)
                // DisplayItem does not override equals, so indexOf matches this exact instance,
                // which was just appended at the end.
                val headerIndex = listItem.indexOf(headerItem)
                // insert to next of header
                if (headerIndex != -1) {
                    // The type picked sets each row's rounded background: one follower gets
                    // ONLY_ONE_ITEM, two get TOP then BOTTOM, and three or more get TOP, MIDDLE
                    // for each inner one, then BOTTOM; for example four followers give TOP,
                    // MIDDLE, MIDDLE, BOTTOM.
                    if (it.size == 1) {
                        listItem.add(
                            headerIndex + 1,
                            DisplayItem(ITEM_TYPE.FOLLOWER_LIST_ONLY_ONE_ITEM, it[0])
                        )
                    } else if (it.size == 2) {
                        // With two followers, index 0 goes directly after the header and index 1
                        // after it.
                        it.forEachIndexed { index, followerReserveDetailItem ->
                            if (index == 0) {
                                listItem.add(
                                    headerIndex + 1 + index,
                                    DisplayItem(
                                        ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP,
                                        followerReserveDetailItem
                                    )
                                )
                            } else {
                                listItem.add(
                                    headerIndex + 1 + index,
                                    DisplayItem(
                                        ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM,
                                        followerReserveDetailItem
                                    )
                                )
                            }
                        }
                    } else {
                        // Index 0 is checked before lastIndex, so for three or more followers the
                        // first row is always TOP and the last is always BOTTOM.
                        it.forEachIndexed { index, followerReserveDetailItem ->
                            if (index == 0) {
                                listItem.add(
                                    headerIndex + 1 + index,
                                    DisplayItem(
                                        ITEM_TYPE.FOLLOWER_LIST_ITEM_TOP,
                                        followerReserveDetailItem
                                    )
                                )
                            } else if (index == it.lastIndex) {
                                listItem.add(
                                    headerIndex + 1 + index,
                                    DisplayItem(
                                        ITEM_TYPE.FOLLOWER_LIST_ITEM_BOTTOM,
                                        followerReserveDetailItem
                                    )
                                )
                            } else {
                                listItem.add(
                                    headerIndex + 1 + index,
                                    DisplayItem(
                                        ITEM_TYPE.FOLLOWER_LIST_ITEM_MIDDLE,
                                        followerReserveDetailItem
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }

        // A non-null remarks string adds the row even when it is empty; its text and color are
        // read later from summaryResultInfo.
        summaryResultInfo?.remarks?.let {
            listItem.add(
                DisplayItem(
                    ITEM_TYPE.CONTENT_REMARK
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the int view type, so the order of ITEM_TYPE entries decides which value
        // onCreateViewHolder receives.
        return listItem[position].itemType.ordinal
    }

    /**
     * Follower section title row, showing the progress count both in a sentence and in brackets on
     * the right.
     */
    class FollowerHeaderViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.layout_header_with_textright_itemview, viewGroup, false)
    ) {
        val binding = LayoutHeaderWithTextrightItemviewBinding.bind(itemView)
        fun bindData(info: SummaryResultInfo?) {
            binding.txtDisplay.text = itemView.context.getString(R.string.RESERVATION_REQUESTOR_TITLE)
            // Expects progress to hold a slash with a whole number after it; for progress "3/5"
            // this gives ["3", "5"].
            val numberSlashIndex = info?.progress?.split("/")
            // The number after the slash fills the string resource's format argument and the raw
            // progress text is added after a space, so "3/5" passes 5 and then appends " 3/5".
            binding.txtDescription.text = itemView.context.getString(
                R.string.RESERVATION_REQUESTOR_NUMBER_PROGRESS_TITLE,
                numberSlashIndex!![1].toInt()
            ) + " " + info?.progress
            binding.txtRight.text = "(${info?.progress})"
            binding.txtRight.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * One follower row; resourceId and isShowLineBottom come from the view type chosen in
     * onCreateViewHolder.
     */
    class FollowerItemViewHolder(
        viewGroup: ViewGroup?,
        val resourceId: Int,
        val isShowLineBottom: Boolean
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.follower_summary_reservation, viewGroup, false)
    ) {
        val binding = FollowerSummaryReservationBinding.bind(itemView)
        fun bindInfo(info: FollowerReserveInfo) {
            binding.txtName.text = info.fullname
            binding.txtStatus.text = info.status.orEmpty()
            // The status block is hidden only when status is null; an empty status string keeps it
            // visible.
            if(info.status == null){
                binding.linearLayout11.visibility = View.GONE
            } else {
                binding.linearLayout11.visibility = View.VISIBLE
            }
            // A null color becomes an empty string, and any exception from parsing the color
            // leaves the status text black.
            try {
                binding.txtStatus.setTextColor(Color.parseColor(info.color.orEmpty()))
            } catch (e: Exception) {
                binding.txtStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }
            // Glide loads the profile image asynchronously into the recycled ImageView.
            Glide.with(itemView.context).load(info.image).into(binding.imgProfile)

        }
    }

    /**
     * Closing remark row whose text and color come from the summary.
     */
    class ContentBottom(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.layout_content_in_bottom, viewGroup, false)
    ) {
        val binding = LayoutContentInBottomBinding.bind(itemView)
        fun bindData(textString: String, colorRemark: String) {
            // When the color string cannot be parsed, the text falls back to the gray color
            // resource.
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
     * One reservation card: title, remarks, date, and one inflated view per time slot.
     */
    class MyReserveViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(R.layout.reserve_itemview, viewGroup, false)
    ) {
        val binding = ReserveItemviewBinding.bind(itemView)
        fun bindData(info: ReserveInfo) {
            binding.reserveTitle.text = info.title
            // A failed parse is ignored, so the remarks keep whatever color the recycled view
            // already had.
            try {
                binding.remarks.setTextColor(Color.parseColor(info.remarksColor))
            } catch (e: Exception) {

            }
            binding.remarks.text = info.remarks
            // The date is parsed first and then re-formatted as a date with year for display.
            val parseDate = DateUtils.getParseDate(info.date)
            val dateFormat =
                DateUtils.parseDateToFormat(parseDate, DateUtils.FORMAT_ONLY_DATE_WITH_YEAR)
            binding.txtDate.text = dateFormat
            // Holders are reused, so slot views from an earlier bind are cleared before this
            // reservation's slots are added.
            binding.layoutAllSlot.removeAllViews()
            // Each slot is inflated with no parent, so it has no layout params until they are
            // built and set here.
            info.slots.forEach { slotResultInfo: PlaceTimeInfo ->
                val layoutSlot = View.inflate(itemView.context, R.layout.slot_itemview, null)
                val bindingSlot = SlotItemviewBinding.bind(layoutSlot)
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 16, 0, 0)
                // Converts 8 dp to pixels for the top gap between slots; at a density of 2.0 this
                // gives 16 px.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    itemView.context.resources.displayMetrics
                ).toInt()
                layoutParams.setMargins(0, px, 0, 0)
                layoutSlot.layoutParams = layoutParams
                bindingSlot.namePlace.text = slotResultInfo.title
                Glide.with(itemView.context).load(slotResultInfo.img)
                    .into(bindingSlot.imgRoom)
                bindingSlot.placeSlot.text = slotResultInfo.place
                bindingSlot.timeSlot.text = slotResultInfo.time
                // Slot remarks appear only when hasRemarks is true, and a color that cannot be
                // parsed keeps the view's current color.
                if (slotResultInfo.hasRemarks) {
                    bindingSlot.remarksSlot.visibility = View.VISIBLE
                    bindingSlot.remarksSlot.text = slotResultInfo.remarks
                    try {
                        bindingSlot.remarksSlot.setTextColor(Color.parseColor(slotResultInfo.remarksColor))
                    } catch (e: Exception) {
                    }
                } else {
                    bindingSlot.remarksSlot.visibility = View.GONE
                }
                binding.layoutAllSlot.addView(layoutSlot)
            }
            // The remarks block is shown only for non-null, non-empty remarks; an empty string
            // hides it.
            if (!info.remarks.isNullOrEmpty()) {
                binding.layoutTxtRemarks.visibility = View.VISIBLE
            } else {
                binding.layoutTxtRemarks.visibility = View.GONE
            }
        }
    }

    /**
     * Row kinds; their ordinals serve as RecyclerView view type ints.
     */
    enum class ITEM_TYPE {
        MY_RESERVATION_HEADER,
        MY_RESERVATION_LIST,
        FOLLOWER_HEADER,
        FOLLOWER_LIST_ONLY_ONE_ITEM,
        FOLLOWER_LIST_ITEM_TOP,
        FOLLOWER_LIST_ITEM_MIDDLE,
        FOLLOWER_LIST_ITEM_BOTTOM,
        CONTENT_REMARK,
    }

    /**
     * A single row entry; info holds the model for list rows and stays null for header and remark
     * rows.
     */
    class DisplayItem(
        val itemType: ITEM_TYPE,
        var info: Any? = null
    )
}
