package th.ac.evbevo.cunex.service.model.mapBuildingFilter

import com.google.gson.annotations.SerializedName

/**
 * The buildings of one building filter, for the category list and its pins.
 */
class MapBuildingFilterResponse(
    @SerializedName("items") val items: List<ItemsResponse>?
)
