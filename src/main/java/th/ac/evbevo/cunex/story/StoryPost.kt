/*
 * Maps a JSON story response by Gson field names: a success flag, an error code and message, and
 * the story's id, label, lastId and url.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class StoryPost (
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("label") val label: String?,
    @SerializedName("lastId") val lastId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?
        )
