/*
 * Gson body that sets a privilege's favorite flag, sending id under the JSON name "code".
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteRequestBody(
    @SerializedName("code")
    val id: String,
    @SerializedName("favorite")
    val favorite: Boolean
)
