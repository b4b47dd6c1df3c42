package th.ac.evbevo.cunex.smartmap.data.response

import com.google.gson.annotations.SerializedName

/**
 * One search hit on the map: its title, the kind of place (type) and the value that selects it.
 */
data class MapSearchItem(
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
)
