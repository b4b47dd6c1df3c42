/*
 * A TextView that shows validation errors in its hint. A non-blank error replaces the hint and
 * turns it red. A blank or null error restores the hint captured at construction, or a default
 * prompt, in gray. Setting text clears the error.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R

class TextViewWithError : TextView {
    private var originalHint: String? = null
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        originalHint = hint?.toString()
    }
    override fun setError(error: CharSequence?) {
        // Returns without changing the hint or calling super when there is no context.
        if (getContext() == null) return
        try {
            if (error == null || error.isBlank()) {
                // Falls back to the default prompt when no hint was given in the layout.
                if (originalHint == null || originalHint?.isEmpty() == true)
                    setHint(R.string.SCHOLARSHIP_HINT_PROVIDE_INFO)
                else
                    hint = originalHint
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.txt_gray))
            } else {
                hint = error
                setHintTextColor(ContextCompat.getColor(getContext(), R.color.payment_adapter_red))
            }
        }catch (e: Exception) {

        }
        // Reached even if the hint update throws, because the catch above ignores the exception.
        super.setError(error)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Any new text counts as a correction, so the error state and hint are reset before the
        // text is stored.
        setError(null)
        super.setText(text, type)
    }

    override fun setError(error: CharSequence?, icon: Drawable?) {
        // Passes a null icon in place of the given drawable, so no error icon is ever drawn.
        super.setError(error, null)
    }
}
