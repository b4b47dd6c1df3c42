/*
 * Describes one selectable map filter with a title, a value and an optional colour. It is parsed
 * from JSON and written to a Parcel as an int for selected, followed by three strings.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapFilter(
    @SerializedName("selected") var selected: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: String,
    @SerializedName("color") val color: String? = "#fff"
) : Parcelable {
    /**
     * Color is the only string read without a non-null assertion, so a null colour survives the
     * round trip, while title and value must be non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(title)
        dest.writeString(value)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapFilter> {
        override fun createFromParcel(parcel: Parcel): MapFilter {
            return MapFilter(parcel)
        }

        override fun newArray(size: Int): Array<MapFilter?> {
            return arrayOfNulls(size)
        }
    }
}
