/*
 * Gson body for claiming a privilege: id is sent as "code", and a null qty or point is left out.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.request

import com.google.gson.annotations.SerializedName

data class ClaimPrivilegeRequestBody(
    @SerializedName("code")
    val id: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("qty")
    val qty : Number? ,
    @SerializedName("point")
    val point : Number?
)
