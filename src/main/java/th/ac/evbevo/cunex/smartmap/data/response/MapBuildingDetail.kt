/*
 * Holds a building's details as decoded from JSON by Gson under the serialized names, and packs
 * them into an Android Parcel so they can travel between components. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them. Any field that is added or reordered must
 * change in both places, or every later read shifts.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapBuildingDetail(
    @SerializedName("cusmart-link")
    val cusmartLink: String?,
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("produceLabel")
    val produceLabel: String?,
    @SerializedName("produceValue")
    val produceValue: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("usageLabel")
    val usageLabel: String?,
    @SerializedName("usageValue")
    val usageValue: String?,

    @SerializedName("airQuality")
    val airQuality: String?,
    @SerializedName("cctv")
    val cctv: String?,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("routes")
    val routes: List<MapItem>?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("website")
    val website: String?
) : Parcelable {
    /**
     * A null string in the phone slot makes the !! throw NullPointerException while the object is
     * being rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()!!,
        // Routes: presence flag, then size, then each item
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MapItem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cusmartLink)
        parcel.writeString(direction)
        parcel.writeString(image)
        parcel.writeString(produceLabel)
        parcel.writeString(produceValue)
        parcel.writeString(title)
        parcel.writeString(usageLabel)
        parcel.writeString(usageValue)
        parcel.writeString(airQuality)
        parcel.writeString(cctv)
        // A null list is written as a -1 length, which createStringArrayList reads back as null.
        parcel.writeStringList(images)
        parcel.writeString(detail)
        parcel.writeString(phone)
        // The layout must match the reader's flag-then-size expression: a null list writes only 0,
        // with no size, and a two-item list writes 1, 2, then both items.
        if (routes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routes.size)
            for (item in routes) {
                // Each item must read back exactly what it writes, so the next item's reads stay
                // aligned.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(time)
        parcel.writeString(website)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<MapBuildingDetail> {
        override fun createFromParcel(parcel: Parcel): MapBuildingDetail {
            return MapBuildingDetail(parcel)
        }

        /**
         * Returns empty slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<MapBuildingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
