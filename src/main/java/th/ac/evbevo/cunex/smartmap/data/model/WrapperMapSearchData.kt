/*
 * Groups a list of search results with the MapMode they belong to.
 */
package th.ac.evbevo.cunex.smartmap.data.model

import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchItem

data class WrapperMapSearchData (
  val mapMode: MapMode,
  val searchResults: List<MapSearchItem>
)
