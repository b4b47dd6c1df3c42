/*
 * Carries a map station's details from a Gson-parsed response and lets them pass between Android
 * components as a Parcelable. Every field is nullable, and writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and encoding, because the parcel holds
 * bare values with no names or types attached.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MapStationDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("details") val details: String?,
    @SerializedName("items") val items: List<BusNumberInfo>?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("collapsable") val collapsable: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A nullable int is written as a presence flag and then the value. A null id writes only
        // 0, while id 7 writes 1 then 7. The reader checks the flag before it reads a second int.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(details)
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count goes first so the reader knows how many times to loop. Each
            // BusNumberInfo then writes its own fields inline, with no per-element null flag.
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(icon)
        dest.writeString(subtitle)
        if (collapsable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean becomes two ints: null gives 0, true gives 1 then 1, and false gives 1
            // then 0.
            dest.writeInt(if (collapsable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MapStationDetail> {
        /**
         * Reads fields in exactly the order they were written. One extra or missing read shifts
         * every later field and corrupts the result.
         */
        override fun createFromParcel(parcel: Parcel): MapStationDetail {
            val title = parcel.readString()
            val id =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt()
            val details = parcel.readString()
            val items =
                if (parcel.readInt() == 0)
                    null
                else {
                    val size = parcel.readInt()
                    val items = ArrayList<BusNumberInfo>(size)
                    repeat(size) {
                        items.add(BusNumberInfo.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
            val icon = parcel.readString()
            val subtitle = parcel.readString()
            val isCollapsable =
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readInt() != 0
            return MapStationDetail(
                title,
                id,
                details,
                items,
                icon, subtitle, isCollapsable
            )
        }

        override fun newArray(size: Int): Array<MapStationDetail?> {
            return arrayOfNulls(size)
        }

    }
}
