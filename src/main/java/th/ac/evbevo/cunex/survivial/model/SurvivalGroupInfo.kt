/*
 * Parcelable group of survival items with a title and an expand flag. Only expand and title cross
 * a parcel, and they are written and read in that same order.
 */
package th.ac.evbevo.cunex.survivial.model

import android.os.Parcel
import android.os.Parcelable

class SurvivalGroupInfo() : Parcelable {
    var title: String = ""

    var expand: Boolean = false

    /**
     * items is not written to the parcel, so a group rebuilt from a parcel has an empty list.
     */
    val items: List<SurvivalInfo> = emptyList()

    constructor(parcel: Parcel) : this() {
        expand = parcel.readByte() != 0.toByte()
        title = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (expand) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurvivalGroupInfo> {
        override fun createFromParcel(parcel: Parcel): SurvivalGroupInfo {
            return SurvivalGroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<SurvivalGroupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
