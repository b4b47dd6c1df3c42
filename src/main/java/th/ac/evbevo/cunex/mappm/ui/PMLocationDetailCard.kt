/*
 * A custom layout that shows one location's air quality: title, image, quality text, AQI, PM2.5,
 * provider and update time. It starts in a loading state with its content hidden. clearView
 * returns it to that state, and bindData reveals and fills it. Close taps go to the listener set
 * through setUpListener, and nothing happens if no listener was set.
 */
package th.ac.evbevo.cunex.mappm.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CardPmLocationBinding
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.utils.DateUtils

class PMLocationDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is assigned in init, so it is ready as soon as the view is constructed.
     */
    lateinit var binding: CardPmLocationBinding
    private var listener: Action? = null

    interface Action {
        fun onClickCloseButton()
    }

    init {
        // inflate attaches the card layout to this view, and bind wraps the returned root.
        binding = CardPmLocationBinding.bind(inflate(context, R.layout.card_pm_location, this))

        binding.imageClose.setOnClickListener {
            listener?.onClickCloseButton()
        }

        showLoading(true)
    }

    /**
     * Loading is shown only by hiding layoutContent; there is no separate progress view.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.layoutContent.visibility = View.GONE
        } else {
            binding.layoutContent.visibility = View.VISIBLE
        }
    }

    fun setUpListener(listener: Action) {
        this.listener = listener
    }

    fun clearView() {
        showLoading(true)
        binding.txtTitle.text = ""
        binding.txtQuality.text = ""
        binding.txtAqi.text = ""
        binding.txtPM25.text = ""
        binding.txtUpdateAt.text = ""
        binding.txtProvided.text = ""
        binding.image.setImageDrawable(null)
    }

    fun bindData(title: String, imageUrl: String, quality: String, aqi: String, pm25: Int, provide: String, updateAt: String, color: String) {
        showLoading(false)
        // The colour is used only for a positive reading; an unparsable string such as "#zz" falls
        // back to black.
        val textColor = if (pm25 > 0) {
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ContextCompat.getColor(context, R.color.black)
            }
        } else {
            ContextCompat.getColor(context, R.color.black)
        }
        binding.txtAqi.setTextColor(textColor)
        binding.txtPM25.setTextColor(textColor)
        binding.txtQuality.setTextColor(textColor)

        binding.txtTitle.text = title
        Glide.with(this)
            .load(imageUrl)
            .into(binding.image)
        // A pm25 of zero or below counts as no reading, so all three values show "-".
        if (pm25 > 0) {
            binding.txtAqi.text = aqi
            binding.txtPM25.text = "$pm25"
            setTextQuality(quality)
        } else {
            binding.txtAqi.text = "-"
            binding.txtPM25.text = "-"
            setTextQuality("-")
        }
        binding.txtProvided.text = provide
        binding.txtUpdateAt.text = "Updated at ${DateUtils.getDatePMUpdate(updateAt)}"
    }

    private fun setTextQuality(quality: String) {
        // The text is split on single spaces, so "Very Unhealthy" yields two words and is laid out
        // on two lines.
        val list = quality.split(" ")
        if (list.size == 1) {
            binding.txtQuality.setLines(1)
            binding.txtQuality.setPadding(0, 10, 0, 0)
        } else {
            binding.txtQuality.setLines(2)
            binding.txtQuality.setPadding(0, 0, 0, 10.toPx())
        }
        // The text is cleared first because append adds to whatever the view already holds.
        binding.txtQuality.text = ""
        // The second word starts a new line
        list.forEachIndexed { index, word ->
            if (index == 1) {
                binding.txtQuality.append("\n")
            } else if (index > 1) {
                binding.txtQuality.append(" ")
            }
            binding.txtQuality.append(word)
        }
    }
}
