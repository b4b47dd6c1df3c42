/*
 * Edit text that reports whether its text differs from a baseline taken at the last setText, and
 * can optionally cap the length at 250 characters or the line count at 5. The baseline is
 * originalString, which the setText override updates. finalString follows every change through
 * onTextChanged, and hasChangedContent compares the two. Each enable method adds a TextWatcher
 * that rewrites the text with setText, so each must guard the baseline or its own watcher against
 * the re-entry this causes. Clearing the field restores the hint captured at construction.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R

class CheckChangedContentEditText : AppCompatEditText {
    private var finalString: String
    private var originalString: String
    private var originalHint: String
    private var listener: OnTypeTextListener? = null

    private val maxLength: Int

    private var maxLinesEditText = 5
    private var lastSpecialRequestsCursorPosition: Int = 0
    private var previousText = ""

    /**
     * Each constructor resets the baseline to empty after super has run, and keeps the hint super
     * applied, or an empty string when there is none.
     */
    constructor(context: Context) : super(context) {
        finalString = ""
        originalString = ""
        originalHint = ""
        if (originalHint == "") {
            originalHint = (if (hint == null || hint.toString() == null)
                ""
            else
                hint.toString())
        }

        maxLength = 250
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        finalString = ""
        originalString = ""
        originalHint = ""
        if (originalHint == "") {
            originalHint = (if (hint == null || hint.toString() == null)
                ""
            else
                hint.toString())
        }
        maxLength = 250
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        finalString = ""
        originalString = ""
        originalHint = ""
        if (originalHint == "") {
            originalHint = (if (hint == null || hint.toString() == null)
                ""
            else
                hint.toString())
        }
        maxLength = 250
    }

    /**
     * Every setText call resets the baseline, including the line rollback below; the truncation keeps it.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        originalString = text.toString()
    }

    /**
     * Each call adds another watcher, which cuts text longer than maxLength back to its first 250
     * characters and fires the callback.
     */
    fun enableAlertWhenTypingMoreThan250(listener: OnTypeTextListener) {
        this.listener = listener
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    val string = s?.toString() ?: ""
                    if (string.length > maxLength) {
                        val original = originalString
                        // Pasting 260 characters leaves the first 250; the nested change this
                        // setText causes has length 250, so the check fails and the recursion
                        // stops.
                        setText(string.substring(0, maxLength))
                        // Puts back the baseline that the setText override has just replaced, so
                        // it stays what it was before the truncation.
                        originalString = original
                        // Moves the cursor to the end of the shortened text.
                        setSelection(text?.length ?: 0)
                        listener.onTextMoreThan250()
                    }
                } catch (e: Exception) {

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun enableMaxLines() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher is detached during the rollback so that the setText below does not
                // call this method again.
                removeTextChangedListener(this)
                // With more than 5 lines, the edit is undone by restoring the last text that
                // fitted.
                if (lineCount > maxLinesEditText) {
                    setText(previousText)
                    try {
                        // Returns the cursor to where it was before the rejected edit; if that
                        // throws, the cursor goes to the end of the restored text instead.
                        setSelection(lastSpecialRequestsCursorPosition)
                    } catch (e: Exception) {
                        setSelection(text.toString().length)
                    }

                } else {
                    previousText = this@CheckChangedContentEditText.text.toString()
                }
                addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captured before every edit so that a rollback can return the cursor there.
                lastSpecialRequestsCursorPosition = selectionStart
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Holds the current text for hasChangedContent, and runs on every change, including
        // changes made by setText.
        finalString = text.toString()
        try {
            if (text == null || text.length == 0) {
                // An empty field shows the original hint in gray again, replacing any red warning
                // set by setValidateError.
                setHintTextColor(ContextCompat.getColor(context, R.color.colorTextGray))
                hint = originalHint
            }
        }catch (e : NullPointerException){

        }
    }

    /**
     * With a baseline of "abc", typing "d" gives true, and deleting it again gives false.
     */
    fun hasChangedContent(): Boolean {
        return originalString != finalString
    }

    interface OnTypeTextListener {
        fun onTextMoreThan250()
    }

    /**
     * The red warning hint shows only while the field is empty; once the user types and then
     * clears the field, onTextChanged swaps the original hint back.
     */
    fun setValidateError() {
        setHintTextColor(ContextCompat.getColor(context, R.color.payment_adapter_red))
        hint = context.getString(R.string.SCHOLARSHIP_WARNING_NO_VALUE)
        requestFocus()
    }
}
