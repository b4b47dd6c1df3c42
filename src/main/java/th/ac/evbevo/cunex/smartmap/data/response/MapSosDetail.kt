package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One SOS point: what and where it is, how to call or reach it, and its pictures.
 */
data class MapSosDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("location") val location: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("direction") val direction: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
        parcel.writeStringList(images)
        parcel.writeString(location)
        parcel.writeString(phone)
        parcel.writeString(website)
        parcel.writeString(direction)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapSosDetail> {
        override fun createFromParcel(parcel: Parcel): MapSosDetail = MapSosDetail(parcel)
        override fun newArray(size: Int): Array<MapSosDetail?> = arrayOfNulls(size)
    }
}
