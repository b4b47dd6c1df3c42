/*
 * Carries the reply to using a privilege: a success flag, an optional error code and message, and
 * the use date as text.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.reponse

import com.google.gson.annotations.SerializedName

data class UsePrivilegeResponse(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("usedate")
    val usedate: String?
)
