/*
 * Shows a title and a detail line from an inflated layout, styled from XML attributes. When the
 * view is built from XML, setUpAttrs reads the text, colour, style and size for each line, and
 * setUpUI then applies them to the binding's two text views. Without attributes, only the defaults
 * are applied. After construction, only the detail text can be changed, through setDetail.
 */
package th.ac.evbevo.cunex.qrcode.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutTitleAndTextItemBinding

class CustomTitleAndTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var txtTitleString: String? = null
    private var txtDetailString: String? = null
    private var titleTextColor: Int = Color.BLACK
    private var detailTextColor: Int = Color.BLACK
    private val textColorDefault: Int = Color.BLACK
    private var titleTextStyle: Int = 0
    private var detailTextStyle: Int = 0
    private var titleTextSize: Int = 0
    private var detailTextSize: Int = 0
    /**
     * Declared before the init block, so the layout is already inflated and bound to this view
     * when setUpAttrs runs; property initializers and init blocks run in declaration order.
     */
    val binding = LayoutTitleAndTextItemBinding.bind(View.inflate(context, R.layout.layout_title_and_text_item, this))

    init {
        setUpAttrs(context, attrs)
    }

    private fun setUpAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleAndTextView)
            txtTitleString = array.getString(R.styleable.CustomTitleAndTextView_title_text)
            txtDetailString = array.getString(R.styleable.CustomTitleAndTextView_detail_text)
            titleTextColor = array.getColor(R.styleable.CustomTitleAndTextView_title_text_color, textColorDefault)
            detailTextColor = array.getColor(R.styleable.CustomTitleAndTextView_detail_text_color, textColorDefault)
            // Style defaults to 0, which Typeface treats as normal; size defaults to 0, which
            // setUpUI reads as not set.
            titleTextStyle = array.getInt(R.styleable.CustomTitleAndTextView_title_text_style, TypedValue.TYPE_NULL)
            detailTextStyle = array.getInt(R.styleable.CustomTitleAndTextView_detail_text_style, TypedValue.TYPE_NULL)
            titleTextSize = array.getDimensionPixelSize(R.styleable.CustomTitleAndTextView_title_text_size, TypedValue.TYPE_NULL)
            detailTextSize = array.getDimensionPixelSize(R.styleable.CustomTitleAndTextView_detail_text_size, TypedValue.TYPE_NULL)
            array.recycle()
        }

        setUpUI()
    }

    private fun setUpUI() {
        binding.txtTitle.let {
            it.setTextColor(titleTextColor)
            // A size of 0 keeps the layout's own size; the unit value 0 means pixels, which
            // matches getDimensionPixelSize.
            if (titleTextSize > 0) it.setTextSize(TypedValue.TYPE_NULL, titleTextSize.toFloat())
            it.setTypeface(it.typeface, titleTextStyle)
            it.text = txtTitleString
        }

        binding.txtDetail.let {
            it.setTextColor(detailTextColor)
            if (detailTextSize > 0) it.setTextSize(TypedValue.TYPE_NULL, detailTextSize.toFloat())
            it.setTypeface(it.typeface, detailTextStyle)
            it.text = txtDetailString
        }
    }

    /**
     * Null becomes an empty string, so the detail view is cleared rather than given null.
     */
    fun setDetail(text: String?) {
        txtDetailString = text?:""
        binding.txtDetail.text = txtDetailString
    }
}
