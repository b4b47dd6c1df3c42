/*
 * Holds the server's returnCode and returnMessage from an error body, which default to 0 and null.
 */
package th.ac.evbevo.cunex.lib.privilege.data.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("returnCode")
    val code: Int? = 0,
    @SerializedName("returnMessage")
    val message: String? = null
)
