/*
 * Looks up the activation identities for an entered card id through the login API, then opens the
 * activity that matches the returned mode. Both lookup methods store the id in currentIdCard and
 * show a spinner dialog that either callback dismisses. On success they hand a mode to checkMode,
 * which saves the id and picks one of three launch methods. Each launch method passes
 * currentIdCard as the "id_card" extra. Failures show an alert or a toast and then notify
 * onErrorScanCallback.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.ActivatedLoginActivity
import th.ac.evbevo.cunex.activity.FacultyActivity
import th.ac.evbevo.cunex.activity.NisitCardChooseActivity
import th.ac.evbevo.cunex.activity.SelectActiveStudentIDActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.GetListActivateIdentitiesInfo

class CheckStateStudent(val context: Context) {
    /**
     * Shared by the lookup methods and the launch methods, so it must be set before checkMode
     * runs. The single-identity branch of checkMultipleStudentIDUser replaces it.
     */
    var currentIdCard = ""

    /**
     * Optional; when null, failures only show their message.
     */
    var onErrorScanCallback: NisitLoginFlow.OnErrorCallback? = null
    companion object {
        /**
         * Mode codes read from each returned identity; checkMode maps 5 to FacultyActivity, 6 to
         * NisitCardChooseActivity and 7 to ActivatedLoginActivity.
         */
        const val ACTIVATE_MODE_NEW_STUDENT= 5
        const val ACTIVATE_MODE_ACTIVATE_TWO_YEAR = 6
        const val ACTIVATE_MODE_ACTIVATE= 7
    }
    /**
     * Ignores the success flag and the identity count and uses only the first identity's mode.
     */
    fun getActivateMode(idcard : String){
        currentIdCard = idcard
        val spotDialogTextBlack = SpotDialogTextBlack(context)
        spotDialogTextBlack.show()
        ClientService.getLoginAPI().activateMode(currentIdCard, object : RequestListener<GetListActivateIdentitiesInfo> {
            override fun onComplete(result: GetListActivateIdentitiesInfo) {
                spotDialogTextBlack.dismiss()
                if (!result.identities.isNullOrEmpty()) {
                    // For example, identities [{mode 6}, {mode 7}] give checkMode(6), which opens
                    // NisitCardChooseActivity with the entered id.
                    checkMode(result.identities!![0].mode)
                } else {
                        AlertDialogUtil.showMessage(context, context.getString(R.string.error_title), result.message,
                            DialogInterface.OnDismissListener { onErrorScanCallback?.onErrorAlertDismiss() })
                }
            }
            // The callback fires right away here, not after the toast goes away.
            override fun onError(errorInfo: ErrorInfo) {
                spotDialogTextBlack.dismiss()
                Toast.makeText(context, "Service Error", Toast.LENGTH_LONG).show()
                onErrorScanCallback?.onErrorAlertDismiss()
            }
        })

    }
    /**
     * Unlike getActivateMode, this checks the success flag and branches on how many identities
     * came back.
     */
    fun checkMultipleStudentIDUser(idcard : String) {
        currentIdCard = idcard
        val spotDialogTextBlack = SpotDialogTextBlack(context)
        spotDialogTextBlack.show()
        ClientService.getLoginAPI().activateMode(currentIdCard, object : RequestListener<GetListActivateIdentitiesInfo> {
            override fun onComplete(result: GetListActivateIdentitiesInfo) {
                spotDialogTextBlack.dismiss()
                if (result.success) {
                    val activateList = result.identities
                    // With several identities the user picks one in SelectActiveStudentIDActivity,
                    // which gets the whole result; checkMode is not called here.
                    if (activateList.size > 1) {

                        /**
                         * go to select active student_number
                         */
                        val intent = Intent(context, SelectActiveStudentIDActivity::class.java)
                        intent.putExtra("list_student_number", result)
                        context.startActivity(intent)
                        return
                    } else if (activateList.size == 1) {
                        // With a single identity, its id replaces the entered one, so both the
                        // saved id and the extras use it.
                        currentIdCard = activateList[0].id
                        checkMode(result.identities!![0].mode)
                    } else {
                        // Success with an empty list still ends in the error alert.
                        AlertDialogUtil.showMessage(context, context.getString(R.string.error_title), result.message,
                            DialogInterface.OnDismissListener { onErrorScanCallback?.onErrorAlertDismiss() })
                    }
                } else {
                    AlertDialogUtil.showMessage(context, context.getString(R.string.error_title), result.message,
                        DialogInterface.OnDismissListener { onErrorScanCallback?.onErrorAlertDismiss() })
                }


            }
            override fun onError(errorInfo: ErrorInfo) {
                spotDialogTextBlack.dismiss()
                Toast.makeText(context, "Service Error", Toast.LENGTH_LONG).show()
                onErrorScanCallback?.onErrorAlertDismiss()
            }
        })
    }
    fun checkMode(mode: Int) {
        // Runs before dispatch, so the id is saved even when the mode matches none of the three
        // branches and no activity opens.
        AppPref.setHisIdCard(context, currentIdCard)

        when (mode) {
            ACTIVATE_MODE_ACTIVATE -> requestActivatedStudent()
            ACTIVATE_MODE_ACTIVATE_TWO_YEAR -> requestActivate2YearStudent()
            ACTIVATE_MODE_NEW_STUDENT -> requestActivateNewStudent()
        }
    }
    fun requestActivateNewStudent() {
        val intentNewStudent = Intent(context, FacultyActivity::class.java)
        intentNewStudent.putExtra("id_card", currentIdCard)
        context.startActivity(intentNewStudent)
    }
    fun requestActivate2YearStudent(){
        val intentNewStudent = Intent(context, NisitCardChooseActivity::class.java)
        intentNewStudent.putExtra("id_card", currentIdCard)
        context.startActivity(intentNewStudent)
    }

    fun requestActivatedStudent() {
        val intentNewStudent = Intent(context, ActivatedLoginActivity::class.java)
        intentNewStudent.putExtra("id_card", currentIdCard)
        context.startActivity(intentNewStudent)
    }
}
