/*
 * Shows a single place on a Google map with a titled marker. onCreate sets the layout and calls
 * initValue, which reads lat, lng and placeName from the launching intent, defaulting to 0.0 and
 * an empty name. It then asks the map fragment for its map asynchronously. onMapReady centers the
 * camera on the point at zoom 16 and moves the my-location button to the bottom-right corner.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import th.ac.evbevo.cunex.R

class MapDetailActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Lazy, so the view lookup happens only after setContentView has run.
     */
    val btnBack by lazy { findViewById<View>(R.id.image_back) }

    private lateinit var mMap: GoogleMap

    var mapView: View? = null
    var lat: Double? = null
    var lng: Double? = null
    var placeName: String? = null

    override fun initValue() {
        val activity = this
        btnBack.setOnClickListener {
            activity.finish()
        }
        lat = intent.getDoubleExtra("lat", 0.0)
        lng = intent.getDoubleExtra("lng", 0.0)
        placeName = intent.getStringExtra("placeName") ?: ""
        // The cast throws if the view with id map is not a SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Kept so onMapReady can reach the map's own views to find the location button.
        mapView = mapFragment.view

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // lat and lng are set in initValue before getMapAsync is called, so they are not null
        // here.
        val gpsLatLng = LatLng(lat!!, lng!!)
        mMap.uiSettings.isMyLocationButtonEnabled = true
        mMap.addMarker(MarkerOptions().position(gpsLatLng).title(placeName))
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gpsLatLng, 16.0f))

        // Get the button view
        val locationButton = (mapView?.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(Integer.parseInt("2"))
        // and next place it on bottom right
        val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams
        // position on right bottom
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        // The top rule is cleared first so it cannot conflict with the new bottom alignment.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        // Margins are in pixels: 30 from the right edge and 30 from the bottom.
        layoutParams.setMargins(0, 0, 30, 30)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_detail)
        initValue()
    }
}
