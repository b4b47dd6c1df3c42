/*
 * Drives the smart map screen: it asks the user API for map data, marker details, building lists,
 * search results, live buses and shutdown notices, then turns each callback into events and one
 * LiveData for the view to observe. A typical path starts at selectMapMode, selectMapFilter or
 * selectSearchItem and goes through getMapData. On success, getMapData publishes remarks, filters
 * and items, moves the camera and may open a marker through onClickMarker, which calls one detail
 * fetch chosen by the item's type string. Three private fields (currentMode, currentLocation and
 * currentFilter) carry state between calls. Most requests set the loading event true before
 * sending and false in both callbacks.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import th.ac.evbevo.cunex.mappm.LiveEvent
import th.ac.evbevo.cunex.mappm.MutableLiveEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.MapBuildingFilterResponse
import th.ac.evbevo.cunex.service.model.shutdown.ShutDownResponse
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.model.WrapperMapSearchData
import th.ac.evbevo.cunex.smartmap.data.response.BusDetailInfo
import th.ac.evbevo.cunex.smartmap.data.response.GardenDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapAirQualityDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapBuildingDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapCCTVDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapData
import th.ac.evbevo.cunex.smartmap.data.response.MapFilter
import th.ac.evbevo.cunex.smartmap.data.response.MapItem
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchItem
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchResponse
import th.ac.evbevo.cunex.smartmap.data.response.MapSosDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapStationDetail
import th.ac.evbevo.cunex.smartmap.data.response.RoutInfo

/**
 * Requests report back through RequestListener callbacks, and their results are pushed to the view
 * as events; the only retained value is the latest MapData.
 */
class SmartMapViewModel : ViewModel() {


    /**
     * Set true when most requests start and false in both their onComplete and onError, so an
     * error still hides the spinner.
     */
    private val _showLoading = MutableLiveEvent<Boolean>()
    fun getShowLoading(): LiveEvent<Boolean> = _showLoading

    private val _showError = MutableLiveEvent<String>()
    fun getShowError(): LiveEvent<String> = _showError

    /**
     * A LiveData keeps its latest value and hands it to any observer that subscribes later, so the
     * last loaded map survives a view being recreated.
     */
    private val _currentMapData = MutableLiveData<MapData>()
    fun getCurrentMapData(): LiveData<MapData> = _currentMapData

    private val _showMapFilterEvent = MutableLiveEvent<List<MapFilter>>()
    fun getShowMapFilterEvent(): LiveEvent<List<MapFilter>> = _showMapFilterEvent

    private val _showMapItemEvent = MutableLiveEvent<List<MapItem>>()
    fun getShowMapItemEvent(): LiveEvent<List<MapItem>> = _showMapItemEvent

    private val _showMapCCTVTypeDetailEvent = MutableLiveEvent<Boolean>()
    fun getShowMapCCTVTypeDetailEvent(): LiveEvent<Boolean> = _showMapCCTVTypeDetailEvent

    // RoutInfo เอาไว้โชว์ว่ารถแต่ละสายวิ่งผ่านสถานีไหนบ้าง
    private val _showMapCUPopBus = MutableLiveEvent<BusDataEventInfo>()
    fun getShowMapCUPopBus(): LiveEvent<BusDataEventInfo> = _showMapCUPopBus

    private val _showBuildingDetailEvent = MutableLiveEvent<MapBuildingDetail>()
    fun getShowBuildingDetailEvent(): LiveEvent<MapBuildingDetail> = _showBuildingDetailEvent

    private val _showBuildingListEvent = MutableLiveEvent<MapBuildingFilterResponse>()
    fun getShowBuildingListEvent(): LiveEvent<MapBuildingFilterResponse> = _showBuildingListEvent

    /**
     * Receives the value of every tapped marker before any detail request for it is sent.
     */
    private val _selectValue = MutableLiveEvent<String>()
    fun getSelectValue(): LiveEvent<String> = _selectValue

    private val _showPrivilegeDetailEvent = MutableLiveEvent<MapPrivilegeDetail>()
    fun getShowPrivilegeDetailEvent(): LiveEvent<MapPrivilegeDetail> = _showPrivilegeDetailEvent

    private val _showSosDetailEvent = MutableLiveEvent<MapSosDetail>()
    fun getShowSosDetailEvent(): LiveEvent<MapSosDetail> = _showSosDetailEvent

    private val _showCCTVDetailEvent = MutableLiveEvent<MapCCTVDetail>()
    fun getShowCCTVDetailEvent(): LiveEvent<MapCCTVDetail> = _showCCTVDetailEvent

    private val _showAQDetailEvent = MutableLiveEvent<MapAirQualityDetail>()
    fun getShowAQDetailEvent(): LiveEvent<MapAirQualityDetail> = _showAQDetailEvent

    private val _showMapBusDetailEvent = MutableLiveEvent<BusDetailInfo>()
    fun getShowMapBusDetailEvent(): LiveEvent<BusDetailInfo> = _showMapBusDetailEvent

    private val _showMapGardenDetailEvent = MutableLiveEvent<GardenDetail>()
    fun getShowMapGardenDetailEvent(): LiveEvent<GardenDetail> = _showMapGardenDetailEvent

    private val _showStationDetailEvent = MutableLiveEvent<MapStationDetail>()
    fun getShowStationDetailEvent(): LiveEvent<MapStationDetail> = _showStationDetailEvent

    private val _showRemarks = MutableLiveEvent<String>()
    fun getShowRemarks(): LiveEvent<String> = _showRemarks

    /**
     * Filled only by getCurrentBus, with the list the API returns unchanged.
     */
    private val _showCurrentBusInfo = MutableLiveEvent<List<MapItem>>()
    fun getShowCurrentBusInfo(): LiveEvent<List<MapItem>> = _showCurrentBusInfo

    /**
     * Emitted once after each successful map load, either at the matched marker or at the centre
     * coordinates of the result.
     */
    private val _moveToLocationEvent = MutableLiveEvent<LatLng>()
    fun getMoveToLocationEvent(): LiveEvent<LatLng> = _moveToLocationEvent

    private val _showMarkerInfoEvent = MutableLiveEvent<MapItem>()
    fun getShowMarkerInfoEvent(): LiveEvent<MapItem> = _showMarkerInfoEvent

    private val _clearScreenDetailEvent = MutableLiveEvent<Unit>()
    fun getClearScreenDetailEvent(): LiveEvent<Unit> = _clearScreenDetailEvent

    /**
     * Emitted together with _selectCurrentMode inside updateCurrentModeAndFilter.
     */
    private val _updateSelectedMode = MutableLiveEvent<MapMode>()
    fun getUpdateSelectedMode(): LiveEvent<MapMode> = _updateSelectedMode

    private val _showSearchResultsEvent = MutableLiveEvent<Pair<String, List<WrapperMapSearchData>>>()
    fun getShowSearchResultsEvent(): LiveEvent<Pair<String, List<WrapperMapSearchData>>> = _showSearchResultsEvent

    private val _showEmptySearchResultsEvent = MutableLiveEvent<Boolean>()
    fun getShowEmptySearchResultsEvent(): LiveEvent<Boolean> = _showEmptySearchResultsEvent

    /**
     * Starts as NONE and changes only in updateCurrentModeAndFilter, which runs after getMapData
     * succeeds or inside clearData; selectMapFilter reads it, so a filter picked before the first
     * load is sent with NONE.
     */
    private var currentMode = MapMode.NONE
    /**
     * Formatted as "latitude,longitude" into location-aware requests, so until
     * updateCurrentLocation is called every such request sends "0.0,0.0".
     */
    private var currentLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * Replaced by resetAllParameter and written back through updateCurrentModeAndFilter;
     * selectMapMode reads its value when the caller passes no filter.
     */
    private var currentFilter = MapFilter(false, "", "")
    /**
     * Used by selectSearchItem, so jumping to a search hit requests data without the filter
     * currently chosen on screen.
     */
    private val noneFilter = MapFilter(false, "", "")

    private val _selectCurrentMode = MutableLiveEvent<MapMode>()
    fun getSelectCurrentMode(): LiveEvent<MapMode> = _selectCurrentMode

    private val _selectCurrentFilter = MutableLiveEvent<String>()
    fun getSelectCurrentFilter(): LiveEvent<String> = _selectCurrentFilter

    private val _shutdownList = MutableLiveEvent<List<ShutDownResponse>>()
    fun getShutdownList(): LiveEvent<List<ShutDownResponse>> = _shutdownList

    /**
     * Called first in selectMapMode, so the null-filter fallback there reads the value that was
     * just reset, not one left from earlier.
     */
    private fun resetAllParameter() {
        currentFilter = MapFilter(false, "", "")
    }

    /**
     * The mode's modeString, extra, "lat,lon" and the filter are sent to the API.
     * forceMoveToMapItem names a search hit that the map should centre on and open once the data
     * arrives.
     */
    private fun getMapData(
        mapMode: MapMode,
        extra: String,
        location: LatLng,
        mapFilter: String,
        forceMoveToMapItem: MapSearchItem? = null,
    ) {
        _showLoading.setEventValue(true)

        ClientService.getUserAPI()?.getMapData(mapMode.modeString, extra, "${location.latitude},${location.longitude}", mapFilter, object : RequestListener<MapData> {
            override fun onComplete(result: MapData) {
                // viewModelScope launches on the main dispatcher, and LiveData.value may only be
                // assigned on the main thread, so the whole result is published from there.
                viewModelScope.launch {
                    _currentMapData.value = result
                    // Null remarks and empty remarks both reach the observer as "", so it always
                    // gets a String.
                    if (result.remarks.isNullOrEmpty()) _showRemarks.setEventValue("")
                    else _showRemarks.setEventValue(result.remarks)

                    // Null filter or item lists are sent as empty lists, so the view clears stale
                    // markers rather than keeping them.
                    _showMapFilterEvent.setEventValue(result.filters ?: emptyList())
                    _showMapItemEvent.setEventValue(result.items ?: emptyList())
                    _showLoading.setEventValue(false)
                    // True only when the mode requested was CCTV. The flag comes from the
                    // argument, not from anything in the response.
                    _showMapCCTVTypeDetailEvent.setEventValue(mapMode == MapMode.CCTV)
                    // isSelect is true only for POPBUS; the filters and routes go out even in
                    // other modes, using empty lists for nulls.
                    _showMapCUPopBus.setEventValue(BusDataEventInfo(mapMode == MapMode.POPBUS, result.filters ?: emptyList(), result.routs ?: emptyList()))
                    // Emitted before the marker handling below, so a detail panel that
                    // onClickMarker opens is not cleared by this same load.
                    _clearScreenDetailEvent.setEventValue(Unit)

                    // moveTo marker ของ station, bus (มี routes)
                    // moveTo marker อื่น ๆ จาก items
                    // Routes are searched in order and the first matching station is selected
                    // once. With no forced item the comparison is against null, so an item
                    // matches only if its value is also null. With no match the map centres on
                    // the result's lat/lon.
                    val findMarker = if (forceMoveToMapItem?.type == MapMode.POPBUS.modeString || forceMoveToMapItem?.type == MapMode.STATION.modeString) {
                        // Example: routes A[s1,s2] and B[s2,s3] with forced value s2 give s2 from
                        // route A, because firstNotNullOfOrNull stops at the first route that has
                        // a match.
                        result.routs?.firstNotNullOfOrNull { routInfo -> routInfo.stations.find { it.value == forceMoveToMapItem?.value } }
                    } else {
                        result.items?.find { it.value == forceMoveToMapItem?.value }
                    }
                    // On a match the camera moves, the marker's info is shown and onClickMarker
                    // starts its detail request, which turns loading back on just after it was
                    // turned off above.
                    if (findMarker != null) {
                        _moveToLocationEvent.setEventValue(LatLng(findMarker.lat, findMarker.lon))
                        _showMarkerInfoEvent.setEventValue(findMarker)
                        onClickMarker(findMarker)
                    } else {
                        _moveToLocationEvent.setEventValue(LatLng(result.lat, result.lon))
                    }

                    // The mode is stored only after a successful load. A failed request leaves
                    // currentMode, the items and the filters as they were.
                    updateCurrentModeAndFilter(mapMode, currentFilter)
                }
            }

            // Only the spinner is cleared here; the view gets no error message and the earlier map
            // data stays on screen.
            override fun onError(errorInfo: ErrorInfo) {
                // TODO: Process on Error
                _showLoading.setEventValue(false)
            }
        })
    }


    // suspendCoroutine เอาไว้แปลง callback ให้เป็น suspend function
    private suspend fun searchingMapData(keyword: String): MapSearchResponse {
        // The API callback is bridged so searchMapData can await it; an error becomes a Throwable
        // that carries errorInfo.message, and the caller's catch handles it.
        return suspendCoroutine { continuation ->
            ClientService.getUserAPI()?.searchMapData(keyword, object : RequestListener<MapSearchResponse> {

                override fun onComplete(result: MapSearchResponse) {
                    continuation.resume(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    // Resumes the continuation with an exception.
                    continuation.resumeWithException(Throwable(message = errorInfo.message))
                }
            })
        }
    }

    /**
     * Emits the mode on both mode events and stores mode and filter, so the later selectMapFilter
     * calls and null-filter fallbacks use them.
     */
    private fun updateCurrentModeAndFilter(mapMode: MapMode, mapFilter: MapFilter) {
        _updateSelectedMode.setEventValue(mapMode)
        currentMode = mapMode
        currentFilter = mapFilter
        _selectCurrentMode.setEventValue(mapMode)
    }

    //ดึงรายละเอียดอาคารของ marker ที่เลือก
    private fun getBuildingDetail(mapItem: MapItem) {
        // Sends the marker's value and the stored currentLocation, not the location that
        // getMapData used.
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapBuildingDetail(mapItem.value, "${currentLocation.latitude},${currentLocation.longitude}", object : RequestListener<MapBuildingDetail> {
            override fun onComplete(result: MapBuildingDetail) {
                _showBuildingDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Only selectMapBuildFilter calls this. The whole response goes to the view, and currentMode
     * and the map items are left unchanged.
     */
    private fun getBuildingList(extra: String, location: LatLng, mapFilter: String) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapBuildingList(extra, "${location.latitude},${location.longitude}", mapFilter, object : RequestListener<MapBuildingFilterResponse> {
            override fun onComplete(result: MapBuildingFilterResponse) {
                _showBuildingListEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Sends the marker value and currentLocation as a "lat,lon" string, the same way
     * getBuildingDetail does.
     */
    private fun getPrivilegeDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapPrivilegeDetail(mapItem.value, "${currentLocation.latitude},${currentLocation.longitude}", object : RequestListener<MapPrivilegeDetail> {
            override fun onComplete(result: MapPrivilegeDetail) {
                _showPrivilegeDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Also location-aware: the request carries currentLocation as a "lat,lon" string along with
     * the marker value.
     */
    private fun getSosDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapSosDetail(mapItem.value, "${currentLocation.latitude},${currentLocation.longitude}", object : RequestListener<MapSosDetail> {
            override fun onComplete(result: MapSosDetail) {
                _showSosDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Unlike the building, privilege and SOS lookups, this request sends only the marker value,
     * with no location.
     */
    private fun getCCTVDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapCCTVDetail(mapItem.value, object : RequestListener<MapCCTVDetail> {
            override fun onComplete(result: MapCCTVDetail) {
                _showCCTVDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Sends only the marker value and publishes the air-quality result on its own event.
     */
    private fun getAirQualityDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapAirQualityDetail(mapItem.value, object : RequestListener<MapAirQualityDetail> {
            override fun onComplete(result: MapAirQualityDetail) {
                _showAQDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Sends only the station marker's value; route stations found in getMapData come here through
     * onClickMarker.
     */
    private fun getStationDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapStationDetail(mapItem.value, object : RequestListener<MapStationDetail> {
            override fun onComplete(result: MapStationDetail) {
                _showStationDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }


    /**
     * Serves both the POPBUS and BUS marker types, so both open the same bus detail event.
     */
    private fun getBusDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapBusDetail(mapItem.value, object : RequestListener<BusDetailInfo> {
            override fun onComplete(result: BusDetailInfo) {
                _showMapBusDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }


    /**
     * Sends only the marker value; GARDEN markers and garden search hits come here through
     * onClickMarker.
     */
    private fun getGardenDetail(mapItem: MapItem) {
        _showLoading.setEventValue(true)
        ClientService.getUserAPI()?.getMapGardenDetail(mapItem.value, object : RequestListener<GardenDetail> {
            override fun onComplete(result: GardenDetail) {
                _showMapGardenDetailEvent.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }
        })
    }

    /**
     * Does not turn loading on itself but turns it off in both callbacks, so a spinner started by
     * another request is hidden when this one returns.
     */
    fun getCurrentBus(filter: String) {
        ClientService.getUserAPI()?.getBusCurrent(filter, object : RequestListener<List<MapItem>> {
            override fun onComplete(result: List<MapItem>) {
                _showCurrentBusInfo.setEventValue(result)
                _showLoading.setEventValue(false)
            }

            override fun onError(errorInfo: ErrorInfo) {
                _showLoading.setEventValue(false)
            }

        })
    }


    /**
     * With isWarn false it fetches data; with isWarn true it clears the screen without any network
     * call. Example: selectMapMode(BUILDING, null, false) fetches using currentFilter's value and
     * emits "" as the selected filter.
     */
    fun selectMapMode(mode: MapMode, filter: String?, isWarn: Boolean) {
        resetAllParameter()

        // case ที่ clear selection ไม่ต้องไป fetch data
        if (!isWarn) {
            // TODO: Update Data of Selected Mode
            getMapData(mode, "", currentLocation, if (filter == null) currentFilter.value else filter)
        } else {
            // The screen is emptied at once and the mode is recorded without any request being
            // sent.
            clearData(mode)
        }

        // A null filter is reported to the view as "", so the observer never receives null.
        if (filter != null) {
            _selectCurrentFilter.setEventValue(filter)
        } else {
            _selectCurrentFilter.setEventValue("")
        }

        // Emitted at once, before the fetch returns; updateCurrentModeAndFilter emits the same
        // mode again when the load succeeds.
        _selectCurrentMode.setEventValue(mode)
    }

    fun resetFilter() {
        _selectCurrentFilter.setEventValue("")
    }

    /**
     * Requests the building list with currentLocation and marks the filter as selected;
     * currentMode and currentFilter stay unchanged.
     */
    fun selectMapBuildFilter(filter: String) {
        // TODO: Update Data of Building List
        getBuildingList("", currentLocation, filter)
        _selectCurrentFilter.setEventValue(filter)

    }

    /**
     * Only stores the location. Nothing is reloaded until the next request reads it.
     */
    fun updateCurrentLocation(latLng: LatLng) {
        currentLocation = latLng
    }

    /**
     * Reloads the current mode with the new filter; the filter and mode events fire at once,
     * before that load finishes.
     */
    fun selectMapFilter(filter: String) {
        getMapData(currentMode, "", currentLocation, filter)
        _selectCurrentFilter.setEventValue(filter)
        _selectCurrentMode.setEventValue(currentMode)
    }

    /**
     * The choice follows the item's type string. A type that matches no case only emits
     * _selectValue and sends no request. getMapData also calls this for a forced search hit.
     */
    fun onClickMarker(mapItem: MapItem) {
        _selectValue.setEventValue(mapItem.value)

        when (mapItem.type) {
            MapMode.BUILDING.modeString -> {
                getBuildingDetail(mapItem)
            }

            MapMode.PRIVILEGE.modeString -> {
                getPrivilegeDetail(mapItem)
            }

            MapMode.SOS.modeString -> {
                getSosDetail(mapItem)
            }

            MapMode.CCTV.modeString -> {
                getCCTVDetail(mapItem)
            }

            MapMode.AIR_QUALITY.modeString -> {
                getAirQualityDetail(mapItem)
            }

            MapMode.POPBUS.modeString -> {
                getBusDetail(mapItem)
            }

            MapMode.STATION.modeString -> {
                getStationDetail(mapItem)
            }

            MapMode.BUS.modeString -> {
                getBusDetail(mapItem)
            }

            MapMode.GARDEN.modeString -> {
                getGardenDetail(mapItem)
            }

        }

    }

    /**
     * An empty keyword returns at once and emits no loading event. On a failed request the spinner
     * is cleared and neither the results event nor the empty-results event fires.
     */
    fun searchMapData(keyword: String) {
        if (keyword.isEmpty()) return

        viewModelScope.launch {
            _showLoading.setEventValue(true)
            val response = try {
                searchingMapData(keyword)
            } catch (e: Throwable) {
                _showLoading.setEventValue(false)
                return@launch
            }
            val wrapperMapSearchData = mutableListOf<WrapperMapSearchData>()
            // แยก list ตาม type
            if (response.gardens.isNotEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.GARDEN, response.gardens))
            }

            if (response.transports.isNotEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.POPBUS, response.transports))
            }

            if (response.buildings.isNotEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.BUILDING, response.buildings))
            }

            // sos is the only nullable list here, so it is checked for null as well as empty
            // before the non-null assertion.
            if (!response.sos.isNullOrEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.SOS, response.sos!!))
            }

            if (response.deals.isNotEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.PRIVILEGE, response.deals))
            }

            if (response.cameras.isNotEmpty()) {
                wrapperMapSearchData.add(WrapperMapSearchData(MapMode.CCTV, response.cameras))
            }

            // The empty flag is false whenever results exist, and the results are paired with the
            // keyword so the view can show what was searched.
            if (wrapperMapSearchData.isEmpty()) {
                _showEmptySearchResultsEvent.setEventValue(true)
            } else {
                _showEmptySearchResultsEvent.setEventValue(false)
                _showSearchResultsEvent.setEventValue(Pair(keyword, wrapperMapSearchData.toList()))

            }
            _showLoading.setEventValue(false)
        }
    }

    /**
     * The item's value goes as extra and the item itself as the forced target, so getMapData
     * centres on it and opens its detail.
     */
    fun selectSearchItem(mapMode: MapMode, mapItem: MapSearchItem) {
        getMapData(mapMode, mapItem.value, currentLocation, noneFilter.value, mapItem)
    }

    /**
     * The mode load and the keyword search run at the same time, and either response may arrive
     * first.
     */
    fun initialData(mode: MapMode, keyword: String?, filter: String?) {
        selectMapMode(mode, filter, false)
        if (keyword != null) {
            searchMapData(keyword)
        }
    }

    /**
     * Does not touch the loading event, and failures are dropped without any event.
     */
    fun getMapShutDown(
    ) {
        ClientService.getUserAPI()?.getMapShutDown(object : RequestListener<List<ShutDownResponse>> {
            override fun onComplete(result: List<ShutDownResponse>) {
                _shutdownList.setEventValue(result)

            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }


    /**
     * Runs inside viewModelScope so these events are set on the main thread; it resets the
     * remarks, filters, items and spinner, then records the mode.
     */
    fun clearData(mode: MapMode) {
        viewModelScope.launch {
            _showRemarks.setEventValue("")
            _showMapFilterEvent.setEventValue(emptyList())
            _showMapItemEvent.setEventValue(emptyList())
            _showLoading.setEventValue(false)
            updateCurrentModeAndFilter(mode, currentFilter)
        }

    }

    /**
     * A plain class, not a data class, so two instances with equal contents are not equal;
     * isSelect is true only in POPBUS mode.
     */
    class BusDataEventInfo(
        val isSelect: Boolean,
        val list: List<MapFilter>,
        val routInfo: List<RoutInfo>
    )
}
