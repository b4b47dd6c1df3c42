/*
 * Handles the reply to the token request for StudentCardFragmentV3. It closes the loader it was
 * given. On a successful result it opens result.appUrl when the package in AppUtils.KPLUSPAKAGE is
 * installed, or a store page when it is not.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.net.Uri
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class StudentCardFragmentV3KPlusListener(
    private val loading: SpotDialogTextBlack,
    private var fragment: StudentCardFragmentV3,
) :
    RequestListener<KPlusInfo> {
    override fun onComplete(result: KPlusInfo) {
        loading.dismiss()
        // A false success flag means the server answered but refused. Its message goes into an
        // alert, the same way a request error does.
        if (result.success) {

            if (Utils.isPackageInstalled(fragment.activity, AppUtils.KPLUSPAKAGE)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.appUrl))
                // This is started from the activity, so the 333 result reaches the activity's
                // onActivityResult, not the fragment's.
                fragment.activity.startActivityForResult(intent, 333)
            } else {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.kasikorn.retail.mbanking.wap")
                )
                fragment.activity.startActivity(intent)

            }
        } else {
            AlertDialogUtil.showMessage(fragment.activity, result.message)

        }

    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(fragment.activity, errorInfo.message)


    }

}
