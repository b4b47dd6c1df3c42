/*
 * Lets the user pick a location on a Google map and hands it back to the launching screen.
 * initValue reads an optional starting point and name from the intent into placeBuffer. onCreate
 * then requests the map asynchronously. When the map arrives, onMapReady wires the tap,
 * long-press, point-of-interest and autocomplete handlers, then zooms to placeBuffer, to the
 * device location or to (0,0). Every selection path ends in setSelectedPlace or
 * zoomMapToSelectPlaceDefault, which share placeSelect, placeName and the search field text, while
 * clearSelectedPlace resets them. mMap is assigned only in onMapReady, so anything touching it
 * must run after that callback.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.PlaceBufferResponse
import com.google.android.libraries.places.compat.Places
import com.google.android.libraries.places.compat.ui.PlacePicker

import java.util.Locale

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PlaceAutocompleteAdapter
import th.ac.evbevo.cunex.databinding.ActivityMapsBinding
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class MapsActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Assigned in onCreate before initValue runs; the lazy view accessors below read it, so none
     * of them may be touched earlier.
     */
    lateinit var binding: ActivityMapsBinding

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mMap: GoogleMap
    private var mapFragment: SupportMapFragment? = null
    /**
     * Starting place taken from the intent; it stays null when no usable start was passed, and
     * onMapReady then falls back to the current location or to (0,0).
     */
    private var placeBuffer: PlaceInfos? = null
    private var placeName: String? = null
    /**
     * The coordinate Submit returns; clearSelectedPlace sets it to null, and then "lat" and "lng"
     * go back as empty strings.
     */
    private var placeSelect: LatLng? = null

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100

    /**
     * Request code matched in onActivityResult to recognise PlacePicker results.
     */
    val PLACE_PICKER_REQUEST = 1
    val BOUNDS_GREATER_SYDNEY = LatLngBounds(
        LatLng(-34.041458, 150.790100), LatLng(-33.682247, 151.383362)
    )

    /**
     * Each lazy view is resolved on first access through binding and cached afterwards.
     */
    private val edtSearchLocation: AutoCompleteTextView by lazy {
        binding.edtSearch
    }
    private val txtCancel: TextView by lazy {
        binding.txtCancel
    }
    private val txtSubmit: TextView by lazy {
        binding.txtSubmit
    }
    private val txtLocationGeo: TextView by lazy {
        binding.txtLocationGeo
    }
    private val txtTitleBar: TextView by lazy {
        binding.txtTitleBar
    }
    var mapView: View? = null
    var shouldPlaceName = false
    /**
     * Builds placeBuffer from the extras. For example, latitude 13.7563, longitude 100.5018 and no
     * name give the name "13.7563,100.5018". The check uses &&, so a point with either coordinate
     * exactly 0.0 keeps an empty name.
     */
    override fun initValue() {
        val shouldPlaceName = intent.getBooleanExtra(MODE_SHOULD_PLACE_NAME, false)
        val latitude = intent.getDoubleExtra(LATITUDE, LAT_DEFAULT)
        val longitude = intent.getDoubleExtra(LONGITUDE, LNG_DEFAULT)
        var placeNameTemp = intent.getStringExtra(PLACE_NAME) ?: ""
        if (latitude != LAT_DEFAULT && longitude != LNG_DEFAULT && placeNameTemp.isEmpty()) {
            placeNameTemp = getPlaceNameDefaultFromLatLng(latitude, longitude)
        }
        // In name mode a start is kept only when a non-blank name exists. Otherwise any coordinate
        // other than (0,0) is kept, even with an empty name.
        if (shouldPlaceName) {
            if (placeNameTemp.trim().isNotEmpty()) {
                placeBuffer = PlaceInfos(placeNameTemp, LatLng(latitude, longitude))
            }
        } else if (latitude != 0.0 || longitude != 0.0) {
            placeBuffer = PlaceInfos(placeNameTemp, LatLng(latitude, longitude))
        }

        txtCancel.setOnClickListener {
            finish()
        }

        // Returns the coordinates as strings, with "" when nothing is selected. The name comes
        // from the search field, so edits typed after selecting are what the caller receives.
        txtSubmit.setOnClickListener {
            placeName = edtSearchLocation.text.toString()

            val intent = Intent()
            intent.putExtra("lat", "${placeSelect?.latitude?.toString() ?: ""}")
            intent.putExtra("lng", "${placeSelect?.longitude?.toString() ?: ""}")
            intent.putExtra("placeName", "${edtSearchLocation.text?.toString() ?: ""}")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Formats both values to four decimals with the default locale, e.g. (13.756349, 100.50177)
     * becomes "13.7563,100.5018".
     */
    private fun getPlaceNameDefaultFromLatLng(latitude: Double, longitude: Double): String {
        val lat = "%.4f".format(latitude)
        val lng = "%.4f".format(longitude)
        return "$lat,$lng"
    }

    /**
     * Each lifecycle override forwards to the map fragment before calling super.
     */
    override fun onResume() {
        mapFragment?.onResume()
        super.onResume()
    }

    override fun onStart() {
        mapFragment?.onStart()
        super.onStart()
    }

    override fun onPause() {
        mapFragment?.onPause()
        super.onPause()
    }

    /**
     * Selects the given place and zooms to it at level 16. The marker title is taken from the
     * search field before setText at the end, so it shows the previous text, not
     * placeBuffer.placeName.
     */
    fun zoomMapToSelectPlaceDefault(placeBuffer: PlaceInfos) {
        placeName = placeBuffer.placeName
        placeSelect = placeBuffer.latLng
        hideSoftKeyboard()
        mMap.clear()
        mMap.addMarker(
            MarkerOptions().position(
                LatLng(
                    placeSelect?.latitude
                        ?: LAT_DEFAULT, placeSelect?.longitude ?: LNG_DEFAULT
                )
            ).title("${edtSearchLocation.text}")
        )

        // placeSelect cannot be null here because it was just assigned from the non-null latLng.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                placeSelect!!,
                16f
            )
        )
        edtSearchLocation.setText(placeName)
        edtSearchLocation.setSelection(edtSearchLocation.text.length)
        txtLocationGeo.setText("latitude : ${"%.4f".format(placeSelect?.latitude)} , longitude : ${"%.4f".format(placeSelect?.longitude)}")
        txtLocationGeo.setTextColor(this.resources.getColor(R.color.colorPrimary))
        binding.imgLocation.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        // Dismissed last because setText can start autocomplete filtering and open the drop-down.
        edtSearchLocation.dismissDropDown()
    }

    /**
     * Created in onCreate; onMapReady sets up the autocomplete adapter and the initial camera only
     * when it is non-null.
     */
    private var mGeoDataClient: GeoDataClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before initValue, which reaches views through the lazy accessors.
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before getMapAsync so onMapReady finds it already set.
        mGeoDataClient = Places.getGeoDataClient(this)
        initValue()

        // An optional "titleBar" extra replaces the title text; when it is absent the layout's own
        // text stays.
        val titleBarText = intent.getStringExtra("titleBar")
        titleBarText?.let {
            txtTitleBar.text = titleBarText
        }

        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)

        // Kept for customMyLocationBtnPosition, which searches this view for the location button.
        mapView = mapFragment?.view
        binding.imgClose.setOnClickListener {
            edtSearchLocation.setText("")
        }

        edtSearchLocation.onItemClickListener = mAutocompleteClickListener
    }

    /**
     * Does nothing when no view has focus.
     */
    fun hideSoftKeyboard() {
        val view = this.currentFocus
        view?.let {
            val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    var adapterResult: PlaceAutocompleteAdapter? = null
    /**
     * Runs once the map is ready; from here on mMap is usable, so every map handler and the
     * initial camera move are set up here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.getUiSettings().setMyLocationButtonEnabled(true)
        mMap.getUiSettings().setMapToolbarEnabled(false)
        getLocationPermission()
        placeName = ""

        mMap.setOnMyLocationButtonClickListener(object :
                GoogleMap.OnMyLocationButtonClickListener {
            // Returning true consumes the click, so the map skips its own camera move; false, when
            // GPS is off, lets the default behaviour run after the message dialog.
            override fun onMyLocationButtonClick(): Boolean {
                var onMyLocation = false
                if (locationServicesEnabled()) {
                    onMyLocation = true
                    setCurrentLocation()
                } else {
                    AlertDialogUtil.showMessage(
                        this@MapsActivity,
                        "กรุณาเปิดใช้งาน GPS เพื่อเข้าถึงตำแหน่งปัจจุบันของคุณ"
                    )
                }
                return onMyLocation
            }

        })

        // A long press selects the raw point, named like "13.7563,100.5018", without moving the
        // camera.
        mMap.setOnMapLongClickListener {
            val placeNameTemp = getPlaceNameDefaultFromLatLng(
                it.latitude,
                it.longitude
            )
            setSelectedPlace(placeNameTemp, it, false)
        }

        // Points of interest without a name are ignored.
        mMap.setOnPoiClickListener {
            if (it.name != null)
                setSelectedPlace(it.name!!, it.latLng, false)
        }

        // A tap on empty map clears the whole selection.
        mMap.setOnMapClickListener {
            clearSelectedPlace()
        }

        customMyLocationBtnPosition()

        mGeoDataClient?.let { mGeoDataClient ->
            val adapterResult = PlaceAutocompleteAdapter(
                this,
                mGeoDataClient,
                null,
                null,
                lifecycleScope
            )
            this.adapterResult = adapterResult
            edtSearchLocation.setAdapter(adapterResult)

            // An intent-supplied place wins. Without one, the map moves to the device location but
            // nothing is selected. If GPS is off, (0,0) with an empty name is selected, so Submit
            // would return "0.0".
            if (placeBuffer != null) {
                zoomMapToSelectPlaceDefault(placeBuffer!!)
            } else {
                if (locationServicesEnabled()) {
                    setCurrentLocation()
                } else {
                    placeBuffer = PlaceInfos("", LatLng(LAT_DEFAULT, LNG_DEFAULT))
                    zoomMapToSelectPlaceDefault(placeBuffer!!)
                }
            }
        }
    }

    /**
     * Only the GPS provider is checked. Any exception from the check is swallowed and counts as
     * disabled.
     */
    fun locationServicesEnabled(): Boolean {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (s: Exception) {

        }
        return gpsEnabled
    }

    // Moves the map's built-in my-location button to the bottom-right corner
    fun customMyLocationBtnPosition() {
        val locationButton: View = (mapView?.findViewById<View>(Integer.parseInt("1"))?.parent) as View
        val rlp = locationButton.findViewById<View>(Integer.parseInt("2")).layoutParams as RelativeLayout.LayoutParams
        // Passing 0 removes the top-alignment rule so the bottom rule can take effect; the margins
        // are in pixels.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        rlp.setMargins(0, 0, 30, 30)
    }

    /**
     * A PlacePicker result is selected with the default camera animation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                val place = PlacePicker.getPlace(data, this)
                setSelectedPlace(place?.name.toString(), place.latLng)
            }
        }
    }

    /**
     * With permission granted, the my-location layer is turned on. Otherwise permission is
     * requested and the layer is switched off. A grant comes back through
     * onRequestPermissionsResult, which calls this again and enables the layer.
     */
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            mMap.setMyLocationEnabled(true)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
            mMap.setMyLocationEnabled(false)
        }
    }

    /**
     * Without permission this silently does nothing. It only moves the camera and never changes
     * placeSelect or the search text.
     */
    private fun setCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            // lastLocation can deliver null, in which case the camera goes to (0,0).
            fusedLocationClient.lastLocation.addOnSuccessListener {
                val currentLatLng = LatLng(
                    it?.latitude ?: LAT_DEFAULT,
                    it?.longitude ?: LNG_DEFAULT
                )

                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        16f
                    )
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // An empty grantResults array means the request was cancelled, so nothing is retried.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocationPermission()
            }
        }
    }

    /**
     * Resets marker, coordinate, name and text, and greys the label and icon back to their empty
     * state.
     */
    fun clearSelectedPlace() {
        mMap.clear()
        placeSelect = null
        edtSearchLocation.setText("")
        edtSearchLocation.dismissDropDown()
        placeName = ""
        txtLocationGeo.text = getString(R.string.APPOINTMENT_NO_LA_LONG)
        txtLocationGeo.setTextColor(this.resources.getColor(R.color.colorTxtGray))
        binding.imgLocation.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorTxtGray
            )
        )
    }

    /**
     * Intent extra keys read by initValue, plus the (0,0) fallback used when a coordinate is
     * missing.
     */
    companion object {
        val LAT_DEFAULT = 0.0
        val LNG_DEFAULT = 0.0
        val LATITUDE = "latitude"
        val LONGITUDE = "longitude"
        val PLACE_NAME = "placeName"
        val MODE_SHOULD_PLACE_NAME = "shouldPlaceName"
    }

    /**
     * Central selection path used by long-press, POI, PlacePicker and autocomplete. It redraws a
     * single marker and optionally animates to zoom 16. It then syncs the field, placeSelect,
     * placeName and the coloured coordinate label.
     */
    fun setSelectedPlace(placeName: String, place: LatLng, needAnimateCamera: Boolean = true) {
        hideSoftKeyboard()
        mMap.clear()
        mMap.addMarker(
            MarkerOptions().position(
                LatLng(place.latitude, place.longitude)
            ).title(placeName)
        )
        if (needAnimateCamera) {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    place,
                    16f
                )
            )
        }
        placeSelect = place
        edtSearchLocation.setText(placeName)
        edtSearchLocation.setSelection(edtSearchLocation.text.length)
        edtSearchLocation.dismissDropDown()
        this.placeName = placeName
        txtLocationGeo.text = "latitude : ${"%.4f".format(place.latitude)} , longitude : ${"%.4f".format(place.longitude)}"
        txtLocationGeo.setTextColor(this.resources.getColor(R.color.colorPrimary))
        binding.imgLocation.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
    }

    /**
     * Returns the first address line for the point, or "". An empty result list makes get(0)
     * throw, and that exception, like any geocoder failure, is caught and turned into "".
     */
    fun getPlaceName(location: LatLng): String {
        var geocoder: Geocoder = Geocoder(this, Locale.getDefault())
        val addresses: List<Address>?

        try {
            addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )

            val address: Address? = addresses?.get(0)
            val addressText = address?.getAddressLine(0)
            return if (addressText != null) {
                addressText
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Looks up the tapped suggestion in the adapter and fetches its details by place id
     * asynchronously; mUpdatePlaceDetailsCallback handles the answer.
     */
    var mAutocompleteClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = adapterResult?.getItem(position)
        val placeID = item?.getPlaceId()
        item?.getPrimaryText(null)
        val placeResult = mGeoDataClient?.getPlaceById(placeID)
        placeResult?.addOnCompleteListener(mUpdatePlaceDetailsCallback)
    }

    var mUpdatePlaceDetailsCallback =
        OnCompleteListener<PlaceBufferResponse> { task ->
            try {
                // task.result throws when the lookup failed; the outer catch turns that into a
                // toast with the error message.
                val places = task.result
                try {
                    // An empty buffer makes get(0) throw, which also ends in the toast. The
                    // finally releases the buffer whether or not selection succeeds.
                    val place = places?.get(0)
                    val placeName = "${place?.name ?: ""}"
                    setSelectedPlace(placeName, place!!.latLng)
                } finally {
                    places?.release()
                }
            } catch (e: Exception) {
                Toast.makeText(this@MapsActivity, e.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }

    /**
     * Mutable name and coordinate pair used to carry the starting place from initValue to
     * onMapReady.
     */
    class PlaceInfos(var placeName: String, var latLng: LatLng)
}
