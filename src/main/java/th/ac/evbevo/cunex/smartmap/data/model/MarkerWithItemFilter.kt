/*
 * Binds a Google Maps Marker to one ItemsResponse entry, as MarkerWithItem does for MapItem.
 */
package th.ac.evbevo.cunex.smartmap.data.model

import com.google.android.gms.maps.model.Marker

import th.ac.evbevo.cunex.service.model.mapBuildingFilter.ItemsResponse

data class MarkerWithItemFilter(
  val marker: Marker,
  val mapItem: ItemsResponse
)
