/*
 * Garden details are filled from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * which CREATOR calls, reads them back in exactly that order. If one side is reordered without the
 * other, every field after the change is misread.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A garden: its pictures (images, or the single image), links, opening time, where it is and the
 * bus lines that stop there (items).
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

    /**
     * Arguments are evaluated left to right, so each read matches the write at the same place in
     * writeToParcel.
     */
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
        // Items: presence flag, then size, then each item
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { GardenBusItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
        // A null list is written so that createStringArrayList in the constructor gives null back,
        // not an empty list.
        dest.writeStringList(images)
        dest.writeString(video)
        dest.writeString(phone)
        dest.writeString(website)
        dest.writeString(direction)
        dest.writeString(time)
        dest.writeString(location)
        dest.writeString(description)
        // A null list is written as a single 0. Otherwise the flag 1 comes first, then the size,
        // then each item, so two items give 1, 2, item, item. An empty list gives 1, 0 and reads
        // back as empty, not null.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Each item must be read back by GardenBusItem.CREATOR, which has to consume exactly
            // what this call writes.
            items.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GardenDetail> {
        override fun createFromParcel(parcel: Parcel): GardenDetail {
            return GardenDetail(parcel)
        }

        override fun newArray(size: Int): Array<GardenDetail?> {
            return arrayOfNulls(size)
        }
    }
}
