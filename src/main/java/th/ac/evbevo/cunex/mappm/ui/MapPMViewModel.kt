/*
 * Turns air-quality readings into map markers for the UI. fetchAllMarker loads readings from the
 * repository into listAirQualityLocationInfo. A caller then passes those readings to moveCamera or
 * bindDataMarkerAll, which render each marker bitmap on the IO dispatcher and publish the batch
 * once through listMarkerOptions. moveCamera keeps listMarkerOptionsInfo as a cache, so it builds
 * only points that lie inside the given bounds and were not built before. A failure in any of
 * these coroutines clears isLoading and sends its message through errorMessage.
 */
package th.ac.evbevo.cunex.mappm.ui

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import th.ac.evbevo.cunex.mappm.LiveEvent
import th.ac.evbevo.cunex.mappm.MutableLiveEvent
import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo
import th.ac.evbevo.cunex.mappm.repository.MapRepository
import th.ac.evbevo.cunex.mappm.repository.MapRepositoryImpl

class MapPMViewModel(private val mapRepository: MapRepository) : ViewModel() {

    /**
     * Ignores modelClass and always returns a MapPMViewModel with a new MapRepositoryImpl, so the
     * cast is unchecked.
     */
    internal class MapPMViewModelFactory : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MapPMViewModel(MapRepositoryImpl()) as T
        }
    }

    fun moveCamera(context: Context, bounds: LatLngBounds, listAirQuality: List<AirQualityLocationInfo>) {
        viewModelScope.launch(coroutineExceptionHandler) {

            val listDisplay = withContext(Dispatchers.IO) {

                // The cache is locked so that the find-then-add below happens as one step for each
                // call, even when several moveCamera calls run on IO threads at once.
                return@withContext synchronized(listMarkerOptionsInfo) { ArrayList<MarkerOptions>().let { listData ->
                    listAirQuality.forEach { aqi ->
                        val latLng = LatLng(aqi.lat, aqi.lon)
                        if (bounds.contains(latLng)) {
                            // Only build markers that have not been created before
                            val isMatch = listMarkerOptionsInfo.find { builtMarker ->
                                builtMarker.position == latLng
                            }
                            if (isMatch == null) {
                                //Create Marker
                                val pmMarker = PMMarkerView(context)
                                pmMarker.setAirQualityLocationInfo(aqi)
                                //Loading view image to bitmap
                                val bmp = pmMarker.loadBitmapFromView()!!
                                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bmp)

                                val markerOptions = MarkerOptions()
                                    .position(LatLng(aqi.lat, aqi.lon))
                                    .title(aqi.value + "/" + aqi.color)
                                    .icon(bitmapDescriptor)
                                listMarkerOptionsInfo.add(markerOptions)
                                listData.add(markerOptions)
                            }
                        }
                    }
                    return@let listData
                } }
            }
            // Only the markers built in this call are emitted, not the whole cache, so the list is
            // empty when every visible point already exists.
            _listMarkerOptions.setEventValue(listDisplay)
        }
    }

    fun fetchAllMarker(lat: Double, lng: Double) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.setEventValue(true)
            // If this call throws, the handler resets the loading flag and the remaining lines are
            // skipped.
            val response = mapRepository.getAirQualityMap(lat, lng)
            _listAirQualityLocationInfo.value = response
            _isLoading.setEventValue(false)
        }
    }

    /**
     * Only moveCamera reads or adds to this list. Markers from bindDataMarkerAll are not recorded,
     * so moveCamera will build those points again.
     */
    private val listMarkerOptionsInfo = mutableListOf<MarkerOptions>()

    fun bindDataMarkerAll(context: Context , listAirQuality: List<AirQualityLocationInfo>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _isLoading.setEventValue(true)
            val listDisplay = withContext(Dispatchers.IO) {
                // Unlike moveCamera, this builds a marker for every reading, with no bounds filter
                // and no cache.
                return@withContext ArrayList<MarkerOptions>().let { listData ->
                    listAirQuality.forEach { aqi ->
                        //Create Marker
                        val pmMarker = PMMarkerView(context)
                        pmMarker.setAirQualityLocationInfo(aqi)
                        //Loading view image to bitmap
                        val bmp = pmMarker.loadBitmapFromView()!!
                        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bmp)
                        val markerOptions = MarkerOptions()
                            .position(LatLng(aqi.lat, aqi.lon))
                            .title(aqi.value)
                            .icon(bitmapDescriptor)
                        listData.add(markerOptions)
                    }
                    return@let listData
                }
            }
            _listMarkerOptions.setEventValue(listDisplay)
            _isLoading.setEventValue(false)
        }
    }

    private val _isLoading = MutableLiveEvent<Boolean>()
    private val _errorMessage = MutableLiveEvent<String>()

    /**
     * Passed to every launch in this class. A null localizedMessage is sent as an empty string.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _isLoading.setEventValue(false)
        _errorMessage.setEventValue(throwable.localizedMessage ?: "")
    }

    private val _listMarkerOptions = MutableLiveEvent<List<MarkerOptions>>()
    val listMarkerOptions: LiveEvent<List<MarkerOptions>> = _listMarkerOptions

    private val _listAirQualityLocationInfo = MutableLiveData<List<AirQualityLocationInfo>>()
    val listAirQualityLocationInfo: LiveData<List<AirQualityLocationInfo>> = _listAirQualityLocationInfo

    val isLoading: LiveEvent<Boolean> = _isLoading
    val errorMessage: LiveEvent<String> = _errorMessage
}
