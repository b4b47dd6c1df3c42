/*
 * Dialog dismiss listener that resets the app through Utils.resetApp whenever the dialog closes,
 * however it was dismissed.
 */
package th.ac.evbevo.cunex.activity

import android.content.DialogInterface

import th.ac.evbevo.cunex.utils.Utils

class ResetAppOnDismissListener(private val activity: HomeAcitivty) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        Utils.resetApp(activity)
    }
}
