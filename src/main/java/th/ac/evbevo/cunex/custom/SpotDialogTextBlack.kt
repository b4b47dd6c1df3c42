/*
 * Loading dialog built on SpotsDialog with the localized loading text and the SportTextBack style.
 */
package th.ac.evbevo.cunex.custom

import android.content.Context

import dmax.dialog.SpotsDialog

import th.ac.evbevo.cunex.R

class SpotDialogTextBlack(context: Context):
    SpotsDialog(context, context.getString(R.string.loading), R.style.SportTextBack)
