/*
 * Holds one story entry decoded from JSON by Gson, with each property filled from the JSON key
 * named in its SerializedName annotation.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares every field, so two stories with the same id but different
 * counts such as statLike are not equal; extLink is decoded as a nested ExtLinkItem object.
 */
data class Story(
 @SerializedName("detail") val detail: String?,
 @SerializedName("hash") val hash: String,
 @SerializedName("icon") val icon: String,
 @SerializedName("id") val id: String,
 @SerializedName("color") val color: String,
 @SerializedName("image") val image: String,
 @SerializedName("pinned") val pinned: Boolean,
 @SerializedName("title") val title: String?,
 @SerializedName("isLike") val isLike: Boolean,
 @SerializedName("isSave") val isSave: Boolean,
 @SerializedName("sender") val sender: String?,
 @SerializedName("sharable") val sharable: Boolean,
 @SerializedName("shareUrl") val shareUrl: String,
 @SerializedName("url") val url: String,
 @SerializedName("extLink") val extLink: ExtLinkItem?,
 @SerializedName("statLike") val statLike: Int,
 @SerializedName("statSave") val statSave: Int,
 @SerializedName("statShare") val statShare: Int,
 @SerializedName("statView") val statView: Int,
 @SerializedName("status") val status: String?,
 @SerializedName("statusColor") val statusColor: String?,
 @SerializedName("video") val video: String?
)
