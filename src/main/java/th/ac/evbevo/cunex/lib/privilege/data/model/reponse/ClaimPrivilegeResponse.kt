/*
 * Carries the reply to a privilege claim: a success flag, error code and message, plus an optional
 * code, expiry time, id and suggestion.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.reponse

import com.google.gson.annotations.SerializedName
import th.ac.evbevo.cunex.lib.privilege.data.model.Suggestion

data class ClaimPrivilegeResponse(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: String?,
    @SerializedName("expiretime")
    val expiretime: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("suggestion")
    val suggestion: Suggestion? = null
)
