/*
 * A route segment is filled by Gson and parcelled by hand. Neither Point is Parcelable itself;
 * each is flattened into two doubles, and CREATOR rebuilds both points from those doubles in write
 * order.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One straight segment of a bus route, drawn from start to end in color.
 */
data class LineInfo(
    @SerializedName("start") val start: Point,
    @SerializedName("end") val end: Point,
    @SerializedName("color") val color: String
) : Parcelable {

    /**
     * LineInfo writes lat and lon directly, so a field added here needs a matching write and read
     * in LineInfo.
     */
    data class Point(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(start.lat)
        dest.writeDouble(start.lon)
        dest.writeDouble(end.lat)
        dest.writeDouble(end.lon)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineInfo> {
        // Reads in the order writeToParcel writes: start, end, then color.
        override fun createFromParcel(parcel: Parcel): LineInfo {
            val start = Point(parcel.readDouble(), parcel.readDouble())
            val end = Point(parcel.readDouble(), parcel.readDouble())
            // Color is declared non-null and is always written, so the read is expected to give a
            // string back.
            return LineInfo(start, end, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
