/*
 * Dialog dismiss listener that takes no action when the dialog closes.
 */
package th.ac.evbevo.cunex.activity

import android.content.DialogInterface

class ActionSchemeDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {

    }
}
