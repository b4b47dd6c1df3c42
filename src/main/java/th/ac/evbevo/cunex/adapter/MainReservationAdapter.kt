/*
 * Turns a MainReservationInfo into a flat list of typed rows for a RecyclerView: one main banner,
 * then an optional "my reservations" section and an optional warning section. setInfo builds
 * listItem by appending section headers and then inserting each section's rows right after its
 * header. getItemViewType exposes each row's enum ordinal, onCreateViewHolder maps that ordinal to
 * a holder class, and onBindViewHolder fills the holder from mainInfo or from the row's info
 * object. setInfo only appends, so a fresh layout needs clearAllData first, and neither method
 * notifies the RecyclerView of changes.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.SearchPlaceReservationActivity
import th.ac.evbevo.cunex.databinding.ReserveItemviewBinding
import th.ac.evbevo.cunex.databinding.SlotItemviewBinding
import th.ac.evbevo.cunex.databinding.WarningReservationItemviewBinding
import th.ac.evbevo.cunex.holder.reservation.MainReservationViewHolder
import th.ac.evbevo.cunex.service.model.reservation.MainReservationInfo
import th.ac.evbevo.cunex.service.model.reservation.PlaceTimeInfo
import th.ac.evbevo.cunex.service.model.reservation.ReserveInfo
import th.ac.evbevo.cunex.utils.DateUtils

/**
 * Holds two pieces of state: listItem decides which rows exist and in what order, and mainInfo
 * supplies the banner data; binding reads both.
 */
class MainReservationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always starts with exactly one MAIN_RESERVATION row, so the banner exists even before any
     * data arrives.
     */
    var listItem: MutableList<DisplayItem> =
        mutableListOf(DisplayItem(ITEM_TYPE.MAIN_RESERVATION, null))

    /**
     * Stays null until setInfo runs; while it is null, onBindViewHolder binds nothing.
     */
    var mainInfo: MainReservationInfo? = null

    /**
     * The ordinal of each constant is used as the RecyclerView view type. Reordering the constants
     * keeps the adapter consistent, because both directions use ordinal.
     */
    enum class ITEM_TYPE {
        MAIN_RESERVATION,
        MY_RESERVATION_HEADER,
        MY_RESERVATION_LIST,
        WARNING_HEADER,
        /**
         * The four warning variants differ only in background shape and bottom divider, so a
         * single notice, the first, the inner and the last notice each get matching rounded
         * corners.
         */
        WARNING_LIST_ONLY_ONE_ITEM,
        WARNING_LIST_ITEM_TOP,
        WARNING_LIST_ITEM_MIDDLE,
        WARNING_LIST_ITEM_BOTTOM,
    }

    /**
     * Pairs a row type with its payload. info is a ReserveInfo for reservation rows, a
     * PlaceTimeInfo for warning rows, and null for the banner and headers; binding casts it by
     * type.
     */
    class DisplayItem(val itemType: ITEM_TYPE, var info: Any? = null)

    override fun getItemViewType(position: Int): Int {
        return listItem[position].itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE.MAIN_RESERVATION.ordinal -> MainReservationViewHolder(parent)
            ITEM_TYPE.MY_RESERVATION_HEADER.ordinal -> MyReservationHeaderViewHolder(parent)
            ITEM_TYPE.MY_RESERVATION_LIST.ordinal -> MyReserveViewHolder(parent)
            ITEM_TYPE.WARNING_HEADER.ordinal -> WarningHeaderViewHolder(parent)
            ITEM_TYPE.WARNING_LIST_ONLY_ONE_ITEM.ordinal -> WarningItemViewHolder(
                parent, R.drawable.bg_white_solid_round_top_bottom, false
            )
            ITEM_TYPE.WARNING_LIST_ITEM_TOP.ordinal -> WarningItemViewHolder(
                parent, R.drawable.bg_white_solid_round_top, true
            )
            ITEM_TYPE.WARNING_LIST_ITEM_MIDDLE.ordinal -> WarningItemViewHolder(
                parent, R.drawable.bg_white_solid_round_middle, true
            )
            ITEM_TYPE.WARNING_LIST_ITEM_BOTTOM.ordinal -> WarningItemViewHolder(
                parent, R.drawable.bg_white_solid_round_bottom, false
            )
            else -> MainReservationViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    /**
     * Resets to the same single-banner state the field starts with, so a following setInfo
     * rebuilds the sections from scratch.
     */
    fun clearAllData() {
        listItem = mutableListOf(DisplayItem(ITEM_TYPE.MAIN_RESERVATION, null))
        mainInfo = null
    }

    fun setInfo(info: MainReservationInfo) {
        mainInfo = info
        // A null or empty list hides the whole section, including its header.
        val isShowReservation = !mainInfo?.reserves.isNullOrEmpty()
        val isShowWarning = !mainInfo?.notices.isNullOrEmpty()
        if (isShowReservation) {
            // Both headers are appended before any rows, so the warning header briefly sits
            // directly after the reservation header. The reservation rows inserted below then push
            // it down.
            listItem.add(DisplayItem(ITEM_TYPE.MY_RESERVATION_HEADER, null))
        }
        if (isShowWarning) {
            listItem.add(DisplayItem(ITEM_TYPE.WARNING_HEADER, null))

        }
        // Looks the index up rather than assuming it. For example, with 2 reserves and 3 notices
        // the list is [MAIN, MY_HDR, WARN_HDR], and MY_HDR is at 1.
        var indexMyReservationHeader =
            listItem.indexOfFirst { it.itemType == ITEM_TYPE.MY_RESERVATION_HEADER }
        if (indexMyReservationHeader != -1) {
            // Each reserve goes to header+1+index, which keeps the source order. In the example,
            // the reserves land at 2 and 3, giving [MAIN, MY_HDR, R0, R1, WARN_HDR].
            mainInfo?.reserves?.forEachIndexed { index, reserveInfo ->
                listItem.add(
                    indexMyReservationHeader + 1 + index,
                    DisplayItem(ITEM_TYPE.MY_RESERVATION_LIST, reserveInfo)
                )
            }
        }
        // Searched after the reservation rows are inserted, so it reflects the shifted position.
        // In the example it is now 4.
        var indexWarningHeader = listItem.indexOfFirst { it.itemType == ITEM_TYPE.WARNING_HEADER }
        if (indexWarningHeader != -1) {
            // The notice count picks the row types: one notice becomes a fully rounded single row,
            // and two become a top row followed by a bottom row.
            if (mainInfo?.notices != null && mainInfo?.notices!!.size == 1) {//1 item
                listItem.add(
                    indexWarningHeader + 1, DisplayItem(
                        ITEM_TYPE.WARNING_LIST_ONLY_ONE_ITEM, mainInfo?.notices!![0]
                    )
                )
            } else if (mainInfo?.notices != null && mainInfo?.notices!!.size == 2) {//2 items
                mainInfo?.notices!!.forEachIndexed { index, placeTimeInfo ->
                    if (index == 0) {
                        listItem.add(
                            indexWarningHeader + 1 + index,
                            DisplayItem(ITEM_TYPE.WARNING_LIST_ITEM_TOP, placeTimeInfo)
                        )
                    } else {
                        listItem.add(
                            indexWarningHeader + 1 + index,
                            DisplayItem(ITEM_TYPE.WARNING_LIST_ITEM_BOTTOM, placeTimeInfo)
                        )
                    }
                }
            } else {//more than 2 items
                // Reached only with three or more notices, because an empty list never adds the
                // warning header. In the example, notices land at 5, 6 and 7 as TOP, MIDDLE and
                // BOTTOM.
                mainInfo?.notices?.forEachIndexed { index, placeTimeInfo ->
                    if (index == 0) {
                        listItem.add(
                            indexWarningHeader + 1 + index,
                            DisplayItem(ITEM_TYPE.WARNING_LIST_ITEM_TOP, placeTimeInfo)
                        )
                    } else if (index == mainInfo?.notices!!.lastIndex) {
                        listItem.add(
                            indexWarningHeader + 1 + index,
                            DisplayItem(ITEM_TYPE.WARNING_LIST_ITEM_BOTTOM, placeTimeInfo)
                        )
                    } else {
                        listItem.add(
                            indexWarningHeader + 1 + index,
                            DisplayItem(ITEM_TYPE.WARNING_LIST_ITEM_MIDDLE, placeTimeInfo)
                        )
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Skips every row, the banner included, until setInfo has supplied data.
        if (mainInfo == null) return
        if (holder is MainReservationViewHolder) {
            Glide.with(holder.itemView.context)
                .load(mainInfo?.img)
                .into(holder.imgBg!!)
            // When the apply button is disabled, it also gets a disabled background, so its look
            // follows its state.
            if (mainInfo?.showApplyButton == true) {
                holder.btnReserve?.isEnabled = true
                holder.btnReserve?.setBackgroundResource(R.drawable.btn_primary)
            } else {
                holder.btnReserve?.isEnabled = false
                holder.btnReserve?.setBackgroundResource(R.drawable.bg_disable_round_button)
            }
            holder.txtData?.text = mainInfo?.data
            holder.txtSubTitle?.text = mainInfo?.subtitle
            // Color.parseColor throws on a null or unrecognised color string. The catch leaves the
            // text in its current color instead of crashing the bind.
            try {
                holder.txtSubTitle?.setTextColor(Color.parseColor(mainInfo?.subtitleColor))
            } catch (ex: Exception) {
            }
            holder.txtTitle?.text = mainInfo?.title
            holder.btnReserve?.setOnClickListener {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        SearchPlaceReservationActivity::class.java
                    )
                )
            }
        } else if (holder is MyReservationHeaderViewHolder) {

        } else if (holder is WarningHeaderViewHolder) {

        } else if (holder is WarningItemViewHolder) {
            // This cast is valid because setInfo only creates warning rows with a PlaceTimeInfo
            // payload.
            holder.bindInfo(listItem[position].info as PlaceTimeInfo)
        } else if (holder is MyReserveViewHolder) {
            // This cast is valid because reservation rows are only created with a ReserveInfo
            // payload.
            holder.bindData(listItem[position].info as ReserveInfo)
        }

    }

    /**
     * Shares its layout with the warning header. Its title text is set but then hidden, so the row
     * renders without visible text.
     */
    class MyReservationHeaderViewHolder(viewGroup: ViewGroup?) : ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.reservation_header_itemview, viewGroup, false
        )
    ) {
        lateinit var txtDisplay: TextView

        init {
            txtDisplay = itemView.findViewById(R.id.txt_display)
            txtDisplay.text = itemView.context.getString(R.string.RESERVATION_MY_ROOMS_TITLE)
            txtDisplay.visibility = View.GONE
        }
    }

    class WarningHeaderViewHolder(viewGroup: ViewGroup?) : ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.reservation_header_itemview, viewGroup, false
        )
    ) {
        lateinit var txtDisplay: TextView

        init {
            txtDisplay = itemView.findViewById(R.id.txt_display)
            txtDisplay.text =
                itemView.context.getString(R.string.RESERVATION_MISS_APPOINTMENTS_TITLE)
        }
    }

    /**
     * resourceId and isShowLineBottom are fixed when onCreateViewHolder creates the holder for one
     * view type. A recycled holder therefore keeps the shape and divider of its own position kind.
     */
    class WarningItemViewHolder(
        viewGroup: ViewGroup?,
        val resourceId: Int,
        val isShowLineBottom: Boolean
    ) : ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.warning_reservation_itemview,
            viewGroup,
            false
        )
    ) {
        val binding = WarningReservationItemviewBinding.bind(itemView)

        fun bindInfo(placeTimeInfo: PlaceTimeInfo) {
            binding.layoutBg.setBackgroundResource(resourceId)
            binding.time.text = placeTimeInfo.time
            binding.place.text = placeTimeInfo.place
            // The divider shows only under the top and middle rows, so a line separates adjacent
            // notices but never follows the last or only one.
            if (isShowLineBottom) {
                binding.lineBottom.visibility = View.VISIBLE
            } else {
                binding.lineBottom.visibility = View.GONE
            }
        }
    }

    class MyReserveViewHolder(viewGroup: ViewGroup?) : ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(
            R.layout.reserve_itemview, viewGroup, false
        )
    ) {
        val binding = ReserveItemviewBinding.bind(itemView)

        fun bindData(info: ReserveInfo) {
            binding.reserveTitle.text = info.title
            try {
                // An unparseable remarksColor keeps the date text in its current color.
                binding.txtDate.setTextColor(Color.parseColor(info.remarksColor))
            } catch (ex: Exception) {
            }

            binding.btnSeeDetail.visibility = View.VISIBLE

            binding.btnSeeDetail.setOnClickListener {
                // A null id falls back to "" so the extra is always a non-null String.
                it.context.startActivity(
                    Intent(
                        it.context,
                        ReservationDetailActivity::class.java
                    ).putExtra(
                        ReservationDetailActivity.ID,
                        info.id ?: ""
                    )
                )
            }

            //Display the reservation remarks and date
            binding.remarks.visibility = View.GONE
            DateUtils.parseDateToFormat(
                DateUtils.getParseDate(info.date),
                DateUtils.FORMAT_ONLY_DATE_WITH_YEAR
            )
            // txtDate shows the remarks text, colored by remarksColor above.
            binding.txtDate.text = info.remarks

            // Holders are recycled, so the previous item's slot views must be dropped before
            // adding this item's slots. Otherwise slots would pile up.
            binding.layoutAllSlot.removeAllViews()
            info.slots.forEach {
                val slotView = View.inflate(itemView.context, R.layout.slot_itemview, null)
                // This local binding shadows the holder's binding, which is why the outer one is
                // reached through this@MyReserveViewHolder below.
                val binding = SlotItemviewBinding.bind(slotView)
                val layoutParam = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParam.setMargins(0, 16, 0, 0)
                // Converts 8 dp to pixels for the current screen, so the gap between slots scales
                // with density. For example, at a density of 2.0 it becomes 16 px.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, itemView.context.resources.displayMetrics
                ).toInt()
                layoutParam.setMargins(0, px, 0, 0)
                slotView.layoutParams = layoutParam
                binding.namePlace.text = it.title
                binding.placeSlot.text = it.place
                binding.timeSlot.text = it.time
                Glide.with(itemView.context)
                    .load(it.img)
                    .into(binding.imgRoom)

                //Display Remarks
                if (it.hasRemarks) {
                    binding.remarksSlot.visibility = View.VISIBLE
                    binding.remarksSlot.text = it.remarks
                    try {
                        binding.remarksSlot.setTextColor(Color.parseColor(it.remarksColor))
                    } catch (ex: Exception) {
                    }
                } else {
                    binding.remarksSlot.visibility = View.GONE
                }
                this@MyReserveViewHolder.binding.layoutAllSlot.addView(slotView)
            }
            // Tapping anywhere on the slot block opens the same detail screen as the see-detail
            // button, with the same id.
            this@MyReserveViewHolder.binding.layoutAllSlot.setOnClickListener {
                it.context.startActivity(
                    Intent(
                        it.context,
                        ReservationDetailActivity::class.java
                    ).putExtra(
                        ReservationDetailActivity.ID,
                        info.id ?: ""
                    )
                )
            }
        }
    }
}
