package th.ac.evbevo.cunex.smartmap.data.response

import com.google.gson.annotations.SerializedName

/**
 * One search hit: type is the modeString of the map mode it belongs to, value the item's value in
 * that mode.
 */
data class MapSearchItem(
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
)
