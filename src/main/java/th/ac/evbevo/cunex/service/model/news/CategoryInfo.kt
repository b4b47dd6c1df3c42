/*
 * Models a news category that Gson fills from the JSON keys hash, id, index and title, plus one
 * string constant.
 */
package th.ac.evbevo.cunex.service.model.news

import com.google.gson.annotations.SerializedName

data class CategoryInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("index")
    val index: Long,
    @SerializedName("title")
    val title: String
) {
    companion object {
        const val CATEGORY_ID_ALL = "CATEGORY_ID_ALL"
    }
}
