/*
 * Static helpers that build an AlertDialog from strings and listeners and show it straight away,
 * returning nothing. The showMessage overloads differ in whether there is a title and what the OK
 * button says. The context-only overload fills the title-and-message overload with generic error
 * strings. The update and confirm helpers attach caller listeners to their buttons, so callers
 * learn what the user chose only through those listeners.
 */
package th.ac.evbevo.cunex.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import th.ac.evbevo.cunex.R

class AlertDialogUtil {
    companion object {

        /**
         * The OK button just dismisses; because the dialog is cancelable, onDismissListener also
         * runs after a back press or outside tap.
         */
        fun showMessage(
            context: Context,
            title: String,
            message: String,
            onDismissListener: OnDismissListener? = null
        ) {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok,
                    DialogInterface.OnClickListener({ dialog, _ -> dialog?.dismiss() }))
                .setOnDismissListener(onDismissListener)
                .setCancelable(true)

            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * A null txtOkButton falls back to the R.string.ok label.
         */
        fun showMessage(
            context: Context,
            title: String,
            message: String,
            txtOkButton: String?,
            onDismissListener: OnDismissListener? = null
        ) {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(txtOkButton ?: context.getString(R.string.ok), DialogInterface.OnClickListener({ dialog, _ -> dialog?.dismiss() }))
                .setOnDismissListener(onDismissListener)
                .setCancelable(true)

            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * Untitled variant; a call with only a context and a message string resolves here.
         */
        fun showMessage(
            context: Context,
            message: String,
            onDismissListener: OnDismissListener? = null,
        ) {
            val builder = AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok,
                    DialogInterface.OnClickListener({ dialog, _ -> dialog?.dismiss() }))
                .setCancelable(true)
                .setOnDismissListener(onDismissListener)
            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * The generic error message, for callers that have no message of their own.
         */
        fun showMessage(context: Context) {
            // Resolves to the title-and-message overload, so no dismiss listener is attached.
            showMessage(context, context.getString(R.string.error_title), context.getString(R.string.error_unknown_error))
        }

        /**
         * The update button forwards the dialog to onDismissAndGotoUpdate instead of dismissing it
         * itself. AlertDialog closes after a button click anyway, so onDismissListener runs as
         * well.
         */
        fun showMeesageAppUpdate(
            context: Context,
            message: String,
            isForceUpdate: Boolean,
            onDismissListener: OnDismissListener? = null,
            onDismissAndGotoUpdate: OnDismissListener? = null
        ) {
            val builder = AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.update_now,
                    DialogInterface.OnClickListener({ dialog, _ ->
                        onDismissAndGotoUpdate?.onDismiss(dialog)
                    }))
            // A forced update gets no "later" button, leaving only the update button.
            if (!isForceUpdate) {
                builder.setNegativeButton(R.string.later,
                    DialogInterface.OnClickListener({ dialog, _ ->
                        dialog?.dismiss()
                    }))
            }

            builder.setCancelable(true)
                .setOnDismissListener(onDismissListener)
            val alertDialog = builder.create()
            alertDialog.show()
        }

        /**
         * Three-way choice where the title and the neutral button are optional; the confirm and
         * cancel buttons pass the dialog and the button id to the caller's listeners.
         */
        fun showConfrimCancelDismissDialog(
            context: Context,
            title: String?,
            message: String,
            confirmMessage: String,
            dismissMessage: String?,
            cancelMessage: String,
            confirmListener: DialogInterface.OnClickListener,
            cancelListener: DialogInterface.OnClickListener
        ) {
            val builder = AlertDialog.Builder(context)
            // A null, empty or blank title leaves the dialog without a title.
            title?.let {
                if (!it.isNullOrBlank()) builder.setTitle(it)
            }
            builder.setMessage(message)
            builder.setPositiveButton(confirmMessage) { dialog, which -> confirmListener?.onClick(dialog, which) }

            // The neutral button only closes the dialog and reports nothing to the caller; it is
            // added only for a non-blank label.
            dismissMessage?.let {
                if (!it.isNullOrBlank()) builder.setNeutralButton(it) { dialog, i -> dialog?.dismiss() }
            }

            builder.setNegativeButton(cancelMessage) { dialog, which -> cancelListener?.onClick(dialog, which) }
            builder.create().show()
        }

        /**
         * Two-button variant with a required title; the optional cancelable flag controls whether
         * back or an outside tap can close it.
         */
        fun showConfrimCancelDialog(context: Context, title: String, message: String,
                                    confirmMessage: String,
                                    cancelMessage: String,
                                    onConfirmClicked: DialogInterface.OnClickListener,
                                    onCancelClicked: DialogInterface.OnClickListener,
                                    cancelable: Boolean? = true) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(confirmMessage) { dialog, which -> onConfirmClicked?.onClick(dialog, which) }
            // A null cancelable is treated as true; passing false keeps the dialog open until one
            // of the two buttons is used.
            builder.setNegativeButton(cancelMessage) { dialog, which -> onCancelClicked?.onClick(dialog, which) }.setCancelable(cancelable ?: true)
            builder.create().show()
        }
    }
}
