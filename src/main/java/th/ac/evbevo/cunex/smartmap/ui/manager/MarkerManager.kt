/*
 * Places, tracks and updates Google Map markers for three kinds of items: plain map items, filter
 * items and buses. Each kind keeps two hash maps of the same markers, one keyed by Google marker
 * id for click lookups and one keyed by the item's value for lookups by value. A selected item is
 * shown by appending "sel" to its imgId, which names a different drawable that is looked up by
 * name. On each bus refresh, clearBus stores the old bus markers in tempBusMarkeyID and removes
 * them. pinBusOnMap then adds new markers at the old positions and animates them to the new ones.
 * clearMap resets every map and the Google map itself.
 */
package th.ac.evbevo.cunex.smartmap.ui.manager

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.ItemsResponse
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.model.MarkerWithItem
import th.ac.evbevo.cunex.smartmap.data.model.MarkerWithItemFilter
import th.ac.evbevo.cunex.smartmap.data.response.LineInfo
import th.ac.evbevo.cunex.smartmap.data.response.MapItem

class MarkerManager(val context: Context, val googleMap: GoogleMap) {

    /**
     * Plain map item markers keyed by Google marker id; getMapItemFromMarker checks this map
     * first.
     */
    private val markersMapWithMarkerID = HashMap<String, MarkerWithItem>()
    /**
     * Same plain markers keyed by item value, so changePin can restyle an existing marker in place
     * instead of adding another one.
     */
    private val markersMapWithItemValue = HashMap<String, MarkerWithItem?>()

    /**
     * Bus markers from the latest pinBusOnMap call, keyed by marker id; clearBus empties it on
     * every refresh.
     */
    private val markersBusWithMarkerID = HashMap<String, MarkerWithItem>()
    private val markersBusWithItemValue = HashMap<String, MarkerWithItem>()

    /**
     * Filter item markers, filled by pinMarkersOnMap when a non-empty filter list is given and by
     * changePinFilter.
     */
    private val markersMapWithMarkerIDFilter = HashMap<String, MarkerWithItemFilter>()
    private val markersMapWithItemValueFilter = HashMap<String, MarkerWithItemFilter?>()

    /**
     * Snapshot of the previous refresh's bus markers, keyed by value. While a value is present
     * here, new markers start at its old position and are animated from there.
     */
    private val tempBusMarkeyID = HashMap<String, MarkerWithItem?>()

    /**
     * Working list of filter items, kept apart from the markers. It changes only through the add,
     * remove and clear methods below.
     */
    private val mapItems = mutableListOf<ItemsResponse>()
    var previousStation: Marker? = null
    var currentStatsion: Marker? = null
    /**
     * Resources.getIdentifier returns 0 for an unknown name, so a pin equal to this value means no
     * custom icon and the default marker is used.
     */
    private var noneResourceId = 0
    var count = 0

    /**
     * Builds options for a MapItem marker. Buses get their title drawn on the icon, are anchored
     * at the centre and are rotated by their direction. The label is rotated back by the same
     * angle inside createBitmapFromRes.
     */
    private fun generateMapMarker(mapItem: MapItem): MarkerOptions {
        val pinResource = getMapItemPinRes(mapItem)
        val bitmap = if (pinResource != noneResourceId) {
            if (mapItem.type == MapMode.BUS.modeString) {
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapFromRes(
                        pinResource,
                        mapItem.title,
                        mapItem.direction?.toFloat() ?: 0.0f
                    )
                )
            } else {
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapFromRes(
                        pinResource,
                        null,
                        0.0F
                    )
                )
            }
        } else null
        // Buses already on the map keep their previous position as the starting point
        val location = if (tempBusMarkeyID.containsKey(
                mapItem.value
            )
        ) LatLng(tempBusMarkeyID[mapItem.value]?.mapItem?.lat!!,tempBusMarkeyID[mapItem.value]?.mapItem?.lon!!) else LatLng(mapItem.lat, mapItem.lon)
        val marker = MarkerOptions()
            .position(
               location
            )
        if (bitmap != null) {
            marker.icon(bitmap)
        }
        if (mapItem.type == MapMode.BUS.modeString) marker.anchor(0.5f, 0.5f)
        marker.rotation(mapItem.direction?.toFloat() ?: 0.0f)
        return marker
    }

    /**
     * Filter item counterpart of generateMapMarker: the lat and lon are force-unwrapped and may
     * not be null, markers are never rotated, and buses keep the bottom-centre anchor.
     */
    private fun generateMapMarkerItemFilter(mapItem: ItemsResponse): MarkerOptions {
        val pinResource = getMapItemResponsePinRes(mapItem)
        val bitmap = if (pinResource != noneResourceId) {
            if (mapItem.type == MapMode.BUS.modeString) {
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapFromRes(pinResource, mapItem.title, 0.0f)
                )
            } else {
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapFromRes(
                        pinResource,
                        null,
                        0.0F
                    )
                )
            }
        } else null
        val location =
            if (tempBusMarkeyID.containsKey(mapItem.value)) LatLng(tempBusMarkeyID[mapItem.value]?.mapItem?.lat!!, tempBusMarkeyID[mapItem.value]?.mapItem?.lon!!) else LatLng(mapItem.lat!!, mapItem.lon!!)
        val marker = MarkerOptions()
            .position(
                location
            )
        if (bitmap != null) {
            marker.icon(bitmap)
        }
        if (mapItem.type == MapMode.BUS.modeString) marker.anchor(0.5f, 1.0f)
        marker.rotation(0.0f)
        return marker
    }

    /**
     * Each LineInfo becomes a separate two-point segment. Color.parseColor throws
     * IllegalArgumentException if the color string cannot be parsed.
     */
    private fun generateMapLine(line: LineInfo): PolylineOptions {
        return PolylineOptions()
            .add(
                LatLng(line.start.lat, line.start.lon),
                LatLng(line.end.lat, line.end.lon)
            )
            .color(Color.parseColor(line.color))
    }

    /**
     * Loads the pin drawable and, when text is given, draws it on a mutable ARGB_8888 copy, since
     * Canvas needs a mutable bitmap. Every result, with or without text, is scaled to the bus pin
     * dimensions.
     */
    private fun createBitmapFromRes(pinRes: Int, text: String?, rotate: Float): Bitmap {
        paint.strokeWidth = 2F
        paint.color = Color.WHITE
        paint.textSize = context.resources.getDimension(R.dimen.sp_10)
        val height = context.resources.getDimension(R.dimen.pin_bus_height).toInt()
        val width = context.resources.getDimension(R.dimen.pin_bus_width).toInt()
        val bitmap = context.resources.getDrawable(pinRes, null) as BitmapDrawable
        val b = bitmap.bitmap
        if (text != null) {
            val bm = b.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bm)
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)
            paint.textAlign = Paint.Align.LEFT
            // Centres the text horizontally and puts its baseline half a text height below the
            // middle. For example, a 100x60 canvas and text bounds 40x10 give x=30 and y=35.
            val xPos = ((canvas.width - textBounds.width()) / 2).toFloat()
            val yPos = ((canvas.height + textBounds.height()) / 2).toFloat()
            val matrix = Matrix()
            matrix.setTranslate(xPos, yPos)
            // Counter-rotates the label around the bitmap centre, offset 4px down to match the
            // drawText y offset below, so it cancels the marker rotation that generateMapMarker
            // sets.
            matrix.postRotate(-rotate, bm.width / 2F, bm.height / 2F + 4.0f)
            canvas.save()
            canvas.setMatrix(matrix)
            canvas.drawText(text, 0F, 4F, paint) //hard coding
            canvas.restore()
            return Bitmap.createScaledBitmap(bm, width, height, false)
        } else {
            return Bitmap.createScaledBitmap(b, width, height, false)
        }
    }

    /**
     * Resolves imgId as a drawable name in this app's package, so appending "sel" switches to the
     * selected variant of the same pin.
     */
    private fun getMapItemPinRes(mapItem: MapItem): Int {
        return context.resources.getIdentifier(
            mapItem.imgId,
            "drawable",
            context.packageName
        )
    }

    private fun getMapItemResponsePinRes(mapItem: ItemsResponse): Int = context.resources.getIdentifier(
        mapItem.imgId,
        "drawable",
        context.packageName
    )

    /**
     * A non-empty filter list takes precedence, and mapItems is then ignored. The item whose value
     * matches gets "sel" appended to its imgId, which changes the caller's object. Both index maps
     * are filled from the Google marker that addMarker returns.
     */
    fun pinMarkersOnMap(mapItems: List<MapItem>?, isClearMap: Boolean = true, mapItemsFilter:List<ItemsResponse>?, value: String) {
        if (isClearMap) clearMap()
        if(!mapItemsFilter.isNullOrEmpty()){
            for (mapItem in mapItemsFilter) {
                if(value == mapItem.value) mapItem.imgId = "${mapItem.imgId}sel"
                val marker = generateMapMarkerItemFilter(mapItem)
                val gMarker = googleMap.addMarker(marker)!!
                markersMapWithMarkerIDFilter.put(gMarker.id, MarkerWithItemFilter(gMarker, mapItem))
                markersMapWithItemValueFilter[mapItem.value!!] = MarkerWithItemFilter(gMarker, mapItem)
            }
        }
        else{
            if (mapItems != null) {
                for (mapItem in mapItems) {
                    if(value == mapItem.value) mapItem.imgId = "${mapItem.imgId}sel"
                    val marker = generateMapMarker(mapItem)
                    val gMarker = googleMap.addMarker(marker)!!
                    markersMapWithMarkerID.put(gMarker.id, MarkerWithItem(gMarker, mapItem))
                    markersMapWithItemValue[mapItem.value] = MarkerWithItem(gMarker, mapItem)
                }
            }
        }

    }

    fun changePin(mapItems: List<MapItem>?, value: String){
        if (mapItems != null) {
            for (mapItem in mapItems) {
                // removeSuffix before appending keeps exactly one "sel". For example, "pinA" and
                // "pinAsel" both become "pinAsel" for the matching value, and both become "pinA"
                // for every other item.
                mapItem.imgId = if(value == mapItem.value) "${mapItem.imgId.removeSuffix("sel")}sel" else mapItem.imgId.removeSuffix("sel")
                val marker = markersMapWithItemValue[mapItem.value]
                if(marker != null){
                    // Restyles the existing marker rather than adding a new one. If the drawable
                    // is not found, icon is null and the old icon stays.
                    generateMapMarker(mapItem).icon?.let { marker.marker.setIcon(it) }
                    marker.marker.rotation = mapItem.direction?.toFloat() ?: 0.0f
                }
                else{
                    val marker = generateMapMarker(mapItem)
                    val gMarker = googleMap.addMarker(marker)
                    if (gMarker != null) {
                        markersMapWithMarkerID.put(gMarker.id, MarkerWithItem(gMarker, mapItem))
                        markersMapWithItemValue[mapItem.value] = MarkerWithItem(gMarker, mapItem)
                    }
                }
            }
        }
    }

    /**
     * Restyles only items in the same category as filter. A new marker is added for each one, and
     * the index entries for its id and value are replaced.
     */
    fun changePinFilter(mapItems: List<ItemsResponse>?, value: String, filter: ItemsResponse) {
        if (mapItems != null) {
            for (mapItem in mapItems) {
                if (mapItem.category == filter.category){
                    mapItem.imgId = mapItem.imgId
                    mapItem.imgId = if (value == mapItem.value) "${mapItem.imgId?.removeSuffix("sel")}sel" else mapItem.imgId?.removeSuffix("sel")
                    val marker = generateMapMarkerItemFilter(mapItem)
                    val gMarker = googleMap.addMarker(marker)!!
                    markersMapWithMarkerIDFilter.put(
                        gMarker.id,
                        MarkerWithItemFilter(gMarker, mapItem)
                    )
                    markersMapWithItemValueFilter[mapItem.value!!] =
                        MarkerWithItemFilter(gMarker, mapItem)
                }
            }
        }
    }

    /**
     * Returns the live backing list, so later add, remove or clear calls show through it.
     */
    fun getMapItemFile(): List<ItemsResponse> {
        return mapItems
    }


    fun addMapItemFilter(mapItems: List<ItemsResponse>){
        clearMapItem()
        this.mapItems.addAll(mapItems)
    }


    fun clearMapItem(){
        this.mapItems.clear()
    }


    fun removeAtMapItemFilter(mapItems: ItemsResponse){
        // Removes every entry whose value matches, not just the first one.
        this.mapItems.removeIf { it.value == mapItems.value }
    }


    fun addAtMapItemFilter(mapItems: ItemsResponse){
        this.mapItems.add(mapItems)
    }


    /**
     * googleMap.clear removes every marker and polyline, so each index is emptied too. Clearing
     * tempBusMarkeyID means the next bus refresh does not animate from stale positions.
     */
    fun clearMap() {
        googleMap.clear()
        markersMapWithMarkerID.clear()
        markersMapWithItemValue.clear()
        markersMapWithMarkerIDFilter.clear()
        markersMapWithItemValueFilter.clear()
        markersBusWithMarkerID .clear()
        markersBusWithItemValue.clear()
        tempBusMarkeyID.clear()
    }

    /**
     * The snapshot must be taken before the bus maps are cleared, otherwise the next pinBusOnMap
     * would have no previous positions to animate from.
     */
    fun clearBus() {
        tempBusMarkeyID.clear()
        tempBusMarkeyID.putAll(markersBusWithItemValue)
        for (mapItem in markersBusWithMarkerID.values) {
            mapItem.marker.remove()
        }
        for (mapItem in markersBusWithItemValue.values) {
            mapItem.marker.remove()
        }
        markersBusWithMarkerID.clear()
        markersBusWithItemValue.clear()
    }

    /**
     * With the default isClearMap, all markers are removed as well as earlier lines.
     */
    fun addPolyLine(lines: List<LineInfo>, isClearMap: Boolean = true) {
        if (isClearMap) clearMap()
        for (line in lines) {
            val polyline = generateMapLine(line)
            googleMap.addPolyline(polyline)
        }
    }

    /**
     * Animates only buses present in the previous snapshot, over 4000 ms with linear timing.
     * locstart holds the new position and locdest the previous one, so fraction t gives t*new +
     * (1-t)*previous. For example, previous lat 13.73 and new lat 13.74 give 13.735 at t=0.5.
     * Rotation is blended the same way from the old marker's rotation to the new one.
     */
    fun testAddCarAndAnimate(nextPosition: MapItem,marker: Marker){
        if(tempBusMarkeyID.containsKey(nextPosition.value)) {
             val previousBusMarker = tempBusMarkeyID.get(nextPosition.value)
             val markerDest = markersBusWithItemValue[nextPosition.value]
            var distToCurrentBefore = tempBusMarkeyID.get(nextPosition.value)
            var rotate1 = markersBusWithItemValue[nextPosition.value]?.marker?.rotation ?: 0f
            var rotate2 =   distToCurrentBefore?.marker?.rotation ?: 0f
             var locstart = getLatLonFromMapItem( markerDest?.mapItem!!)
             var locdest = getLatLonFromMapItem( previousBusMarker?.mapItem!!)

            var va = ValueAnimator.ofFloat(0f,1f)
            va.duration = (4000)
            va.setInterpolator(LinearInterpolator())
            va.addUpdateListener(object :
                ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    var timeElapsed = animation.getAnimatedFraction()
                    var vaLng: LatLng
                    vaLng = LatLng(
                        ((timeElapsed * locstart.latitude.toFloat()) + ((1f - timeElapsed) * locdest.latitude.toFloat())).toDouble(),
                        ((timeElapsed * locstart.longitude.toFloat()) + ((1f - timeElapsed) * locdest.longitude.toFloat())).toDouble()
                    )
                    var finrotate = (timeElapsed * rotate1) + ((1f - timeElapsed) * rotate2)
                    Log.d(
                        "yu.test.valuanimate",
                        marker.id + " rotate " + finrotate
                    )
                    marker.setPosition(vaLng)
                    marker.rotation = finrotate
                }
            })
            // Puts the marker at the previous position and rotation before the animator's first
            // frame.
            marker.setPosition(locdest)
            marker.rotation = rotate2
            va.start()
        }
    }


    private fun getLatLonFromMapItem(mapItem: MapItem) = LatLng(mapItem.lat, mapItem.lon)

    /**
     * clearBus runs first so the snapshot holds the last refresh. Each new marker is indexed
     * before the animation call, because testAddCarAndAnimate reads the destination from
     * markersBusWithItemValue.
     */
    fun pinBusOnMap(busList: List<MapItem>, isSelect: Boolean) {
        clearBus()

        for (mapItem in busList) {
            mapItem.imgId = mapItem.imgId
            val marker = generateMapMarker(mapItem)
            val gMarker = googleMap.addMarker(marker)!!
            markersBusWithMarkerID.put(gMarker.id, MarkerWithItem(gMarker, mapItem))
            markersBusWithItemValue[mapItem.value] = MarkerWithItem(gMarker, mapItem)
            testAddCarAndAnimate(mapItem, gMarker)
        }
    }

    /**
     * Searches plain items first, then buses, then filter items. It always returns a non-null
     * item: a marker found in no map yields a MapItem of empty strings and 0.0 coordinates.
     */
    fun getMapItemFromMarker(marker: Marker): MapItem?{
        var mapItem: MapItem? = markersMapWithMarkerID[marker.id]?.mapItem
        if(mapItem == null){
            mapItem = markersBusWithMarkerID[marker.id]?.mapItem
        }
        if(mapItem == null){
            // Build a MapItem from the filter item, falling back to empty values
            val map = markersMapWithMarkerIDFilter[marker.id]?.mapItem
            return MapItem(
                map?.color ?: "",
                map?.imgId ?: "",
                map?.lat ?: 0.0,
                map?.lon ?: 0.0,
                map?.title ?: "",
                map?.type ?: "",
                map?.value ?: "",
                null
            )
        }
        return mapItem
    }

    /**
     * Plain map markers take precedence over bus markers that have the same value.
     */
    fun findMarkerFromValue(itemValue: String): Marker? {
        var marker: Marker? =
            markersMapWithItemValue[itemValue]?.marker
        if (marker == null) {
            marker = markersBusWithItemValue[itemValue]?.marker
        }
        return marker
    }

    //Filter
    fun getMapItemFromMarkerFilter(marker: Marker): ItemsResponse?
            = markersMapWithMarkerIDFilter[marker.id]?.mapItem

    fun findMarkerFromValueFilter(itemValue: String): Marker? =
            markersMapWithItemValueFilter[itemValue]?.marker


    /**
     * One Paint shared by every createBitmapFromRes call, which changes its size, color and
     * alignment on each call. It is initialized last, but it is only used from methods that run
     * after construction.
     */
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
}
