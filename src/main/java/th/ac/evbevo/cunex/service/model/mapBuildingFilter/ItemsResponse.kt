package th.ac.evbevo.cunex.service.model.mapBuildingFilter

import com.google.gson.annotations.SerializedName

/**
 * One building in the building filter list: its category, pin (imgId, "sel" appended while
 * selected), position, title, type and value, and whether the user picked it.
 */
data class ItemsResponse(
    @SerializedName("category") val category: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("imgId") var imgId: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("selected") var selected: Boolean = false
)
