package th.ac.evbevo.cunex.fragment

import android.widget.CompoundButton

/**
 * Hands each checkbox change to ref, so the code that gave the lambda can read the state when the
 * dialog is confirmed.
 */
class StudentCardFragmentV3OpenKPlusCheckListener(private var ref: (Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ref(isChecked)
    }
}
