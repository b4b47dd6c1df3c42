/*
 * Holds one semester's display data and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds the object through the
 * Parcel constructor, which reads them back in that same order.
 */
package th.ac.evbevo.cunex.service.model

import android.os.Parcel
import android.os.Parcelable

class SemesterInfo (
    val semester: Int,
    val title: String,
    val year: Int,
    val isClose: Boolean,
    val closeTitle: String,
    var isClick: Boolean?
    ):Parcelable{
    /**
     * Reads the fields in the exact order writeToParcel writes them. For isClick, a 0 flag gives
     * null; otherwise the next int decides the value, so flag 1 followed by 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt().takeIf{it!=0}?.let{
            parcel.readInt().takeIf{it!=0}?.let{true} ?: false
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(semester)
        parcel.writeString(title)
        parcel.writeInt(year)
        parcel.writeInt(if(isClose)1 else 0)
        parcel.writeString(closeTitle)
        // A null isClick is written as a single 0 flag, otherwise flag 1 followed by the value
        val isClick = isClick
        if (isClick == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isClick)1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SemesterInfo> {
        override fun createFromParcel(parcel: Parcel): SemesterInfo {
            return SemesterInfo(parcel)
        }

        override fun newArray(size: Int): Array<SemesterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
