/*
 * Gson-mapped category record with hash, id, title and a Long index read from the JSON "index"
 * field.
 */
package th.ac.evbevo.cunex.culinks.model

import com.google.gson.annotations.SerializedName

data class CuLinkCategoryInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Long,
    @SerializedName("title")
    val title: String
)
