/*
 * Opens the destination returned by an external service request, choosing how by link type, after
 * closing the loading dialog. It shows the message when the result reports failure or the request
 * errors.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.net.Uri

import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.ExternalServiceInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class StudentJourneyListener(private val loading: SpotDialogTextBlack,private val fragment: HomeFragment) : RequestListener<ExternalServiceInfo> {
    override fun onComplete(result: ExternalServiceInfo) {
        loading.dismiss()
        if (result.success) {
            // App links are handed to any app that accepts an ACTION_VIEW intent, and a failure to
            // start one, such as no matching app, is caught and ignored.
            if (result.linkType == ExternalLinkInfo.TYPE_APP) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(result.url)
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                }
            } else if (result.linkType == ExternalLinkInfo.TYPE_CUNEX) {
                // Internal scheme links are routed through the fragment's schemeUtils inside this
                // app.
                fragment.schemeUtils.openPageFromSchemeInternal(fragment.requireActivity(), result.url)
            } else if (result.linkType == ExternalLinkInfo.TYPE_WEB) {
                // Web links open the in-app web view with the URL under "link" and the server's
                // user agent under "userAgent".
                val intent = Intent(fragment.context, WebviewDetailActivity::class.java)
                intent.putExtra("link", result.url)
                    .putExtra("userAgent", result.userAgent)
                fragment.startActivity(intent)
            } else { // any other link type
                // Any other link type also opens the web view, but it passes only the URL and no
                // user agent.
                val intent = Intent(fragment.requireActivity(), WebviewDetailActivity::class.java)
                intent.putExtra("link", result.url)
                fragment.startActivity(intent)
            }
        } else {
            // A null failure message is shown as an empty string.
            AlertDialogUtil.showMessage(
                fragment.requireActivity(),
                result.message ?: ""
            )
        }
        }

    override fun onError(errorInfo: ErrorInfo) {
        // On a request error the dialog is closed before the error message is shown, just as on
        // completion.
        loading.dismiss()
        AlertDialogUtil.showMessage(
            fragment.requireActivity(),
            errorInfo.message
        )
    }
}
