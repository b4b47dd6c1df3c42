/*
 * Request body whose JSON holds one field, "codes", a list of strings.
 */
package th.ac.evbevo.cunex.culinks.model

import com.google.gson.annotations.SerializedName

data class UpdateMyFavReq(
    @SerializedName("codes")
    val codes: List<String>
)
