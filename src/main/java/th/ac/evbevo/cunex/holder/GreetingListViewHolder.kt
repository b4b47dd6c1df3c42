/*
 * Shows a greeting card built from up to three main-body items. The first item's image and
 * highlight flag style the card, and each of the first three titles fills one text row. setInfo
 * resets the background, visibility, colour and typeface on every call, so a recycled holder keeps
 * no styling from its previous item. Tapping the card logs an analytics event and then opens the
 * given target through SchemaClasses.
 */
package th.ac.evbevo.cunex.holder

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ListGreetingViewholderBinding
import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

class GreetingListViewHolder(parent: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(R.layout.list_greeting_viewholder, parent, false)
    ) {

    val binding = ListGreetingViewholderBinding.bind(itemView)

    /**
     * Captured before any bind, so a non-highlighted item can restore the original background
     * after a highlighted item replaced it.
     */
    private val defaultBackground = binding.layoutBG?.background

    /**
     * Maps each title view to its inflated colours, so bindTextView can undo a titleColor left
     * over from an earlier bind.
     */
    private val defaultTitleColors = listOf(binding.textView35, binding.textView36, binding.textView37)
        .associateWith { it.textColors }

    init {

        // Runs once per holder; setShowAll can still change this visibility later.
        if (AppUtils.isUserGuest()) {
            binding.imgSeeAll.visibility = View.GONE
        }
    }

    fun setInfo(list: List<MainBodyItemResponse>, target: String) {
        // getOrNull keeps an empty list from throwing, and the image and highlight come only from
        // the first item.
        Glide.with(itemView.context).load(list.getOrNull(0)?.image)
            .into(binding.imageView13)

        if (list.getOrNull(0)?.highlight == true) {
            binding.layoutBG?.setBackgroundResource(R.drawable.bg_card_highlight)
        } else {
            binding.layoutBG?.background = defaultBackground
        }
        // Items past the third are ignored, and a missing item hides its row; for example, a
        // two-item list hides textView37.
        bindTextView(binding.textView35, list.getOrNull(0))
        bindTextView(binding.textView36, list.getOrNull(1))
        bindTextView(binding.textView37, list.getOrNull(2))



        // The listener is replaced on every bind, so a tap uses the latest target. The user falls
        // back to "0" when there is no profile.
        binding.layoutBG.setOnClickListener {
            AnalyticLog.addNewData(
                itemView.context,
                ReqAnalyticLogData(
                    action = "main",
                    detail = "recommend_greeting",
                    user = AppUtils.getProfileInfo()?.user ?: "0"
                )
            )
            SchemaClasses(itemView, null).openSchemaClass(target, "", false, null)
        }
    }

    fun setShowAll(isShow: Boolean, target: String) {
        binding.imgSeeAll.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }


    private fun bindTextView(textView: TextView, item: th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse?) {
        // A null item and an empty title are handled alike: the row is hidden and cleared.
        if (item?.title.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.text = ""
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = item?.title
        textView.setTypeface(textView.typeface, Typeface.NORMAL)
        // Restoring the default colour first means an item without titleColor, or with one that
        // parseColor rejects, shows the inflated colour.
        defaultTitleColors[textView]?.let { textView.setTextColor(it) }
        if (!item?.titleColor.isNullOrEmpty()) {
            // parseColor throws on an unknown colour string. The text then keeps its default
            // colour.
            try {
                textView.setTextColor(Color.parseColor(item?.titleColor))
            } catch (e: Exception) {
            }
        }
        // The row is bold only when highlight is true; a null or false value gives normal text.
        textView.setTypeface(
            textView.typeface,
            if (item?.highlight == true) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
