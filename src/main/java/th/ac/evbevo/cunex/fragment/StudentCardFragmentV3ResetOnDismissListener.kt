/*
 * Calls Utils.resetApp with the fragment's activity whenever the dialog it listens to is
 * dismissed, however that dismissal happens.
 */
package th.ac.evbevo.cunex.fragment

import android.content.DialogInterface
import th.ac.evbevo.cunex.utils.Utils

class StudentCardFragmentV3ResetOnDismissListener(private var fragment: StudentCardFragmentV3) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        Utils.resetApp(fragment.activity)
    }
}
