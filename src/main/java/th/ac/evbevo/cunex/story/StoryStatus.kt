/*
 * Gson model of a story status response, with each property mapped to the JSON key of the same
 * name.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class StoryStatus(
    @SerializedName("hash") val hash: String,
    @SerializedName("id") val id: String,
    @SerializedName("cancelable") val cancelable: Boolean,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("remarksColor") val remarksColor: String,
    @SerializedName("tasks") val tasks: List<TaskItem>,
    @SerializedName("title") val title: String,
    @SerializedName("editable") val editable: Boolean,
)
