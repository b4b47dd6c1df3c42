/*
 * Fills one announcement card from an AnnounceInfo. It wraps a view supplied by the caller instead
 * of extending RecyclerView.ViewHolder. bindData loads the background with Glide, rebuilds one
 * centred text view per overlay line when overlay is supported, and then either installs a click
 * that opens info.url or clears the click. Because the same view can be bound again, each call
 * first resets the state left by the previous call.
 */
package th.ac.evbevo.cunex.holder.library

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CardAnnounceItemviewBinding
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo
import th.ac.evbevo.cunex.utils.Utils

class BannerCardViewHolder (val itemView: View) {

    val binding = CardAnnounceItemviewBinding.bind(itemView)

    fun bindData(info : AnnounceInfo) {

        // The container is cleared even when overlay is off, so a reused card never keeps lines
        // from an earlier announcement.
        binding.layoutOverlay.removeAllViews()
        Glide.with(itemView.context).load(info.image).into(binding.imgBg)

        if(info.overlay_support) {
            binding.layoutOverlay.visibility = View.VISIBLE

            for(text in info.overlay_lines) {

                val textView = AppCompatTextView(itemView.context).apply {
                    // Each line gets the content width and a fixed height of 20.toPx().
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20.toPx())
                    // Uniform auto-size picks the largest preset from 8, 12, 14, 16 and 20 sp that
                    // fits the fixed-height box, so a long line shrinks instead of being clipped.
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(this,
                        intArrayOf(8, 12, 14, 16, 20), TypedValue.COMPLEX_UNIT_SP)
                    this.text = text.text
                    // Fall back to black when the color string can't be parsed
                    try {
                        this.setTextColor(Color.parseColor(text.color))
                    } catch (e : Exception) {
                        this.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    }
                    if(text.bold) this.setTypeface(null, Typeface.BOLD)
                    else this.setTypeface(null, Typeface.NORMAL)
                    this.gravity = Gravity.CENTER
                }

                binding.layoutOverlay.addView(textView)
            }

        } else binding.layoutOverlay.visibility = View.GONE

        if(info.clickable) {
            binding.root.setOnClickListener {
                Utils.openLink(itemView.context, info.url)
            }
        } else {
            // Passing null to setOnClickListener still marks a view clickable, so the next line is
            // needed to turn clicking off again.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }

    }
}
