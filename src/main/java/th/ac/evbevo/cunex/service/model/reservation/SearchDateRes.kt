/*
 * Carries one date option with a nullable selection flag through an Android Parcel. writeToParcel
 * writes the fields in a fixed order and Creator reads them back in that same order, so any change
 * to one must be matched in the other.
 */
package th.ac.evbevo.cunex.service.model.reservation

import android.os.Parcel
import android.os.Parcelable

class SearchDateRes(
        val dateValue: String,
        val enabled: Boolean,
        val qty: Int,
        val title: String,
        var isSelect: Boolean?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateValue?:"")
        dest.writeInt(if(enabled == true) 1 else 0)
        dest.writeInt(qty?:0)
        dest.writeString(title?:"")
        // A null isSelect is written as a single 0; otherwise a 1 marker followed by the value
        val select = isSelect
        if (select == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(select) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SearchDateRes> {
        override fun createFromParcel(parcel: Parcel): SearchDateRes {
            // Example: a false isSelect is written as 1 then 0, so the first readInt gives 1, the
            // second gives 0, and the value becomes false.
            return SearchDateRes(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0
                )
        }

        override fun newArray(size: Int): Array<SearchDateRes?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchDateRes> = Creator()
    }
}
