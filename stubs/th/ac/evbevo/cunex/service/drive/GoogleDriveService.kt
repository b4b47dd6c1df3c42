// Stand-in for the app's Google Drive helper (Google sign-in and Drive are outside services that
// can't be had here). Signing in picks a Google account known to the device; picking a file opens
// the system document picker (Drive shows there as a documents provider when it is installed) and
// the picked file is copied into the cache folder before it is handed to the listener.
package th.ac.evbevo.cunex.service.drive

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

class GoogleDriveService(private val activity: Activity, private val config: GoogleDriveConfig) {

    companion object {
        const val REQUEST_CODE_SIGN_IN = 106
        const val REQUEST_CODE_OPEN_ITEM = 108
        private const val PREFS = "google_drive_service"
        private const val KEY_ACCOUNT = "account"

        val documentMimeTypes = listOf("application/pdf", "image/png", "image/jpeg")
    }

    private var serviceListener: ServiceListener? = null

    private val prefs by lazy { activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE) }

    fun setServiceListener(listener: ServiceListener) {
        serviceListener = listener
    }

    /** Reports loggedIn when an account was chosen before. */
    fun checkLoginStatus() {
        if (!prefs.getString(KEY_ACCOUNT, null).isNullOrEmpty()) serviceListener?.loggedIn()
    }

    fun auth() {
        val intent = AccountManager.newChooseAccountIntent(
            null, null, arrayOf("com.google"), null, null, null, null
        )
        activity.startActivityForResult(intent, REQUEST_CODE_SIGN_IN)
    }

    /** Opens the picker for the given types, or for the configured ones when null. */
    fun pickFiles(mimeTypes: List<String>?) {
        val types = mimeTypes ?: config.mimeTypes ?: documentMimeTypes
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
            .putExtra(Intent.EXTRA_TITLE, config.configName)
        activity.startActivityForResult(intent, REQUEST_CODE_OPEN_ITEM)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                val account = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                if (resultCode == Activity.RESULT_OK && !account.isNullOrEmpty()) {
                    prefs.edit().putString(KEY_ACCOUNT, account).apply()
                    serviceListener?.loggedIn()
                } else {
                    serviceListener?.cancelled()
                }
            }
            REQUEST_CODE_OPEN_ITEM -> {
                val uri = data?.data
                if (resultCode != Activity.RESULT_OK || uri == null) {
                    serviceListener?.cancelled()
                    return
                }
                try {
                    serviceListener?.fileDownloaded(copyToCache(uri))
                } catch (e: IOException) {
                    serviceListener?.handleError(e)
                }
            }
        }
    }

    private fun copyToCache(uri: Uri): File {
        var name = uri.lastPathSegment ?: "drive_file"
        activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(activity.cacheDir, File(name).name)
        val input = activity.contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
