package th.ac.evbevo.cunex.service.model.mapBuildingFilter

import com.google.gson.annotations.SerializedName

/**
 * One building of the building list, with the category it is filtered by. imgId names its pin
 * drawable ("sel" is appended while it is the picked one); selected is its category's check box,
 * where null counts as checked.
 */
class ItemsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("imgId") var imgId: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("category") val category: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("selected") var selected: Boolean?
)
