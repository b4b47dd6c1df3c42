/*
 * Groups a map marker with a position and a rotation as read-only properties.
 */
package th.ac.evbevo.cunex.smartmap.ui.manager

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class UpdatePostion (marker:Marker, position:LatLng, rotation: Float){
    val marker = marker
    val position = position
    val rotation = rotation
}
