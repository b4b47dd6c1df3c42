/*
 * Pairs a Google Maps marker with the MapItem it displays.
 */
package th.ac.evbevo.cunex.smartmap.data.model

import com.google.android.gms.maps.model.Marker

import th.ac.evbevo.cunex.smartmap.data.response.MapItem

data class MarkerWithItem(
  val marker: Marker,
  val mapItem: MapItem
)
