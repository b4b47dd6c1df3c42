/*
 * Binds one search result row. The first occurrence of the keyword in the title is shown in bold.
 * The icon is chosen by matching the item's type string against each MapMode's modeString, and any
 * type that matches none of them gets the building icon.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapSearchResultBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchItem

class MapSearchResultItemViewHolder(private val viewBinding: ItemMapSearchResultBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(keyword: String, mapItem: MapSearchItem) {
        viewBinding.apply {
            // A null title is shown as empty text, so the keyword cannot be found in it.
            setBoldText(mapItem.title.orEmpty(), keyword, textViewTitle)
            val res = when(mapItem.type){
                MapMode.BUILDING.modeString-> R.drawable.icon_building_mode
                MapMode.PRIVILEGE.modeString-> R.drawable.icon_privilege_mode
                MapMode.CCTV.modeString-> R.drawable.icon_cctv_mode
                MapMode.AIR_QUALITY.modeString-> R.drawable.icon_airquality_mode
                MapMode.POPBUS.modeString -> R.drawable.s005
                MapMode.GARDEN.modeString -> R.drawable.s006
                MapMode.SOS.modeString -> R.drawable.s007
                else-> R.drawable.icon_building_mode
            }


            imageViewIcon.setImageResource(res)

        }
    }

    private fun setBoldText(originalText: String, targetString: String, textView: TextView) {

        val spannableString = SpannableStringBuilder(originalText)
        // indexOf is case-sensitive and finds only the first match. For example, the title
        // "Engineering Building 2" with the keyword "Building" gives start 12 and end 20. An empty
        // keyword gives start 0 and a zero-length span, so nothing is bold.
        val startIndex = originalText.indexOf(targetString)

        // -1 means no match, and the title is then shown without styling.
        if (startIndex != -1) {
            val endIndex = startIndex + targetString.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text later inserted at
            // either edge of the match.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString

    }

}
