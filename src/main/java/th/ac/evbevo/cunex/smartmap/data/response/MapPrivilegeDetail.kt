/*
 * Holds a privilege detail record with a direction string, a list of MapPrivilegeItem entries,
 * title, detail, images, location, phone, time and website. It is read from JSON and carried
 * through Parcels. Unlike the lists in MapData, items and images are non-nullable and are written
 * without a presence flag.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapPrivilegeDetail(
    @SerializedName("direction") val direction: String,
    @SerializedName("items") val items: List<MapPrivilegeItem>,
    @SerializedName("title") val title: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("location") val location: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("time") val time: String,
    @SerializedName("website") val website: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<MapPrivilegeItem>(size).apply {
                repeat(size) { add(MapPrivilegeItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must mirror the constructor exactly: direction, items, title, detail,
     * images, location, phone, time, website.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(direction)
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(title)
        dest.writeString(detail)
        dest.writeStringList(images)
        dest.writeString(location)
        dest.writeString(phone)
        dest.writeString(time)
        dest.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapPrivilegeDetail> {
        override fun createFromParcel(parcel: Parcel): MapPrivilegeDetail {
            return MapPrivilegeDetail(parcel)
        }

        override fun newArray(size: Int): Array<MapPrivilegeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
