package th.ac.evbevo.cunex.smartmap.data.response

import com.google.gson.annotations.SerializedName

/**
 * Search hits grouped by map mode; only sos may be absent.
 */
data class MapSearchResponse(
    @SerializedName("gardens") val gardens: List<MapSearchItem>,
    @SerializedName("transports") val transports: List<MapSearchItem>,
    @SerializedName("buildings") val buildings: List<MapSearchItem>,
    @SerializedName("sos") val sos: List<MapSearchItem>?,
    @SerializedName("deals") val deals: List<MapSearchItem>,
    @SerializedName("cameras") val cameras: List<MapSearchItem>
)
