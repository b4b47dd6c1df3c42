package th.ac.evbevo.cunex.lib.privilege.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The claimed coupon's id, sent as "code" like the other privilege request bodies.
 */
data class UsePrivilegeRequestBody(
    @SerializedName("code")
    val id: String
)
