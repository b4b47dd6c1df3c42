/*
 * Holds an upload result: error code, message, success flag and url, all non-null and read-only.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class UploadDocumentRes(
    val errorCode: String,
    val message: String,
    val success: Boolean,
    val url: String
)
