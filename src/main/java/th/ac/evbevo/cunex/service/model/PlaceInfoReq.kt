/*
 * Has the same shape as PlaceInfo, but holds the coordinates as nullable strings instead of
 * doubles.
 */
package th.ac.evbevo.cunex.service.model

class PlaceInfoReq (var lat:String?, var long: String?,
                 var title: String)
