/*
 * Inflates and binds one event row: a cover badge, an image loaded by Glide, a title, and a date
 * block with day and month text. The adapter calls setInfo for each row it shows, and setInfo
 * stores the WidgetInfo in mInfo. The click listener set in init reads mInfo later to open
 * EventsDetailActivity for that event's id. The start and end dates are parsed, passed through
 * getDateBudda, and shown either as a single day or as a day range with one or two month names.
 */
package th.ac.evbevo.cunex.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.Calendar

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.custom.ClipOutlineProvider
import th.ac.evbevo.cunex.databinding.EventItemviewBinding
import th.ac.evbevo.cunex.extendsion.getDateBudda
import th.ac.evbevo.cunex.service.model.WidgetInfo
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

internal class EventViewHolder(viewGroup: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.event_itemview, viewGroup, false)
    ) {
    /**
     * Bound to the itemView inflated in the constructor, so the binding and itemView refer to the
     * same view tree.
     */
    var binding: EventItemviewBinding = EventItemviewBinding.bind(itemView)
    /**
     * Stays null until setInfo runs; a click before that puts a null id extra in the intent.
     */
    var mInfo: WidgetInfo? = null
    fun setInfo(info: WidgetInfo) {
        this.mInfo = info
        val icon = info.icon
        // A non-empty icon shows the badge chosen by setCover. A null or empty icon hides the
        // badge and sets to zero the image's top margin, the date's top margin and the card's
        // padding.
        if (!icon.isNullOrEmpty()) {
            binding.sourceImageType.visibility = View.VISIBLE
            binding.sourceImageType.setImageResource(setCover(icon))
        } else {
            // These casts assume the image sits in a RelativeLayout and the date text in a
            // LinearLayout; any other parent makes them throw ClassCastException.
            val imageParams = binding.img.layoutParams as RelativeLayout.LayoutParams
            imageParams.topMargin =  0
            val textParams = binding.txtDate.layoutParams as LinearLayout.LayoutParams
            textParams.topMargin = 0
            // Apply updated layout params
            binding.img.layoutParams = imageParams
            binding.txtDate.layoutParams = textParams
            binding.cardView.setPadding(0,0,0,0)
            binding.sourceImageType.visibility = View.GONE
        }

        // If the image fails to load, the round launcher icon is shown in its place.
        Glide.with(binding.img).load(info.image)
            .apply(RequestOptions().error(R.mipmap.ic_launcher_round)).into(
                binding.img
            )


        binding.txtTitle.text = info.title
        // Both ends are parsed and passed through getDateBudda before the comparison, so the
        // same-day test and the displayed numbers both use the converted dates.
        val startDate = DateUtils.getParseDate(info.showDate.start).getDateBudda()
        val endDate = DateUtils.getParseDate(info.showDate.end).getDateBudda()
        // Different dates show a day range: a start on the 28th and an end on the 3rd gives
        // "28-3".
        if (DateUtils.isSameDate(startDate, endDate).not()) {
            val mStartDate = Calendar.getInstance()
            mStartDate.time = startDate
            val mEndDate = Calendar.getInstance()
            mEndDate.time = endDate

            binding.txtDate.text =
                mStartDate.get(Calendar.DATE).toString() + "-" + mEndDate.get(Calendar.DATE)
            // Only the month field is compared, not the year, so the 5th of March in one year to
            // the 9th of March in the next still shows one month name, e.g. "5-9" with "Mar".
            if (mStartDate.get(Calendar.MONTH) == mEndDate.get(Calendar.MONTH)
            ) {
                binding.txtMonth.text = mEndDate.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT, LocaleHelper.getLocale(itemView.context)
                )
            } else {
                // Different months are joined with a hyphen, e.g. "Jan-Feb" in an English locale;
                // the end month's name uses LocaleHelper.getLocale() with no context, while the
                // other names pass itemView.context.
                binding.txtMonth.text = mStartDate.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT, LocaleHelper.getLocale(itemView.context)
                ) + "-" + mEndDate.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,LocaleHelper.getLocale()
                )
            }

        } else {
            // On the same day only that day number and its short month name appear, e.g. "14" and
            // "Feb" in an English locale.
            val mStartDate = Calendar.getInstance()
            mStartDate.time = startDate
            binding.txtDate.text = mStartDate.get(Calendar.DATE).toString()
            binding.txtMonth.text = mStartDate.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT, LocaleHelper.getLocale(itemView.context)
            )
        }
    }

    init {
        // clipToOutline makes the content view clip its drawing to the outline that
        // ClipOutlineProvider supplies.
        binding.layoutItemContent.clipToOutline = true
        binding.layoutItemContent.outlineProvider = ClipOutlineProvider()

        // Set once per holder and reads mInfo only when clicked, so after recycling it opens
        // whichever event setInfo stored last.
        binding.root.setOnClickListener(View.OnClickListener {
            val intent = Intent(
                itemView.context,
                EventsDetailActivity::class.java
            )
            // The extras are the event id and a selectedTab of 0, the same on every click from
            // this row.
            intent.putExtra("id", mInfo?.id)
            intent.putExtra("selectedTab", 0)
            itemView.context.startActivity(intent)
        })

    }

    /**
     * Maps an icon key to a bundled cover drawable; any key not listed here, including
     * "evcover-001", falls back to evcover_001.
     */
    fun setCover(icon : String) : Int {
        return when(icon){
            "evcover-002" -> R.drawable.evcover_002
            "evcover-003" -> R.drawable.evcover_003
            "evcover-001g" -> R.drawable.evcover_001g
            "evcover-002g" -> R.drawable.evcover_002g
            "evcover-003g" -> R.drawable.evcover_003g
            "evcover-001gs" -> R.drawable.evcover_001gs
            "evcover-001ps" -> R.drawable.evcover_001ps
            "evcover-002gs" -> R.drawable.evcover_002gs
            "evcover-002ps" -> R.drawable.evcover_002ps
            "evcover-003gs" -> R.drawable.evcover_003gs
            "evcover-003ps" -> R.drawable.evcover_003ps
            else -> R.drawable.evcover_001
        }

    }
}
