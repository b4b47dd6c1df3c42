/*
 * Open response base whose fields default to success with empty strings.
 */
package th.ac.evbevo.cunex.lib.privilege.service.model

open class BaseResult(
    val errorCode: String = "",
    val message: String = "",
    val success: Boolean = true,
    val externalUrl: String = ""
)
