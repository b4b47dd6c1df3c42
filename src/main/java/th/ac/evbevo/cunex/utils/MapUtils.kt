/*
 * Builds a static map image URL centred on a point, with a red marker labelled by title there.
 */
package th.ac.evbevo.cunex.utils

object MapUtils {

    const val STATIC_MAP_URL = "https://staticmap.example/staticmap.aspx"

    fun getStaticMapUrl(title: String, lat: Float, lng: Float): String {
        return "$STATIC_MAP_URL?center=$lat,$lng&zoom=20&size=600x300&maptype=roadmap&markers=color:red%7Clabel:$title%7C$lat,$lng"
    }
}
