/*
 * Carries a privilege widget listing: titled lists of all items and recommended items, with an
 * availability flag, a message and a point value.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.reponse

import com.google.gson.annotations.SerializedName
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo

data class PrivilegeWidgetResponse(
    @SerializedName("allTitle")
    val allTitle: String,
    @SerializedName("items")
    val items: List<PrivilegeWidgetInfo>?,
    @SerializedName("recommendTitle")
    val recommendTitle: String,
    @SerializedName("recommends")
    val recommends: List<PrivilegeWidgetInfo>?,
    @SerializedName("unavailable")
    val unavailable: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("point")
    val point: Number?
)
