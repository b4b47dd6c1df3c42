/*
 * Shows a loading spinner dialog with the loading string and the SportTextBack style.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.customview

import android.content.Context
import dmax.dialog.SpotsDialog
import th.ac.evbevo.cunex.lib.privilege.R

class SpotDialogTextBlack(context: Context) :
    SpotsDialog(context, context.getString(R.string.loading), R.style.SportTextBack)
