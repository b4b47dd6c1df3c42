package th.ac.evbevo.cunex.lib.privilege.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.annotation.StringRes
import th.ac.evbevo.cunex.lib.privilege.databinding.AlertDialogDefaultBinding

/**
 * The privilege screens' message dialog (alert_dialog_default): a title and up to two buttons.
 * Each setter returns the dialog so calls chain; a button shows once it is given a text, and its
 * action runs on the dialog, which stays open unless the action dismisses it. One instance may be
 * shown again with a new title.
 */
class CustomAlertDialog(context: Context) : Dialog(context) {

    private val viewBinding = AlertDialogDefaultBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        viewBinding.tvSupportText.visibility = View.GONE
        viewBinding.ivDrawable.visibility = View.GONE
        viewBinding.btnPositive.visibility = View.GONE
        viewBinding.btnNegative.visibility = View.GONE
    }

    fun setTitleText(text: String?): CustomAlertDialog {
        viewBinding.tvTitle.text = text
        return this
    }

    fun setTitleText(@StringRes textRes: Int): CustomAlertDialog = setTitleText(context.getString(textRes))

    fun setPositiveButton(@StringRes textRes: Int, onClick: CustomAlertDialog.() -> Unit): CustomAlertDialog {
        viewBinding.btnPositive.setText(textRes)
        viewBinding.btnPositive.visibility = View.VISIBLE
        viewBinding.btnPositive.setOnClickListener { onClick() }
        return this
    }

    fun setPositiveButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener): CustomAlertDialog =
        setPositiveButton(textRes) { listener.onClick(this, DialogInterface.BUTTON_POSITIVE) }

    fun setNegativeButton(@StringRes textRes: Int, onClick: CustomAlertDialog.() -> Unit): CustomAlertDialog {
        viewBinding.btnNegative.setText(textRes)
        viewBinding.btnNegative.visibility = View.VISIBLE
        viewBinding.btnNegative.setOnClickListener { onClick() }
        return this
    }
}
