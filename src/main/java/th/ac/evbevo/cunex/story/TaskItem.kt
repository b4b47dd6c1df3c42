/*
 * Holds one task record that Gson fills from JSON keys of the same names; only id and checked are
 * declared non-nullable, and the rest may be null.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class TaskItem(
        @SerializedName("hash") val hash: String?,
        @SerializedName("id") val id: String,
        @SerializedName("action") val action: String?,
        @SerializedName("checked") val checked: Boolean,

        @SerializedName("color") val color: String?,
        @SerializedName("completedDate") val completedDate: String?,
        @SerializedName("memo") val memo: String?,

        @SerializedName("result") val result: String?,
        @SerializedName("title") val title: String?
)
