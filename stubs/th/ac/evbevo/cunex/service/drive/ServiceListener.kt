// Stand-in for the app's Google Drive helper (Google sign-in and Drive are outside services that
// can't be had here): what GoogleDriveService reports back to its screen.
package th.ac.evbevo.cunex.service.drive

import java.io.File

interface ServiceListener {
    fun loggedIn()
    fun fileDownloaded(file: File)
    fun cancelled()
    fun handleError(exception: Exception)
}
