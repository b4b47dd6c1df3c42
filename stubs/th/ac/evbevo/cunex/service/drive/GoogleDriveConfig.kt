// Stand-in for the app's Google Drive helper (Google sign-in and Drive are outside services that
// can't be had here): what the picker is called and which document types it offers.
package th.ac.evbevo.cunex.service.drive

class GoogleDriveConfig(val configName: String?, val mimeTypes: List<String>?)
