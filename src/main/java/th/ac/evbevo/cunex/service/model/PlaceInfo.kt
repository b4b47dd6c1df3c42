/*
 * Holds a place as nullable Double coordinates plus a title; being Serializable, Java
 * serialization can write it.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class PlaceInfo (var lat:Double?, var long: Double?,
                 var title: String) : Serializable
