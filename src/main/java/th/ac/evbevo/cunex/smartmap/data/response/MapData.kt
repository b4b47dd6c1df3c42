/*
 * Holds a map payload whose fields are mapped from JSON keys by Gson annotations: optional lists
 * of filters, items and routes, a lat/lon pair and a remarks string. It also flattens itself into
 * an Android Parcel. The Parcel constructor and writeToParcel must handle fields in the same
 * order. Each nested element delegates to its own type's CREATOR or writeToParcel, so the
 * MapFilter, MapItem and RoutInfo formats are embedded inline.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapData(
    @SerializedName("filters") val filters: List<MapFilter>?,
    @SerializedName("items") val items: List<MapItem>?,
    @SerializedName("routs") val routs: List<RoutInfo>?,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("remarks") val remarks: String = ""
) : Parcelable {
    // Each list is a presence flag, then its size, then the elements without per-item markers
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // Any nonzero flag counts as present, although writeToParcel only ever writes 1.
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<MapFilter>(size).apply {
                    // Elements are read back to back with no separator, so each MapFilter must
                    // read exactly what its writeToParcel wrote, or every later field shifts.
                    repeat(size) { add(MapFilter.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<MapItem>(size).apply {
                    repeat(size) { add(MapItem.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                val size = parcel.readInt()
                ArrayList<RoutInfo>(size).apply {
                    repeat(size) { add(RoutInfo.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
        },
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    /**
     * For example, null filters and two items write 0, then 1, 2 and two MapItem records, before
     * the route block begins.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (filters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filters.size)
            filters.forEach { it.writeToParcel(dest, flags) }
        }
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach { it.writeToParcel(dest, flags) }
        }

        if (routs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(routs.size)
            routs.forEach { it.writeToParcel(dest, flags) }
        }

        // The coordinates and remarks come last, matching the final three reads in the Parcel
        // constructor.
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapData> {
        override fun createFromParcel(parcel: Parcel): MapData {
            return MapData(parcel)
        }

        override fun newArray(size: Int): Array<MapData?> {
            return arrayOfNulls(size)
        }
    }
}
