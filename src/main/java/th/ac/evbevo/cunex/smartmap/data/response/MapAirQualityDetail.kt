/*
 * Air quality for one station is filled by Gson and parcelled field by field. The Parcel
 * constructor, which CREATOR calls, reads the fields in the same order that writeToParcel writes
 * them.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Air quality at one station; pm25 of 0 or less means no reading.
 */
data class MapAirQualityDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("aqi") val aqi: Int,
    @SerializedName("pm25") val pm25: Int,
    @SerializedName("color") val color: String?,
    @SerializedName("qualityText") val qualityText: String?,
    @SerializedName("update") val update: String?
) : Parcelable {

    /**
     * The two Int reads sit between the two leading strings and the three trailing ones, as in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
        // The numbers are non-null Ints written with writeInt; only the string fields may be null.
        dest.writeInt(aqi)
        dest.writeInt(pm25)
        dest.writeString(color)
        dest.writeString(qualityText)
        dest.writeString(update)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapAirQualityDetail> {
        override fun createFromParcel(parcel: Parcel): MapAirQualityDetail {
            return MapAirQualityDetail(parcel)
        }

        override fun newArray(size: Int): Array<MapAirQualityDetail?> {
            return arrayOfNulls(size)
        }
    }
}
