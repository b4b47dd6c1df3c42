/*
 * Gson model of one search widget item. Every field is a nullable String defaulting to null, and
 * type stays raw text.
 */
package th.ac.evbevo.cunex.globalsearch.data.model

import com.google.gson.annotations.SerializedName

data class SearchWidget(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
)
