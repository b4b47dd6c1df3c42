/*
 * Drives a campus map screen: a Google map, a row of map modes, per-mode filters, a search box and
 * detail bottom sheets, all fed by SmartMapViewModel through one-shot EventObserver streams.
 * onCreate builds views and observers, prepares the location callback, then loads the map
 * asynchronously. When the map is ready, the current location is resolved, or a fixed default
 * coordinate is used when permission or GPS is refused. fetchData then hands the location and
 * launch extras to the view model. Mode taps, filter taps, marker taps and searches go to the view
 * model. Its events come back here to pin markers through MarkerManager, show maintenance banners,
 * or start a five-second bus refresh cycle that runs only between onStart and onStop.
 */
package th.ac.evbevo.cunex.smartmap.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.adapter.BuildingListAdapter
import th.ac.evbevo.cunex.adapter.SmartAndMapAdapter
import th.ac.evbevo.cunex.bottomsheet.CctvLiveBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapBuildingDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapBusDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapGardenDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapPmDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapPrivilegeDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapSosDetailBottomSheet
import th.ac.evbevo.cunex.bottomsheet.MapStationDetailBottomSheet
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivitySmartMapBinding
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.ItemsResponse
import th.ac.evbevo.cunex.service.model.shutdown.ShutDownResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.model.WrapperMapSearchData
import th.ac.evbevo.cunex.smartmap.data.response.BusDetailInfo
import th.ac.evbevo.cunex.smartmap.data.response.GardenDetail
import th.ac.evbevo.cunex.smartmap.data.response.LineInfo
import th.ac.evbevo.cunex.smartmap.data.response.MapAirQualityDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapBuildingDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapCCTVDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapItem
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapSosDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapStationDetail
import th.ac.evbevo.cunex.smartmap.data.response.RoutInfo
import th.ac.evbevo.cunex.smartmap.ui.adapter.MapBusFilterAdapter
import th.ac.evbevo.cunex.smartmap.ui.adapter.MapFilterAdapter
import th.ac.evbevo.cunex.smartmap.ui.adapter.MapSearchAdapter
import th.ac.evbevo.cunex.smartmap.ui.manager.MarkerManager
import th.ac.evbevo.cunex.smartmap.ui.manager.UpdatePostion
import th.ac.evbevo.cunex.smartmap.ui.viewmodel.SmartMapViewModel
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class SmartMapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        private const val EXTRA_KEY_MODE = "SmartMapActivity.EXTRA_KEY_MODE"
        private const val EXTRA_KEY_WORD = "SmartMapActivity.EXTRA_KEY_WORD"
        private const val EXTRA_FILTER = "SmartMapActivity.EXTRA_FILTER"

        /**
         * Starts this screen with the mode, and optionally a search keyword and a filter, as
         * intent extras. The mode extra is always written, so fetchData can cast it back to
         * MapMode without a null check. A null keyword or filter is simply left out of the intent,
         * so getStringExtra later returns null for it.
         */
        fun launch(
            context: Context,
            startMode: MapMode = MapMode.BUILDING,
            keyword: String? = null,
            filter: String? = null
        ) {
            val intent = Intent(context, SmartMapActivity::class.java)
            intent.putExtra(EXTRA_KEY_MODE, startMode)

            if (keyword != null) {
                intent.putExtra(EXTRA_KEY_WORD, keyword)
            }

            if (filter != null) {
                intent.putExtra(EXTRA_FILTER, filter)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Set in onMapReady; it stays null until the map is ready, so each use goes through ?. and
     * anything done before that is silently skipped.
     */
    private var mMap: GoogleMap? = null
    /**
     * Both location permissions are requested together. onRequestPermissionsResult reads only
     * grantResults[0], which is ACCESS_FINE_LOCATION because of this order.
     */
    private val listPermission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Request code for the runtime permission prompt, matched in onRequestPermissionsResult.
     */
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100

    /**
     * Filled either from the fused provider's last location or from setDefaultEvbevoLocation;
     * fetchData does nothing while it is null.
     */
    private var currentLocation: LatLng? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Assigned in initAutoRefresh during initView, which runs before any observer or onStart
     * touches it. onFinish replaces it with a fresh timer, so cancel() always acts on the newest
     * instance.
     */
    private lateinit var timer: CountDownTimer
    private var markerManager: MarkerManager? = null
    private var timerPollBus: CountDownTimer? = null
    /**
     * Copy of the latest pinned map items, kept so onMarkerClicked can pass the full list to
     * changePin when no building category filter is active.
     */
    private var mapList = mutableListOf<MapItem>()
    /**
     * Shutdown entries returned by the view model. They are appended to, not replaced, and mode
     * taps search this list for WARN entries.
     */
    var shutdownList= mutableListOf<ShutDownResponse>()
   var selectValue:String=""
    /**
     * Passed through unchanged to every pinMarkersOnMap call.
     */
    private var selectId:String=""
    private lateinit var viewBinding: ActivitySmartMapBinding
    /**
     * Every mode the screen can offer, in display order. The shutdown observer narrows this list
     * before it is shown.
     */
    private val listOfMapMode = mutableListOf(
        MapMode.BUILDING,
        MapMode.SOS,
        MapMode.PRIVILEGE,
        MapMode.GARDEN,
        MapMode.AIR_QUALITY,
        MapMode.CCTV,
        MapMode.POPBUS
    )

    private val loadingDialog: SpotDialogTextBlack by lazy {
        SpotDialogTextBlack(this)
    }
    /**
     * Current filter value, taken from the launch extra or the last filter tap; cleared on every
     * mode tap.
     */
    var _filter:String = ""
    /**
     * With isolateViewTypes false, the child adapters of the search ConcatAdapter share view
     * types, so same-typed rows can reuse each other's views.
     */
    val concatAdapterConfig: ConcatAdapter.Config =
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()

    private val modeAdapter = SmartAndMapAdapter(false)

    /**
     * Building categories for the current building filter, with a synthetic All entry first; the
     * category checklist and marker filtering both read and mutate this list.
     */
    var addItem = mutableListOf<ItemsResponse>()
    /**
     * Last category item checked in the building category list, or null. When non-null, marker
     * taps use changePinFilter on addItem instead of changePin on mapList.
     */
    var isFilter: ItemsResponse? = null
    val buildingListFilterAdapter = BuildingListAdapter()
    private var buildingSearchWatcher: TextWatcher? = null

    private val smartMapViewModel: SmartMapViewModel by viewModel()

    /**
     * The order matters. initView must run before initObserver, because observers cast the bus
     * adapter set by initView and use the timer it creates. initValue must run before initMap,
     * because onMapReady ends in setCurrentLocation, which dereferences mLocationCallback with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySmartMapBinding.inflate(layoutInflater).apply { setContentView(root) }
        initView()
        initObserver()
        initValue()
        initMap()
        val context = this
        val tutorialButton = viewBinding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        // When the map tutorial is still pending, it opens right away and its button is shown;
        // otherwise the button is hidden. Either way a click reopens the tutorial flagged as not
        // the first round.
        if (hasCurrentTutorial(context, "map")) {
            openTutorial(context, "map")
            tutorialButton.visibility = View.VISIBLE
        } else {
            tutorialButton.visibility = View.GONE
        }
        tutorialButton.setOnClickListener {
            val notFirstRound = true
            openTutorial(context, "map", notFirstRound)
        }
    }

    private fun initObserver() {
        smartMapViewModel.apply {
            // Requests the shutdown list; its answer drives which modes appear and which one is
            // selected first.
            getMapShutDown()
            getShutdownList().observe(this@SmartMapActivity, EventObserver {
                shutdownList.addAll(it)
                // hide modes whose shutdown entries are all CLOSED
                val filtered = listOfMapMode.filterNot { mode ->
                    it.filter { it.type == (if (mode.modeString == "transports") "bus" else mode.modeString) }.takeIf { it.isNotEmpty() }?.all { it.level == "CLOSED" } ?: false
                }
                // The banner is hidden first, then shown for any WARN entry of the first visible
                // mode.
                removeMaintenance()
                for(data in it){
                    // Each matching WARN entry calls initMaintenance, so with several entries the
                    // last non-empty image and message shown are those of the last matching entry.
                    if (isWarnForMode(data, filtered[0])) {
                        initMaintenance(data)
                    }
                }
                // Searches the accumulated list, not just this batch, to decide whether the first
                // mode is selected with its warning flag.
                val warn = shutdownList.firstOrNull { isWarnForMode(it,filtered[0]) }
                modeAdapter.setData(filtered)
                viewBinding.recyclerViewMapMode.adapter = modeAdapter
                // Selects the first remaining mode automatically, then resets any previous filter
                // selection.
                smartMapViewModel.selectMapMode(filtered[0], null, warn != null)
                (viewBinding.recyclerViewMapFilter.adapter as? MapFilterAdapter)?.clearSelect()
            })
            getShowRemarks().observe(this@SmartMapActivity, EventObserver {
                if (it.isNullOrEmpty()) {
                    viewBinding.txtRemarks.visibility = View.GONE
                } else {
                    viewBinding.txtRemarks.visibility = View.VISIBLE
                    viewBinding.txtRemarks.text = it
                }
            })
            getShowMapFilterEvent().observe(this@SmartMapActivity, EventObserver {
                (viewBinding.recyclerViewMapFilter.adapter as MapFilterAdapter).setData(it)
            })
            getShowMapItemEvent().observe(this@SmartMapActivity, EventObserver {
                // Replaced, not appended, so mapList matches exactly the markers pinned for the
                // current mode.
                mapList.clear()
                mapList.addAll(it)
                markerManager?.pinMarkersOnMap(it, true, null, selectId)
            })
            getShowMapCCTVTypeDetailEvent().observe(this@SmartMapActivity, EventObserver<Boolean> {
            })
            getShowMapCUPopBus().observe(this@SmartMapActivity, EventObserver {
                // isSelect signals that the bus mode is active. The bus number row and the mode
                // filter row swap visibility, and the auto-reload timer runs only while the bus
                // row is shown.
                viewBinding.recyclerViewBusNumber.visibility = if (it.isSelect) View.VISIBLE else View.GONE
                viewBinding.progressbarAutoReload.visibility = View.GONE
                if (it.isSelect) {
                    resetTimeProgress()
                    timer.start()
                } else {
                    timer.cancel()
                }
                viewBinding.recyclerViewMapFilter.visibility = if (it.isSelect) View.GONE else View.VISIBLE
                if (it.isSelect) {
                    (viewBinding.recyclerViewBusNumber.adapter as MapBusFilterAdapter).setData(
                        it.list
                    )
                    // Routes are drawn first, then a bus position request is made with the
                    // currently selected bus numbers, so the first refresh does not wait for the
                    // timer.
                    binidngRoutInfo(it.routInfo)
                    getCurrentBus(getCurrentFilterBus())
                }
            })
            getShowMapGardenDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showGardenDetail(it)
            })
            getShowBuildingDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showBuildingDetail(it)
            })
            getSelectValue().observe(this@SmartMapActivity, EventObserver {
                // Cached for the analytics call made when the matching detail sheet opens.
                selectValue = it
            })
            getShowPrivilegeDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showPrivilegeDetail(it)
            })
            getShowSosDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showSosDetail(it)
            })
            getShowCCTVDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showCCTVDetail(it)
            })
            getShowAQDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showAirQualityDetail(it)
            })
            getShowStationDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showStationDetail(it)
            })
            getShowMapBusDetailEvent().observe(this@SmartMapActivity, EventObserver {
                showBusDetail(it)
            })

            getShowCurrentBusInfo().observe(this@SmartMapActivity, EventObserver {
                bindBusInfo(it)
            })
            getMoveToLocationEvent().observe(this@SmartMapActivity, EventObserver {
                moveCameraToLocation(it)
            })
            getShowMarkerInfoEvent().observe(this@SmartMapActivity, EventObserver {
                // Looks up the marker holding this value and opens its info window; if none is
                // found, nothing happens.
                markerManager?.findMarkerFromValue(it.value)?.showInfoWindow()
            })
            getClearScreenDetailEvent().observe(this@SmartMapActivity, EventObserver {
                clearAllDetailScreen()
            })
            getUpdateSelectedMode().observe(this@SmartMapActivity, EventObserver { mode ->
                modeAdapter.selectMode(mode)
                // Switching mode from the view model also empties the search box.
                viewBinding.edtSearch.text.clear()
            })

            getShowSearchResultsEvent().observe(this@SmartMapActivity, EventObserver { searchResults ->
                showSearchResults(searchResults.first, searchResults.second)
            })

            getShowEmptySearchResultsEvent().observe(this@SmartMapActivity, EventObserver { isShow ->
                showEmptySearchResult(isShow)
            })

            getShowLoading().observe(this@SmartMapActivity, EventObserver { isShow->
                if(isShow) loadingDialog.show() else loadingDialog.dismiss()
            })
        }
    }

    /**
     * True only for WARN entries of this mode's type; the "transports" mode is matched against
     * entries typed "bus". For example, type "bus", level WARN and mode "transports" give true,
     * while level CLOSED gives false.
     */
    private fun isWarnForMode(
        response: ShutDownResponse,
        mode: MapMode
    ) = if (mode.modeString == "transports") {
        response.type == "bus" && response.level == "WARN"
    } else {
        mode.modeString == response.type && response.level == "WARN"
    }

    /**
     * Clears the map once, then adds the lines and stations of every route, so all routes end up
     * drawn together.
     */
    private fun binidngRoutInfo(routInfo: List<RoutInfo>) {
        markerManager?.clearMap()
        for (rout in routInfo) {
            bindLines(rout.lines)
            bindStation(rout.stations)
        }
    }

    private fun bindLines(lines: List<LineInfo>) {
        markerManager?.addPolyLine(lines, false)
    }

    private fun bindStation(stations: List<MapItem>) {
        // Station markers are pinned with the second argument false, unlike the mode's item
        // markers, which pass true.
        markerManager?.pinMarkersOnMap(stations, false, null, selectId)
    }

    override fun onStart() {
        super.onStart()
        // The bus row is visible only while the bus mode is active, so returning to the screen
        // resumes the refresh cycle only in that mode.
        if(viewBinding.recyclerViewBusNumber.visibility == View.VISIBLE){
            resetTimeProgress()
            timer.start()
        }
        // Registration is paired with the unregister in onStop, so UpdatePostion events arrive
        // only while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops both timers so no bus polling happens while the screen is not visible.
        timer.cancel()
        timerPollBus?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Removes the callback registered by setCurrentLocation; the provider client is fetched
        // again for this.
        mLocationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePositionMarker(data: UpdatePostion) {
        // Only logs; marker positions are not changed here.
        Log.d("yu.test.animate", "add order")
    }

    override fun initValue() {
        // Location updates are requested with numUpdates = 1, so this callback is expected to fire
        // once per setCurrentLocation. A null last location falls back to the same default
        // coordinate used in setDefaultEvbevoLocation.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@SmartMapActivity)
                // The LocationResult itself is not read. When either permission is granted, the
                // provider's last known location is fetched and used, with null latitude or
                // longitude each replaced by the default coordinate. fetchData then runs with that
                // location; with neither permission, nothing happens.
                if (ActivityCompat.checkSelfPermission(
                        this@SmartMapActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this@SmartMapActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {

                } else {
                    fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                        currentLocation =
                            LatLng(location?.latitude ?: 13.7383881, location?.longitude ?: 100.5318912)
                        fetchData()
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Enables the my-location button; the layer itself is turned on later by
        // enableMyLocationIcon once permission is confirmed.
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        mMap?.uiSettings?.isMapToolbarEnabled = false
        val center = LatLng(13.7383881, 100.5318912)
        // Shows a fixed default center at zoom 16 until a real or default location is resolved.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16F))
        // Returning false keeps the map's default marker behavior (moving the camera and showing
        // the info window) after onMarkerClicked runs.
        mMap?.setOnMarkerClickListener { marker ->
            onMarkerClicked(marker)
            return@setOnMarkerClickListener false
        }

        // move the my-location button to the bottom end of the map
        val locationButton = (mapFragment?.view?.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(Integer.parseInt("2"))
        // Assumes the button sits in a RelativeLayout; the cast throws if the map lays it out in
        // another parent.
        val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        rlp.setMargins(0, 0, 0, 20)
        // Created only now, because it needs the ready GoogleMap; every earlier markerManager?.
        // call is skipped.
        markerManager = MarkerManager(this@SmartMapActivity, googleMap)

        // Starts resolving the location, which leads to fetchData and the first data load.
        setCurrentLocation()
    }

    private fun onMarkerClicked(marker: Marker) {
        markerManager?.getMapItemFromMarker(marker)?.let { mapItem ->
            if(isFilter!=null){
                // Category filtering is active, so the pin change is computed against the building
                // category list and the last checked category.
                markerManager?.changePinFilter(addItem, mapItem.value, isFilter!!)
            }else {
                markerManager?.changePin(mapList, mapItem.value)
            }
            // The view model decides which detail event to emit for this item.
            smartMapViewModel.onClickMarker(mapItem)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code used by showEnableGPSDialog when it opens the location settings.
        // On return, GPS is checked again, and the device location or the default one is used. The
        // empty exception handler makes any thrown exception get dropped without crashing.
        if (requestCode == 111) {
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                if (isEnableLocationServices()) {
                    setCurrentLocation()
                } else {
                    setDefaultEvbevoLocation()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // Any outcome other than a grant falls back to the default location, whether or not a
            // rationale could be shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setCurrentLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                setDefaultEvbevoLocation()
            } else {
                setDefaultEvbevoLocation()
            }

        }
    }

    override fun onBackPressed() {
        // Back first closes the search results, then the empty-search panel, and only then leaves
        // the screen; each step also drops focus and the keyboard.
        if (viewBinding.recyclerViewSearchResult.visibility == View.VISIBLE) {
            viewBinding.recyclerViewSearchResult.visibility = View.GONE
            clearFocusSearchbox()
            return
        }

        if (viewBinding.frameLayoutEmptySearch.visibility == View.VISIBLE) {
            viewBinding.frameLayoutEmptySearch.visibility = View.GONE
            clearFocusSearchbox()
            return
        }

        super.onBackPressed()
    }

    private fun initMap() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)

    }

    private fun initView() {
        viewBinding.apply {
            imgBack.setOnClickListener {
                finish()
            }
            initSearchView()
            initMapModeList()
            initMapFilterList()
            initMapBusFilterList()
            initAutoRefresh()
        }
    }

    private fun initSearchView() {
        viewBinding.apply {
            // A launch keyword only pre-fills the box; the search itself is started elsewhere from
            // the extras passed to initialData.
            val keyword = intent.getStringExtra(EXTRA_KEY_WORD)
            if (keyword != null) {
                edtSearch.setText(keyword)
            }

            val filter = intent.getStringExtra(EXTRA_FILTER)
            if (filter != null) {
                _filter=filter
                isFilter = null
            }

            // Returning true consumes every editor action, not just search, so the IME's default
            // handling never runs. A search action is logged before the view model runs the
            // search.
            edtSearch.setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    AnalyticLog.addNewData(
                        this@SmartMapActivity,
                        ReqAnalyticLogData(
                            "map_search",
                            edtSearch.text.toString(),
                            0,
                            AppUtils.getProfileInfo()?.user ?: "0",
                            "",
                            "map"
                        )
                    )
                    smartMapViewModel.searchMapData(edtSearch.text.toString())
                }
                return@setOnEditorActionListener true
            }

            imgClose.setOnClickListener {
                edtSearch.text.clear()
            }
        }
    }
    /**
     * Stops the running cycle and empties the bar; callers start the timer again when they want a
     * new cycle.
     */
    fun resetTimeProgress() {
        timer.cancel()
        viewBinding.progressbarAutoReload.progress = 0
    }

    fun initAutoRefresh() {
        viewBinding.apply {
            // A five-second cycle ticking every 100 ms, adding 1 to the bar per tick, so it
            // advances by about 50 per cycle. onFinish empties the bar, polls bus positions with
            // the current bus numbers, then replaces timer with a new instance and starts it, so
            // the cycle repeats until cancelled.
            timer = object : CountDownTimer(5000, 100) {
                override fun onTick(millis: Long) {
                    progressbarAutoReload.progress = progressbarAutoReload.progress + 1
                }

                override fun onFinish() {
                    progressbarAutoReload.progress = 0
                    smartMapViewModel.getCurrentBus(getCurrentFilterBus())
                    initAutoRefresh()
                    timer.start()
                }
            }
        }
    }


    private fun initMapModeList() {
        viewBinding.apply {
            modeAdapter.setOnClickMode { mode ->
                _filter=""
                isFilter =null
                // The analytics label can differ from the mode string; for example, PRIVILEGE is
                // logged as "shop" and POPBUS as "transport".
                var local = when (mode) {
                    MapMode.BUILDING -> "building"
                    MapMode.SOS -> "sos"
                    MapMode.PRIVILEGE -> "shop"
                    MapMode.GARDEN -> "garden"
                    MapMode.AIR_QUALITY -> "aqi"
                    MapMode.CCTV -> "cctv"
                    MapMode.POPBUS -> "transport"
                    else -> "building"
                }
                AnalyticLog.addNewData(
                    this@SmartMapActivity,
                    ReqAnalyticLogData(
                        "map_menu",
                        local,
                        0,
                        AppUtils.getProfileInfo()?.user ?: "0",
                        "",
                        ""
                    )
                )
                // The WARN flag passed to selectMapMode comes from the stored shutdown list, so a
                // tapped mode shows its warning the same way as the automatically selected first
                // mode.
                val warn = shutdownList.firstOrNull {
                    isWarnForMode(it,mode)
                }
                smartMapViewModel.selectMapMode(mode, null, warn != null)

                (recyclerViewMapFilter.adapter as MapFilterAdapter).clearSelect()
                // Same rule as on load: the banner is hidden, then shown for any WARN entry of
                // the tapped mode.
                removeMaintenance()
                for(data in shutdownList){
                    if (isWarnForMode(data, mode)) {
                        initMaintenance(data)
                    }
                }

                clearFocusSearchbox()
            }

            modeAdapter.setData(listOfMapMode)
            recyclerViewMapMode.apply {
                // A horizontal list, so the modes appear side by side.
                layoutManager = object : LinearLayoutManager(this@SmartMapActivity) {}.apply {
                    orientation = LinearLayout.HORIZONTAL
                }
                adapter = modeAdapter
            }
        }
    }

    fun initMaintenance(response:ShutDownResponse){
        viewBinding.apply {
            frameLayoutMaintenance.visibility = View.VISIBLE
            // An empty image or message leaves the previous picture or text in place; only the
            // banner's visibility is always set.
            if(!response.image.isNullOrEmpty()) Glide
                .with(this@SmartMapActivity)
                .load(response.image)
                .into(maintenanceImg)
            if(!response.message.isNullOrEmpty()){
                maintenanceMessage.setText(response.message)
            }
        }
    }

    fun removeMaintenance() {
        viewBinding.frameLayoutMaintenance.visibility = View.GONE
    }

    private fun initMapFilterList() {
        viewBinding.apply {
            // One adapter instance serves all modes; each mode change reconfigures its selection
            // style and click handler.
            val mapFilterAdapter = MapFilterAdapter()
            // Re-runs on every mode change and installs a new click handler for the filter list.
            smartMapViewModel.getSelectCurrentMode().observe(this@SmartMapActivity, EventObserver { mode ->
                if (mode == MapMode.GARDEN || mode == MapMode.PRIVILEGE) {
                    layoutMapSearchBuilding.root.visibility = View.GONE
                    // Garden and privilege allow several filters at once and hide the building
                    // category panel.
                    mapFilterAdapter.setMultiSelect(true)
                    mapFilterAdapter.setOnClickFilter { item ->
                        markerManager?.clearMapItem()
                        _filter=item.value
                        isFilter =null
                        // An item with an empty value acts as a reset: selection is cleared and an
                        // empty filter is sent. Any other item is toggled, and all selected values
                        // are sent comma-joined, for example "a,b".
                        if (item.value.isNullOrEmpty()) {
                            mapFilterAdapter.clearSelect()
                            smartMapViewModel.selectMapFilter("")
                        } else {
                            mapFilterAdapter.toggleMultiSelect(item)
                            val filters = mapFilterAdapter.mapFilters.joinToString(",") { it.value }
                            smartMapViewModel.selectMapFilter(filters)
                        }
                    }
                } else {
                    // Every other mode allows one filter at a time, and the tapped value is sent
                    // directly.
                    mapFilterAdapter.setMultiSelect(false)

                    mapFilterAdapter.setOnClickFilter { item ->
                        markerManager?.clearMapItem()
                        _filter=item.value
                        isFilter =null
                        mapFilterAdapter.selectFilter(item)
                        smartMapViewModel.selectMapFilter(item.value)
                        if (mode == MapMode.BUILDING) {
                            smartMapViewModel.selectMapBuildFilter(item.value)
                            // In building mode, an empty filter value hides the category panel.
                            // Any other value opens it with the category group collapsed.
                            if(_filter.isNullOrEmpty()) {
                                isFilter =null
                                layoutMapSearchBuilding.root.visibility = View.GONE
                            }
                            else{
                                layoutMapSearchBuilding.root.visibility = View.VISIBLE
                                layoutMapSearchBuilding.searchFilterGroup.visibility = View.GONE
                                // A new flag and listener are installed per filter tap, so the
                                // first press after each tap always expands the group.
                                var show_Hide = false
                                layoutMapSearchBuilding.filterCategoryBtn.setOnClickListener {
                                    show_Hide = !show_Hide
                                    if (show_Hide) {
                                        layoutMapSearchBuilding.searchFilterGroup.visibility = View.VISIBLE
                                        layoutMapSearchBuilding.recycleBuildFilter.visibility = View.VISIBLE
                                    } else {
                                        layoutMapSearchBuilding.searchFilterGroup.visibility = View.GONE
                                    }
                                }
                                // Observers are removed before re-observing, so repeated filter
                                // taps leave one building-list observer, not a growing stack.
                                smartMapViewModel.getShowBuildingListEvent().removeObservers(this@SmartMapActivity)
                                smartMapViewModel.getShowBuildingListEvent().observe(
                                    this@SmartMapActivity,
                                    EventObserver {
                                        val addAllItem = mutableListOf(
                                            // for show all button
                                            ItemsResponse(
                                                if (LocaleHelper.getLocale(this@SmartMapActivity).language == "th") "ทั้งหมด" else "All",
                                                "",
                                                "",
                                                0.0,
                                                0.0,
                                                if (LocaleHelper.getLocale(this@SmartMapActivity).language == "th") "ทั้งหมด" else "All",
                                                "",
                                                "",
                                                true
                                            )
                                        )


                                        // The All entry comes first and the fetched items follow;
                                        // a null items list adds nothing.
                                        addAllItem.addAll(it.items ?: listOf())

                                        addItem = addAllItem

                                        // category list set all data for adapter
                                        layoutMapSearchBuilding.apply {
                                            // Detaches the watcher from the previous list before
                                            // adding a new one; otherwise each reload would add
                                            // another filter pass over a stale list.
                                            buildingSearchWatcher?.let { filterSearchBarEdt.removeTextChangedListener(it) }
                                            filterSearchBarEdt.addTextChangedListener(object : TextWatcher {
                                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                                override fun afterTextChanged(s: Editable?) {
                                                    val keyword = s?.toString() ?: ""
                                                    // Filters by a case-insensitive substring of the
                                                    // category. An empty keyword matches every item with
                                                    // a category, and items whose category is null are
                                                    // always dropped.
                                                    buildingListFilterAdapter.setData(
                                                        addItem.filter { it.category?.contains(keyword, true) ?: false }.toMutableList()
                                                    )
                                                    buildingListFilterAdapter.notifyDataSetChanged()
                                                }
                                            }.also { buildingSearchWatcher = it })

                                            recycleBuildFilter.layoutManager =
                                                LinearLayoutManager(this@SmartMapActivity)
                                            recycleBuildFilter.adapter = buildingListFilterAdapter

                                            buildingListFilterAdapter.setData(addItem)
                                            buildingListFilterAdapter.notifyDataSetChanged()
                                            // The label reads All in the current locale when the
                                            // adapter reports everything selected; otherwise it
                                            // lists the selected categories joined by ", ", for
                                            // example "Library, Canteen".
                                            val selectedTitles =
                                                if (buildingListFilterAdapter.isAllSelected()) {
                                                    if (LocaleHelper.getLocale(this@SmartMapActivity).language == "th") "ทั้งหมด" else "All"
                                                } else {
                                                    buildingListFilterAdapter.getSelectedItems()
                                                        .joinToString(", ") { it.category ?: "" }
                                                }
                                            txtCategoryFilter.text = selectedTitles

                                        }
                                    })

                                // filter adapter when select
                                buildingListFilterAdapter.onFilterCheckedChanged = { clickedItem, isSelected ->
                                    isFilter = clickedItem

                                    addItem.forEach {
                                        // Checking or unchecking the All entry sets every item's
                                        // selected flag to match. Any other click updates only
                                        // items of the same category and unchecks All.
                                        if ((clickedItem.title == "ทั้งหมด" || clickedItem.title == "All") && !isSelected) {
                                            it.selected = false
                                        } else
                                            if ((clickedItem.title == "ทั้งหมด" || clickedItem.title == "All") && isSelected) {
                                                it.selected = true
                                            } else {
                                                if (clickedItem.title != "ทั้งหมด" || clickedItem.title != "All") {
                                                    if (it.title == "ทั้งหมด" || it.title == "All") {
                                                        it.selected = false
                                                    }
                                                }

                                                if (it.category == clickedItem.category) {
                                                    it.selected = isSelected
                                                }
                                            }
                                    }

                                    if ((clickedItem.title == "ทั้งหมด" || clickedItem.title == "All") && isSelected) {
                                        // With All checked, the whole category list becomes the
                                        // marker filter, and markers are re-pinned from the
                                        // manager's resulting item list.
                                        markerManager?.addMapItemFilter(addItem)
                                        val clearMapItem = markerManager?.getMapItemFile()
                                        markerManager?.pinMarkersOnMap(
                                            null,
                                            true,
                                            clearMapItem, selectId
                                        )
                                        layoutMapSearchBuilding.txtCategoryFilter.text =
                                            if (LocaleHelper.getLocale(this@SmartMapActivity).language == "th") "ทั้งหมด" else "All"

                                    } else if ((clickedItem.title == "ทั้งหมด" || clickedItem.title == "All") && isSelected != true) {
                                        // With All unchecked, each item is removed from the marker
                                        // filter, and markers are re-pinned after every removal.
                                        addItem.forEach {
                                            markerManager?.removeAtMapItemFilter(it)
                                            val clearMapItem =
                                                markerManager?.getMapItemFile()
                                            markerManager?.pinMarkersOnMap(
                                                null,
                                                true,
                                                clearMapItem, selectId
                                            )
                                        }
                                        val selectedTitles =
                                            buildingListFilterAdapter.getSelectedItems()
                                                .joinToString(", ") { it.category ?: "" }
                                        layoutMapSearchBuilding.txtCategoryFilter.text =
                                            selectedTitles

                                    } else {

                                        val selectedTitles =
                                            buildingListFilterAdapter.getSelectedItems()
                                                .joinToString(", ") { it.category ?: "" }
                                        layoutMapSearchBuilding.txtCategoryFilter.text =
                                            selectedTitles

                                        // A single category adds or removes only its own items,
                                        // again re-pinning after each one.
                                        if (isSelected) {
                                            addItem.forEach {
                                                if (it.category == clickedItem.category) {
                                                    markerManager?.addAtMapItemFilter(it)
                                                    val clearMapItem =
                                                        markerManager?.getMapItemFile()
                                                    markerManager?.pinMarkersOnMap(
                                                        null,
                                                        true,
                                                        clearMapItem, selectId
                                                    )
                                                }
                                            }
                                        } else {
                                            addItem.forEach {
                                                if (it.category == clickedItem.category) {
                                                    markerManager?.removeAtMapItemFilter(it)
                                                    val clearMapItem =
                                                        markerManager?.getMapItemFile()
                                                    markerManager?.pinMarkersOnMap(
                                                        null,
                                                        true,
                                                        clearMapItem, selectId
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // for refresh UI
                                    layoutMapSearchBuilding.recycleBuildFilter.layoutManager =
                                        LinearLayoutManager(this@SmartMapActivity)
                                    layoutMapSearchBuilding.recycleBuildFilter.adapter =
                                        buildingListFilterAdapter

                                    buildingListFilterAdapter.setData(addItem)
                                    buildingListFilterAdapter.notifyDataSetChanged()
                                }

                            }
                        }else {
                            // Any non-building mode hides the category panel and drops the
                            // category filter state.
                            isFilter =null
                            layoutMapSearchBuilding.root.visibility = View.GONE
                        }


                    }
                }
            })


            smartMapViewModel.getShowMapFilterEvent().observe(this@SmartMapActivity, EventObserver {
                // The adapter is attached here, when the first filter list arrives, and not when
                // the view is created.
                recyclerViewMapFilter.adapter = mapFilterAdapter
                (recyclerViewMapFilter.adapter as MapFilterAdapter).setData(it)
                (recyclerViewMapFilter.adapter as MapFilterAdapter).notifyDataSetChanged()
            })

        }
    }


    private fun initMapBusFilterList() {
        viewBinding.apply {
            val mapDenguBusFilterAdapter = MapBusFilterAdapter()
            // One bus number is selected per tap, and the whole current selection is sent as the
            // filter string.
            mapDenguBusFilterAdapter.setOnClickFilter { item ->
                mapDenguBusFilterAdapter.selectFilter(item)
                smartMapViewModel.selectMapFilter(getCurrentFilterBus())
            }
            recyclerViewBusNumber.adapter = mapDenguBusFilterAdapter
        }

    }

    /**
     * Builds the bus filter string from the adapter's selection. For example, selected values "1"
     * and "4" give "1,4"; no selection gives an empty string. The cast assumes
     * initMapBusFilterList has already set the adapter.
     */
    private fun getCurrentFilterBus(): String {

        val selectedFilters = mutableListOf<String>()
        val adapter = viewBinding.recyclerViewBusNumber.adapter as MapBusFilterAdapter

        // Collect the values of the selected bus filters
        for (item in adapter.selectingMap) {
            if (item.selected) {
                selectedFilters.add(item.value)
            }
        }

        // Join the selected values with a comma
        return selectedFilters.joinToString(",")
    }

    private fun setCurrentLocation() {

        // Only fine location unlocks the real location path. Without it, permission is requested.
        // With it but GPS off, a dialog is shown.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (isEnableLocationServices()) {
                enableMyLocationIcon()
                // The loading dialog is shown before the one-shot location request.
                loadingDialog.show()
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

                fusedLocationProviderClient.requestLocationUpdates(
                    createLocationRequest(),
                    mLocationCallback!!,
                    null
                )
            } else {
                showEnableGPSDialog()
            }

        } else {
            requestPermission()
        }
    }

    private fun createLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 60000
            fastestInterval = 5000
            // With numUpdates = 1, only one fix is delivered, so the two intervals have no effect
            // after the first result.
            numUpdates = 1
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        return locationRequest
    }

    /**
     * Used whenever the device location is not used: permission denied, GPS declined, or GPS still
     * off after returning from settings. The camera moves to the fixed coordinate at zoom 16, and
     * data is loaded from there.
     */
    private fun setDefaultEvbevoLocation() {
        currentLocation = LatLng(13.7383881, 100.5318912)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation!!, 16F))
        fetchData()
    }

    /**
     * Each call sends the location and the launch extras to the view model again. The cast throws
     * if the mode extra is missing, which cannot happen when the screen is opened through launch.
     */
    private fun fetchData() {
        currentLocation?.also {
            smartMapViewModel.updateCurrentLocation(it)
            val mode = intent.getSerializableExtra(EXTRA_KEY_MODE) as MapMode
            smartMapViewModel.initialData(
                mode,
                intent.getStringExtra(EXTRA_KEY_WORD),
                intent.getStringExtra(EXTRA_FILTER)
            )
        }
    }

    private fun showEnableGPSDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom).apply {
            setTitle("")
            setMessage(getString(R.string.enable_gps))
            // Not cancelable, so the user must pick a button. OK opens location settings with
            // request code 111, which onActivityResult handles; Cancel falls back to the default
            // location.
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 111)
            }
            setNegativeButton(R.string.cancel) { _, _ ->
                setDefaultEvbevoLocation()
            }
        }.show()
    } // end function show dialog

    /**
     * Only the GPS provider is checked, so network-only location counts as off. Any exception
     * counts as off too.
     */
    private fun isEnableLocationServices(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    private fun enableMyLocationIcon() {
        // The my-location layer is turned on only when at least one of the two location
        // permissions is granted.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {

        }else{
            mMap?.isMyLocationEnabled = true
        }
    }

    /**
     * Returns false after prompting, with the outcome arriving later in
     * onRequestPermissionsResult. If fine location is already granted, it resolves the location at
     * once and returns true.
     */
    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                listPermission,
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
            return false
        } else {
            setCurrentLocation()
            return true
        }

    }



    private fun showBuildingDetail(mapBuildingDetail: MapBuildingDetail) {
        // Each detail method logs an analytics record using the last selectValue received from the
        // view model, then shows its bottom sheet under a fixed tag.
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_building",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapBuildingDetailBottomSheet
            .newInstance(mapBuildingDetail)
            .show(supportFragmentManager, "MapBuildingDetailBottomSheet")
    }

    private fun showPrivilegeDetail(mapPrivilegeDetail: MapPrivilegeDetail) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_shop",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapPrivilegeDetailBottomSheet
            .newInstance(mapPrivilegeDetail)
            .show(supportFragmentManager, "MapPrivilegeDetailBottomSheet")
    }

    private fun showSosDetail(mapSosDetail: MapSosDetail) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_sos",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapSosDetailBottomSheet
            .newInstance(mapSosDetail)
            .show(supportFragmentManager, "MapSosDetailBottomSheet")
    }

    private fun showCCTVDetail(mapCCTVDetail: MapCCTVDetail) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_cctv",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        // Only the title, the image and the channel of the camera are passed on.
        CctvLiveBottomSheet
            .newInstance(mapCCTVDetail.title,mapCCTVDetail.img1,mapCCTVDetail.ch1)
            .show(supportFragmentManager, "CctvLiveBottomSheet")
    }

    private fun showAirQualityDetail(mapAirQualityDetail: MapAirQualityDetail) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_aqi",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapPmDetailBottomSheet
            .newInstance(mapAirQualityDetail)
            .show(supportFragmentManager, "MapPmDetailBottomSheet")
    }

    private fun showStationDetail(mapStationDetail: MapStationDetail) {
        // Hides the inline station, garden and video panels before the station sheet opens.
        clearAllDetailScreen()
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_station",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapStationDetailBottomSheet.newInstance(
            mapStationDetail
        ).show(supportFragmentManager, "MapStationDetailBottomSheet")
    }

    private fun showBusDetail(busDetail: BusDetailInfo) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_bus",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapBusDetailBottomSheet
            .newInstance(busDetail)
            .show(supportFragmentManager, "MapBusDetailBottomSheet")
    }

    private fun showGardenDetail(data: GardenDetail) {
        AnalyticLog.addNewData(
            this@SmartMapActivity,
            ReqAnalyticLogData(
                "map_garden",
                selectValue,
                0,
                AppUtils.getProfileInfo()?.user ?: "0",
                "",
                "map"
            )
        )
        MapGardenDetailBottomSheet
            .newInstance(data)
            .show(supportFragmentManager, "MapGardenBottomSheetBinding")
    }

    private fun bindBusInfo(stations: List<MapItem>) {
        // Bus markers are pinned with the second argument false, as route stations are.
        markerManager?.pinBusOnMap(stations, false)
    }

    private fun clearAllDetailScreen() {
        viewBinding.apply {
            cardMapStationDetail.root.visibility = View.GONE
            layoutMapGardenDetail.root.visibility = View.GONE
            layoutVideoViewDetail.root.visibility = View.GONE
        }
    }

    private fun openWebView(url: String) {
        val uris = Uri.parse(url)
        val intents = Intent(Intent.ACTION_VIEW, uris)
        startActivity(intents)
    }

    private fun moveCameraToLocation(location: LatLng) {
        mMap?.let {
            // Keeps the current zoom and falls back to 16 only if no camera position is available.
            // The marker click listener is set again with the same behavior as in onMapReady.
            val cameraPosition = it.cameraPosition
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(location, cameraPosition?.zoom ?: 16F))
        }

        mMap?.setOnMarkerClickListener { marker ->
            onMarkerClicked(marker)
            return@setOnMarkerClickListener false
        }
    }

    private fun showSearchResults(
        searchKeyword: String,
        searchResults: List<WrapperMapSearchData>
    ) {
        clearFocusSearchbox()
        // Each result group gets its own MapSearchAdapter in the order received. Only the first
        // one is flagged true, through index == 0. Tapping an item sends its mode and item to the
        // view model, then hides the list.
        val concatAdapter = ConcatAdapter(concatAdapterConfig)
        searchResults.forEachIndexed { index, mapSearchData ->
            concatAdapter.addAdapter(
                MapSearchAdapter(
                    mapSearchData.mapMode,
                    searchKeyword,
                    mapSearchData.searchResults,
                    index == 0
                ) { mapItem ->
                    clearFocusSearchbox()
                    smartMapViewModel.selectSearchItem(mapSearchData.mapMode, mapItem)
                    viewBinding.recyclerViewSearchResult.visibility = View.GONE
                }
            )
        }

        viewBinding.apply {
            recyclerViewSearchResult.adapter = concatAdapter
            recyclerViewSearchResult.visibility = View.VISIBLE
        }

    }

    private fun showEmptySearchResult(isShow: Boolean) {
        clearFocusSearchbox()
        viewBinding.apply {
            // Showing the empty panel hides the results list. Hiding the panel leaves the results
            // list as it was.
            frameLayoutEmptySearch.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                recyclerViewSearchResult.visibility = View.GONE
            }
        }

    }

    private fun clearFocusSearchbox() {
        viewBinding.edtSearch.clearFocus()
        this.hideSoftKeyboard()
    }

    /**
     * Hides the keyboard for whichever view currently has focus; when none does, a null token is
     * passed.
     */
    private fun Activity.hideSoftKeyboard() {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

}
