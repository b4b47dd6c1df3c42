/*
 * Gson model of one result section: a display string, its SearchWidget items, and a show-all flag
 * with optional target and text. Only display, items and showAll lack defaults.
 */
package th.ac.evbevo.cunex.globalsearch.data.model

import com.google.gson.annotations.SerializedName

data class SearchWidgetSection(
    @SerializedName("display")
    val display: String,
    @SerializedName("items")
    val items: List<SearchWidget>,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("showAll")
    val showAll: Boolean,
    @SerializedName("showAllTarget")
    val showAllTarget: String? = null,
    @SerializedName("showAllText")
    val showAllText: String? = null,
    @SerializedName("title")
    val title: String? = null
)
