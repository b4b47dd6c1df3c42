/*
 * Fills one calendar timeline row from a CalendarDetailInfo: the label, title and time texts, a
 * status dot tinted with the item's colour, and a nested list of people images shown only when
 * there are any. Each holder keeps its own PeopleTimelineAdapter and reuses it across binds.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemCalendarTimelineBinding
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo

class MapTimeItemViewHolder(
    val viewBinding: ItemCalendarTimelineBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    var time: TextView? = viewBinding.time
    var titleCard: TextView? = viewBinding.titleCard
    var txtTime: TextView? = viewBinding.txtTime
    var statusDot: View? = viewBinding.statusDot
    var typeTxt = viewBinding.typeTxt
    var detialTxt = viewBinding.detialTxt
    var recyclePeople: RecyclerView? = viewBinding.recyclePeople
    var underlinePeople: View? = viewBinding.underlinePeople
    var line = viewBinding.line


    /**
     * Created once per holder, then attached to the nested list and refilled on each bind that has
     * images.
     */
    var adapter: PeopleTimelineAdapter? = PeopleTimelineAdapter()

    fun setInfo(
        detail: CalendarDetailInfo
    ) {

        time?.text = detail.label
        titleCard?.text = detail.title
        txtTime?.text = detail.time
        try {
            // Color.parseColor takes forms like "#RRGGBB"; for example, "#FF0000" tints the dot
            // red, while a null or empty colour skips tinting entirely.
            if (detail.color?.isNotEmpty() == true) {
                val colorStateList = ColorStateList.valueOf(Color.parseColor(detail.color))
                statusDot?.backgroundTintList = colorStateList
            }
        } catch (_: IllegalArgumentException) {
            // An unparsable colour leaves the dot's tint unchanged.
        }

        // Null or empty images hide both the people list and its underline, and GONE also frees
        // their layout space.
        if (detail.images.isNullOrEmpty()) {
            recyclePeople?.visibility = View.GONE
            underlinePeople?.visibility = View.GONE
        } else {
            recyclePeople?.visibility = View.VISIBLE
            underlinePeople?.visibility = View.VISIBLE
            recyclePeople?.adapter = adapter
            adapter?.setInfo(detail.images!!)
            adapter?.notifyDataSetChanged()
        }


    }
}
