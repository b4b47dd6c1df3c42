package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One air-quality station: its readings (AQI, PM2.5), the colour of the reading's band and when it
 * was last updated.
 */
data class MapAirQualityDetail(
    @SerializedName("aqi") val aqi: Int,
    @SerializedName("color") val color: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("pm25") val pm25: Int,
    @SerializedName("qualityText") val qualityText: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("update") val update: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aqi)
        parcel.writeString(color)
        parcel.writeString(image)
        parcel.writeInt(pm25)
        parcel.writeString(qualityText)
        parcel.writeString(title)
        parcel.writeString(update)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapAirQualityDetail> {
        override fun createFromParcel(parcel: Parcel): MapAirQualityDetail = MapAirQualityDetail(parcel)
        override fun newArray(size: Int): Array<MapAirQualityDetail?> = arrayOfNulls(size)
    }
}
