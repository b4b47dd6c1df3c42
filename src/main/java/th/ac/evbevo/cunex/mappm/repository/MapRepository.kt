/*
 * Declares a suspending lookup of air-quality locations for a latitude and longitude.
 */
package th.ac.evbevo.cunex.mappm.repository

import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo

interface MapRepository {

    suspend fun getAirQualityMap(lat: Double, lng: Double) :List<AirQualityLocationInfo>

}
