/*
 * Gson model of one story's detail, with each property read from the JSON key named in its
 * SerializedName. Only hash, status, statusColor and video are declared nullable. Gson fills the
 * fields by reflection, so a missing key can still leave a non-null String null, and missing
 * counts become 0.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class StoryDetail(
    @SerializedName("category") val category: String,
    @SerializedName("hash") val hash: String?,
    @SerializedName("contact") val contact: String,
    @SerializedName("id") val id: String,
    @SerializedName("cover") val cover: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("sender") val sender: String,
    @SerializedName("title") val title: String,
    @SerializedName("statLike") val statLike: Int,
    @SerializedName("statSave") val statSave: Int,
    @SerializedName("statShare") val statShare: Int,
    @SerializedName("statView") val statView: Int,
    @SerializedName("status") val status: String?,
    @SerializedName("statusColor") val statusColor: String?,
    @SerializedName("video") val video: String?
)
