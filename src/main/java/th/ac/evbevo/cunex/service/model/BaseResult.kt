/*
 * Open result base; built with no arguments, it reports success with empty strings.
 */
package th.ac.evbevo.cunex.service.model

open class BaseResult(
    val errorCode: String = "",
    val message: String = "",
    val success: Boolean = true,
    val externalUrl: String = "",
    val point: String? = ""
)
