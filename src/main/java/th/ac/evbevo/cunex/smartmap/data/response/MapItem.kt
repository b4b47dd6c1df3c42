/*
 * Represents one map point with a colour, an image id, coordinates, a title, a type, a value and
 * an optional direction. It is read from JSON and passed through Parcels. It is a plain class
 * rather than a data class, so it has no generated equals, hashCode or copy, and two items with
 * equal fields still compare by identity. MapData embeds these records inline in its item list.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MapItem(
    @SerializedName("color") val color: String,
    @SerializedName("imgId") var imgId: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double,
    @SerializedName("title") var title: String,
    @SerializedName("type") var type: String,
    @SerializedName("value") val value: String,
    @SerializedName("direction") var direction: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(imgId)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(value)
        // Presence flag, followed by the value when set
        val direction = this.direction
        if (direction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(direction)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapItem> {
        override fun createFromParcel(parcel: Parcel): MapItem {
            return MapItem(parcel)
        }

        override fun newArray(size: Int): Array<MapItem?> {
            return arrayOfNulls(size)
        }
    }
}
