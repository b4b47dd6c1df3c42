/*
 * An SOS point's details are filled by Gson and parcelled by hand. The Parcel constructor, which
 * CREATOR calls, reads the seven strings and the image list in the same order that writeToParcel
 * writes them. Moving a field on one side only shifts every later read.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An SOS point: icon is its kind (ica001, ica002, other), direction and website are links.
 */
data class MapSosDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("direction") val direction: String?
) : Parcelable {

    /**
     * Images is the fifth value in the parcel, read with createStringArrayList to pair with
     * writeStringList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(icon)
        dest.writeString(location)
        // Paired with createStringArrayList; a null list reads back as null.
        dest.writeStringList(images)
        dest.writeString(phone)
        dest.writeString(website)
        dest.writeString(direction)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MapSosDetail> {
        override fun createFromParcel(parcel: Parcel): MapSosDetail {
            return MapSosDetail(parcel)
        }

        override fun newArray(size: Int): Array<MapSosDetail?> {
            return arrayOfNulls(size)
        }
    }
}
