/*
 * Fetches the user API client from ClientService and turns its listener callbacks into a single
 * coroutine resumption, so callers suspend until the list arrives or an exception is thrown.
 */
package th.ac.evbevo.cunex.mappm.repository

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class MapRepositoryImpl : MapRepository {

    // Bridges the callback-based API call into a suspending call
    override suspend fun getAirQualityMap(lat: Double, lng: Double) = suspendCoroutine<List<AirQualityLocationInfo>> { continuation ->
            val api = ClientService.getUserAPI()
            // Without a client the coroutine fails at once instead of staying suspended forever.
            if (api == null) {
                continuation.resumeWithException(IllegalStateException("API client unavailable"))
                return@suspendCoroutine
            }
            api.getAirQualityMap(
                lat,
                lng,
                object : RequestListener<List<AirQualityLocationInfo>> {
                    override fun onComplete(result: List<AirQualityLocationInfo>) {
                        continuation.resume(result)
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        // Only the ErrorInfo message is carried into the thrown Throwable.
                        continuation.resumeWithException(Throwable(errorInfo.message))
                    }
                })
        }
}
