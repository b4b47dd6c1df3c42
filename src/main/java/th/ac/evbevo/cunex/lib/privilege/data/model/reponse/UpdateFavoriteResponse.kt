/*
 * Carries the reply to a favorite update: a success flag with an optional error code and message.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.reponse

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteResponse(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean
)
