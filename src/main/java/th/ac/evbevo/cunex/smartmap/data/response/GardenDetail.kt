package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One garden: its pictures (images, or image alone), video, contacts, opening time, place,
 * description, the buses that stop there (items) and a direction link.
 */
data class GardenDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("video") val video: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("items") val items: List<GardenBusItem>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(GardenBusItem.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeStringList(images)
        parcel.writeString(video)
        parcel.writeString(phone)
        parcel.writeString(website)
        parcel.writeString(direction)
        parcel.writeString(time)
        parcel.writeString(location)
        parcel.writeString(description)
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GardenDetail> {
        override fun createFromParcel(parcel: Parcel): GardenDetail = GardenDetail(parcel)
        override fun newArray(size: Int): Array<GardenDetail?> = arrayOfNulls(size)
    }
}
