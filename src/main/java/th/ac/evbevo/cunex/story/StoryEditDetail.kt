/*
 * Gson-mapped story record for editing, with each property bound to the JSON key of the same name;
 * only hash may be absent, defaulting to null.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class StoryEditDetail(
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("category") val category: String,
    @SerializedName("contact") val contact: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("title") val title: String,
    @SerializedName("video") val video: String
)
