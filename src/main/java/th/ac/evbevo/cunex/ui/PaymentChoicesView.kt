/*
 * Shows one payment method as a selectable row: a radio button, a title and subtitle, and a list
 * of sub-option cards built from the method's items. setInfo binds everything in one pass and must
 * run before the view is useful, because the click handlers are attached there. The view keeps no
 * selection of its own. The caller passes the currently selected method and sub-item, which only
 * decide the radio state and the card backgrounds, and every tap is reported through
 * OnSelectItemChoice.
 */
package th.ac.evbevo.cunex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardMethodInfo
import th.ac.evbevo.cunex.service.model.payment.SubMethodInfo

class PaymentChoicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var radioSelect: RadioButton
    lateinit var txtMethodTitle: TextView
    lateinit var txtMethodSubTitle: TextView
    lateinit var layoutMethodItemContainer: LinearLayout
    lateinit var lineBottom: View
    private var listener: OnSelectItemChoice? = null
    private var currentSelectedMethodItem: PayWithCreditCardMethodInfo? = null
    /**
     * Copies of the caller's selection from the last setInfo; the radio and row handlers read the
     * sub-item when they report a method that has sub-items.
     */
    private var currentSelectedSubMethodItem: SubMethodInfo? = null

    init {
        // Inflated with this as root, so the layout's children attach directly to this
        // LinearLayout.
        val view = View.inflate(context, R.layout.layout_choice_pay_with_creditcard_or_debitcard, this)
        lineBottom = view.findViewById(R.id.lineBottom)
        radioSelect = view.findViewById(R.id.radioSelect)
        txtMethodTitle = view.findViewById(R.id.txtMethodTitle)
        txtMethodSubTitle = view.findViewById(R.id.txtMethodSubTitle)
        layoutMethodItemContainer = findViewById(R.id.layoutMethodItemContainer)
    }

    fun setInfo(
        selectedMethodInfo: PayWithCreditCardMethodInfo?,
        selectedSubMethodInfo: SubMethodInfo?,
        listener: OnSelectItemChoice?,
        info: PayWithCreditCardMethodInfo,
        isShowBottomLine: Boolean
    ) {
        currentSelectedMethodItem = selectedMethodInfo
        currentSelectedSubMethodItem = selectedSubMethodInfo
        this.listener = listener
        if (isShowBottomLine) {
            lineBottom.visibility = VISIBLE
        } else {
            lineBottom.visibility = GONE
        }
        // Radio and row taps report the same choice. A method without sub-items gives a null
        // sub-item, and one with sub-items passes on the sub-item that was selected when setInfo
        // ran.
        radioSelect.setOnClickListener {
            if (!info.hasSubItems) {
                listener?.onSelect(info, null)
            } else {
                listener?.onSelect(info, currentSelectedSubMethodItem)
            }
        }
        setOnClickListener {
            // The radio is ticked by hand because a tap on the row itself does not reach the
            // RadioButton.
            radioSelect.isChecked = true
            if (!info.hasSubItems) {
                listener?.onSelect(info, null)
            } else {
                listener?.onSelect(info, currentSelectedSubMethodItem)
            }
        }
        //Set info
        radioSelect.isChecked = currentSelectedMethodItem == info
        txtMethodTitle.text = info.title
        txtMethodSubTitle.text = info.subtitle
        //Remove all item view
        layoutMethodItemContainer.removeAllViews()
        //Add item to container
        info.items?.forEachIndexed { _, methodItemInfo ->
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_pay_choice_description_item, this, false)
            // The container is emptied before this loop, so each setInfo rebuilds the cards from
            // scratch. Each card is inflated with this as parent only for layout params and is
            // added to the container below.
            view.findViewById<TextView>(R.id.txtMethodItemTitle).text = methodItemInfo.title
            view.findViewById<TextView>(R.id.txtMethodItemSubTitle).text = methodItemInfo.subtitle
            // The item's url is kept in the tag; nothing in this class reads it.
            view.tag = methodItemInfo.url
            // A card tap reports this method with that card's sub-item. The highlight changes only
            // when the caller binds again with the new selection.
            view.setOnClickListener {
                listener?.onSelect(info, methodItemInfo)
            }
            // The card matching the caller's selected sub-item gets the pink border, and every
            // other card gets the gray one.
            if (currentSelectedSubMethodItem == methodItemInfo) {
                view.setBackgroundResource(R.drawable.bg_pink_rounded_border)
            } else {
                view.setBackgroundResource(R.drawable.bg_gray_rounded_border)
            }
            layoutMethodItemContainer.addView(view)
        }
    }

    /**
     * One callback covers all three kinds of tap: radio, row and sub-item card.
     */
    interface OnSelectItemChoice {
        fun onSelect(selectedMethodInfo: PayWithCreditCardMethodInfo, selectSubMethodInfo: SubMethodInfo?)
    }
}
