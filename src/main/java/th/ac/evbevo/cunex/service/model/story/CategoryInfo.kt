package th.ac.evbevo.cunex.service.model.story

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
        /**
         * category ID when user want to show all category
         */
        const val CATEGORY_ID_ALL = "CATEGORY_ID_ALL"
    }
}
