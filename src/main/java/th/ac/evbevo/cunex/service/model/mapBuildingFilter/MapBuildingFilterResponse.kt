package th.ac.evbevo.cunex.service.model.mapBuildingFilter

import com.google.gson.annotations.SerializedName

/**
 * The buildings the building filter offers.
 */
data class MapBuildingFilterResponse(
    @SerializedName("items") val items: List<ItemsResponse>?
)
