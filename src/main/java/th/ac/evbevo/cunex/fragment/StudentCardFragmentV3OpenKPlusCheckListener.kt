package th.ac.evbevo.cunex.fragment

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref

/**
 * Writes into a shared BooleanRef, so code holding the same ref can read the checkbox state when
 * the dialog is confirmed.
 */
class StudentCardFragmentV3OpenKPlusCheckListener(private var isCheck: Ref.BooleanRef) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        isCheck.element = isChecked
    }
}
