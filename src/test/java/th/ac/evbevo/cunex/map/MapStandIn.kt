package th.ac.evbevo.cunex.map

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.VisibleRegion

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Test stand-in for Google's map renderer, which can't run under Robolectric: a GoogleMap whose
 * delegate keeps the markers, lines and camera the app's code gives it (nothing is drawn), so the
 * app's own map logic (pins, routes, selection, bottom sheets) runs and can be read and tapped.
 * The host installs it at start, so a map fragment's getMapAsync hands the screen such a map.
 */
class MapStandIn {

    /** A pin on the map as the app left it. */
    class Pin(val id: String, options: MarkerOptions) {
        var position: LatLng = options.position
        var rotation: Float = options.rotation
        var icon: Any? = options.icon
        var title: String? = options.title
        var removed = false
        var infoShown = false
        val delegate: Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MARKER_DELEGATE)) { proxy, method, args ->
            when (method.name) {
                "getId" -> id
                "remove" -> { removed = true; null }
                "setPosition" -> { position = args[0] as LatLng; null }
                "getPosition" -> position
                "setRotation" -> { rotation = args[0] as Float; null }
                "getRotation" -> rotation
                "zzg" -> { icon = args[0]; null }
                "getTitle" -> title
                "setTitle" -> { title = args[0] as String?; null }
                "showInfoWindow" -> { infoShown = true; null }
                "hideInfoWindow" -> { infoShown = false; null }
                "isInfoWindowShown" -> infoShown
                "zzj" -> if (args.isNullOrEmpty()) id.hashCode() else proxy === args[0]
                "hashCode" -> id.hashCode()
                "equals" -> proxy === args[0]
                "toString" -> "Pin($id)"
                else -> defaultValue(method)
            }
        }
    }

    val pins = ArrayList<Pin>()
    val lines = ArrayList<PolylineOptions>()
    var camera = CameraPosition(LatLng(0.0, 0.0), 10f, 0f, 0f)
    var myLocationEnabled = false
    private var markerClick: Any? = null
    private var cameraIdle: Any? = null

    /** The screen whose map fragment this map is. */
    var activity: Activity? = null

    /** The pins still on the map. */
    val shown: List<Pin> get() = pins.filter { !it.removed }

    private val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MAP_DELEGATE), InvocationHandler { _, method, args ->
        when (method.name) {
            "addMarker" -> Pin("m${pins.size}", args[0] as MarkerOptions).also { pins.add(it) }.delegate
            "addPolyline" -> {
                lines.add(args[0] as PolylineOptions)
                proxyOf(POLYLINE_DELEGATE) { m, _ -> if (m.name == "getId") "l${lines.size}" else defaultValue(m) }
            }
            "clear" -> { pins.forEach { it.removed = true }; lines.clear(); null }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                (ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper) as? CameraPosition)?.let { camera = it }
                // As on a device, the camera comes to rest after the move.
                Handler(Looper.getMainLooper()).post { cameraIdle?.let { call(it, "onCameraIdle") } }
                null
            }
            "setOnCameraIdleListener" -> { cameraIdle = args[0]; null }
            "getProjection" -> proxyOf(PROJECTION_DELEGATE) { m, _ -> if (m.name == "getVisibleRegion") visibleRegion() else defaultValue(m) }
            "getCameraPosition" -> camera
            "setMyLocationEnabled" -> { myLocationEnabled = args[0] as Boolean; null }
            "setOnMarkerClickListener" -> { markerClick = args[0]; null }
            "getUiSettings" -> proxyOf(UI_SETTINGS_DELEGATE) { m, _ -> defaultValue(m) }
            else -> defaultValue(method)
        }
    }) as com.google.android.gms.maps.internal.IGoogleMapDelegate

    val map: GoogleMap = GoogleMap(delegate)

    /** Taps the pin as a user would; the map's own handling (centring, info window) is not run. */
    fun tap(pin: Pin) {
        val listener = checkNotNull(markerClick) { "no marker click listener" }
        call(listener, "zza", pin.delegate)
    }

    /** What the screen shows of the map: a square about 2 km wide around the camera. */
    private fun visibleRegion(): VisibleRegion {
        val c = camera.target
        val bounds = LatLngBounds(LatLng(c.latitude - 0.01, c.longitude - 0.01), LatLng(c.latitude + 0.01, c.longitude + 0.01))
        return VisibleRegion(
            LatLng(bounds.southwest.latitude, bounds.southwest.longitude), LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
            LatLng(bounds.northeast.latitude, bounds.southwest.longitude), LatLng(bounds.northeast.latitude, bounds.northeast.longitude), bounds
        )
    }

    private fun call(listener: Any, name: String, vararg args: Any) {
        val method = listener.javaClass.methods.first { m ->
            m.name == name && m.parameterTypes.size == args.size && m.parameterTypes.indices.all { m.parameterTypes[it].isInstance(args[it]) }
        }
        method.isAccessible = true
        method.invoke(listener, *args)
    }

    companion object {
        private val MAP_DELEGATE = Class.forName("com.google.android.gms.maps.internal.IGoogleMapDelegate")
        private val MARKER_DELEGATE = Class.forName("com.google.android.gms.internal.maps.zzt")
        private val POLYLINE_DELEGATE = Class.forName("com.google.android.gms.internal.maps.zzz")
        private val UI_SETTINGS_DELEGATE = Class.forName("com.google.android.gms.maps.internal.IUiSettingsDelegate")
        private val PROJECTION_DELEGATE = Class.forName("com.google.android.gms.maps.internal.IProjectionDelegate")
        private val CAMERA_FACTORY = Class.forName("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")
        private val BITMAP_FACTORY = Class.forName("com.google.android.gms.internal.maps.zze")
        private val CREATOR = Class.forName("com.google.android.gms.maps.internal.zze")
        private val CREATOR_HOLDER = Class.forName("com.google.android.gms.maps.internal.zzbz")
        private val FRAGMENT_DELEGATE = Class.forName("com.google.android.gms.maps.internal.IMapFragmentDelegate")

        private fun proxyOf(type: Class<*>, answer: (Method, Array<Any?>) -> Any?): Any =
            Proxy.newProxyInstance(MapStandIn::class.java.classLoader, arrayOf(type)) { proxy, m, a ->
                when (m.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === a[0]
                    "toString" -> type.simpleName
                    else -> answer(m, a ?: emptyArray())
                }
            }

        private fun defaultValue(m: Method): Any? = when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> null
        }

        /** The maps the screens' map fragments were given, newest last. */
        val made = ArrayList<MapStandIn>()

        /** The map that [activity]'s map fragment handed to the screen's onMapReady. */
        fun of(activity: Activity): MapStandIn = made.last { it.activity === activity }

        /**
         * The creator the maps library asks Google's service for, with its camera and icon
         * factories: a camera update carries the position asked, an icon the bitmap (or resource)
         * it was made from, and a map fragment is given a stand-in map that answers getMapAsync.
         */
        fun installFactories() {
            val cameraFactory = proxyOf(CAMERA_FACTORY) { m, a ->
                val position = when (m.name) {
                    "newLatLngZoom" -> CameraPosition(a[0] as LatLng, a[1] as Float, 0f, 0f)
                    "newLatLng" -> CameraPosition(a[0] as LatLng, 16f, 0f, 0f)
                    "newCameraPosition" -> a[0]
                    else -> null
                }
                ObjectWrapper.wrap(position)
            }
            val bitmapFactory = proxyOf(BITMAP_FACTORY) { _, a -> ObjectWrapper.wrap(a.firstOrNull()) }
            CameraUpdateFactory::class.java.getMethod("zza", CAMERA_FACTORY).invoke(null, cameraFactory)
            BitmapDescriptorFactory::class.java.getMethod("zza", BITMAP_FACTORY).invoke(null, bitmapFactory)
            made.clear()
            CREATOR_HOLDER.getDeclaredField("zzcl").apply { isAccessible = true }.set(null, proxyOf(CREATOR) { m, a ->
                when (m.name) {
                    "zze" -> cameraFactory
                    "zzf" -> bitmapFactory
                    "zzc" -> fragmentDelegate(MapStandIn().also {
                        it.activity = ObjectWrapper.unwrap<Activity>(a[0] as IObjectWrapper)
                        made.add(it)
                    })
                    else -> defaultValue(m)
                }
            })
        }

        /** A map fragment's side of Google's service: its view, and its map once the looper runs. */
        private fun fragmentDelegate(map: MapStandIn): Any = proxyOf(FRAGMENT_DELEGATE) { m, a ->
            when (m.name) {
                "onCreateView" -> ObjectWrapper.wrap(locationButton(ObjectWrapper.unwrap<LayoutInflater>(a[0] as IObjectWrapper).context))
                "getMapAsync" -> {
                    Handler(Looper.getMainLooper()).post { map.call(a[0]!!, "zza", map.delegate) }
                    null
                }
                else -> defaultValue(m)
            }
        }

        /**
         * The map's view (it draws nothing) with the my-location button the app moves in
         * onMapReady (a child with id 1 whose parent holds the button with id 2), as Google's has.
         */
        private fun locationButton(context: Context): View {
            val controls = RelativeLayout(context)
            controls.addView(View(context).apply { id = 1 })
            controls.addView(View(context).apply { id = 2 }, RelativeLayout.LayoutParams(48, 48))
            return controls
        }
    }
}
