/*
 * Shows a map of air-quality markers centred on the device location, or on fixed default
 * coordinates when location is unavailable. onCreate asks for the map asynchronously and
 * subscribes to MapPMViewModel's LiveData. Once onMapReady assigns mMap and installs listeners,
 * setUpUi starts the permission, GPS and single-location-update chain, which ends by moving the
 * camera and calling fetchAirQuality. When the view model publishes the location list, and
 * whenever the camera comes to rest after a pan, the visible bounds go back to the view model,
 * which emits marker options that are added to the map. A marker click zooms to it, and the
 * following camera-idle event opens or updates a PMCardDialog built from the marker title.
 */
package th.ac.evbevo.cunex.mappm.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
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
import dmax.dialog.SpotsDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.mappm.model.AirQualityLocationInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

/**
 * mMap and fusedLocationClient are lateinit, so anything reading them before onMapReady or the
 * first location result would throw.
 */
class PMMapActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var mMap: GoogleMap
    private var mapFragment: SupportMapFragment? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private var currentLocationCallback: LocationCallback? = null
    /**
     * Stays false until the view model delivers its first location list, so camera-idle events
     * before then do not ask for markers.
     */
    private var canSetMarker: Boolean = false
    /**
     * Created lazily through the factory on first access, which setUpViewModel triggers from
     * onCreate.
     */
    private val mapPMViewModel: MapPMViewModel by lazy {
        ViewModelProvider(
            this,
            MapPMViewModel.MapPMViewModelFactory()
        ).get(MapPMViewModel::class.java)
    }

    private var loading: SpotsDialog? = null
    /**
     * Set together with isMoveCamera by a marker click, so the idle listener can tell a
     * click-driven camera move from a user pan.
     */
    private var currentClickMarker: Marker? = null
    private var isMoveCamera: Boolean = false
    /**
     * Request code checked again in onRequestPermissionsResult.
     */
    val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100
    /**
     * Both permissions are requested together, but the result handler only inspects
     * grantResults[0], the fine-location entry.
     */
    private val listPermission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Kept so a click while the card is already visible updates it instead of opening a second
     * one.
     */
    private var pMCardDialog: PMCardDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p_m_map)
        initValue()
        setUpViewModel()
    }


    private fun setUpUi() {
        setCurrentLocation()
    }

    /**
     * Chooses one of three paths: without fine permission it asks for it, with the GPS provider
     * off it prompts for settings, and otherwise it requests a location fix.
     */
    private fun setCurrentLocation() {
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            if (isEnableLocationServices()) {
                enableMyLocationIcon()
                // Progress dialog stays up until the first location callback dismisses it.
                val dialog = SpotDialogTextBlack(this)
                dialog.show()
                val mLocationRequest = LocationRequest.create()
                mLocationRequest.interval = 60000L
                mLocationRequest.fastestInterval = 5000L
                // With a single update the callback fires once, so the 60 s and 5 s intervals only
                // bound how soon that one fix arrives.
                mLocationRequest.setNumUpdates(1)
                mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                val locationCallback: LocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        dialog.dismiss()
                        // First assignment of the lateinit client happens here, inside the
                        // callback.
                        fusedLocationClient =
                            LocationServices.getFusedLocationProviderClient(this@PMMapActivity)
                        // Permission is checked again before lastLocation, and if neither is
                        // granted the method returns without moving the camera or fetching.
                        if (ActivityCompat.checkSelfPermission(
                                this@PMMapActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                this@PMMapActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        // The camera position comes from lastLocation, not from locationResult; a
                        // null location falls back to 13.7383881, 100.5318912.
                        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                                targetLocation = LatLng(
                                    location?.latitude ?: LAT_DEFAULT,
                                    location?.longitude ?: LNG_DEFAULT
                                )
                                mMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(targetLocation!!, 16f)
                                )
                                fetchAirQuality()
                            }
                    }
                }

                // Stored so onDestroy can unregister it; each call to setCurrentLocation replaces
                // the stored reference.
                currentLocationCallback = locationCallback
                LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                    mLocationRequest,
                    locationCallback,
                    null
                )
            } else {
                enableGPS()
            }
        } else {
            requestPermission()
        }
    }

    /**
     * Does nothing while targetLocation is null; otherwise sends its coordinates to the view
     * model.
     */
    internal fun fetchAirQuality() {
        targetLocation?.let {
            mapPMViewModel.fetchAllMarker(it.latitude, it.longitude)
        }
    }

    internal var targetLocation: LatLng? = null

    private fun setDefaultEvbevoLocation() {
        targetLocation = LatLng(LAT_DEFAULT, LNG_DEFAULT)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLocation!!, 16f))
        fetchAirQuality()
    }

    /**
     * Sends the currently visible LatLngBounds to the view model, which produces the marker
     * options for listMarkerOptions.
     */
    private fun setUpMarkerWhenCameraMoved(listAirQualityLocationInfo: List<AirQualityLocationInfo>){
        if (canSetMarker && ::mMap.isInitialized) {
            val context = this
            val latlngBounds = mMap.projection.visibleRegion.latLngBounds
            mapPMViewModel.moveCamera(context, latlngBounds, listAirQualityLocationInfo)
        }
    }

    private fun setUpViewModel() {
        mapPMViewModel.isLoading.observe(this, EventObserver { isLoading: Boolean ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        mapPMViewModel.errorMessage.observe(this, EventObserver { error: String ->
            AlertDialogUtil.showMessage(this, error)
        })

        // Observed without EventObserver, so the latest list is delivered again to a new observer
        // and also enables camera-idle marker refreshes.
        mapPMViewModel.listAirQualityLocationInfo.observe(this) {
            canSetMarker = true
            setUpMarkerWhenCameraMoved(it)
        }

        // Each emitted batch is added to the markers already on the map.
        mapPMViewModel.listMarkerOptions.observe(this, EventObserver {
            for (option in it) {
                mMap.addMarker(option)
            }
        })
    }

    private fun showLoading() {
        // Dialog is created on first use and reused afterwards.
        if (loading == null) {
            loading = SpotsDialog(this)
        }
        loading?.show()
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed.
        try {
            loading?.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun isEnableLocationServices(): Boolean {
        // Only the GPS provider is checked, so a device with only network location enabled is
        // treated as disabled.
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            false
        }
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.image_back).setOnClickListener { finish() }
        // getMapAsync leads to onMapReady, where the rest of the setup continues.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun enableMyLocationIcon() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Requires either location permission; the early return above leaves the layer off
        // otherwise.
        mMap.isMyLocationEnabled = true // Enable Current location
    }

    /**
     * Sets up the map once it is ready: UI settings, the default camera position,
     * and the marker click and camera idle listeners.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.uiSettings.isMapToolbarEnabled = false
        // Camera starts at the default coordinates before any location is known.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(LAT_DEFAULT, LNG_DEFAULT), 16f))

        mMap.setOnMarkerClickListener { marker ->
            currentClickMarker = marker
            isMoveCamera = true
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 16f))

            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            true
        }

        // Fires after both marker-click animations and user pans; the flags decide which case this
        // is.
        mMap.setOnCameraIdleListener {
            if (isMoveCamera && currentClickMarker != null) {
                isMoveCamera = false
                try {
                    // The title is split on "/", e.g. "Park/red" gives name "Park" and pmColor
                    // "red"; missing parts become empty strings.
                    val list: List<String> = currentClickMarker?.title?.split("/") ?: listOf()
                    val name = list.getOrNull(0) ?: ""
                    val pmColor = list.getOrNull(1) ?: ""

                    showPlaceDetailPopup(name, pmColor)

                } catch (e: Exception) {
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }

                // Cleared so the next idle event refreshes markers instead of reopening the card.
                currentClickMarker = null
            } else {
                // A pan or zoom re-sends the new bounds with the last known list, or an empty list
                // if none has arrived.
                setUpMarkerWhenCameraMoved(mapPMViewModel.listAirQualityLocationInfo.value?: listOf())
            }
        }
        // Runs only after mMap is assigned, since the location chain moves its camera.
        setUpUi()
    }

    /**
     * Opens a new card if none exists or the previous one was closed; a visible card is refilled
     * through fetchLocationDetail.
     */
    private fun showPlaceDetailPopup(name: String, pmColor: String) {
        if (pMCardDialog == null) {
            pMCardDialog = PMCardDialog.show(this, name, pmColor)
        } else if (pMCardDialog!!.isShowing) {
            pMCardDialog!!.fetchLocationDetail(name, pmColor)
        } else {
            pMCardDialog = PMCardDialog.show(this, name, pmColor)
        }
    }

    /**
     * Returns false after starting the system request and true after falling through to
     * setCurrentLocation when fine permission is already granted.
     */
    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, listPermission,
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
            return false
        } else {
            setCurrentLocation()
        }
        return true
    }

    private fun enableGPS() {
        // The non-cancellable dialog forces a choice: OK opens location settings with request code
        // 111, Cancel uses the default location.
        AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle("")
            .setMessage(getString(R.string.enable_gps))
            .setCancelable(false)
            .setPositiveButton(
                R.string.ok
            ) { dialog: DialogInterface?, button: Int ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    111
                )
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog: DialogInterface?, button: Int ->
                setDefaultEvbevoLocation()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 matches the settings request started from enableGPS.
        if (requestCode == 111) {
            // GPS state is checked again on return, and the empty handler swallows any exception
            // thrown in the coroutine.
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
            })
            {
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
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
                    setCurrentLocation()
                } else {
                    // Both branches fall back to the default location, whatever the rationale
                    // check returns.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        setDefaultEvbevoLocation()
                    } else {
                        setDefaultEvbevoLocation()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the last stored callback before the activity goes away.
        currentLocationCallback?.let {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it)
        }
        currentLocationCallback = null
        super.onDestroy()
    }

    companion object {

        /**
         * Default coordinates used for the initial camera, null locations, declined GPS and denied
         * permission.
         */
        const val LAT_DEFAULT = 13.7383881
        const val LNG_DEFAULT = 100.5318912

        /**
         * Starts this screen from any Context with a plain explicit intent.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PMMapActivity::class.java)
            context.startActivity(intent)

        }
    }

}
