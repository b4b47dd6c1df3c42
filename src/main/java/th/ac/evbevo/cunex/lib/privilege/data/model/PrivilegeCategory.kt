/*
 * Gson maps a category's JSON keys id, img, title and index; img fills imageIconUrl, and index is
 * nullable.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import com.google.gson.annotations.SerializedName

data class PrivilegeCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val imageIconUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("index")
    val index: Long? = null
)
