/*
 * Holds three optional strings parsed from JSON (barcode, message, usedate) and parcels them as
 * three strings in a fixed order.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class usedInfo(
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("usedate") val usedate: String? = null
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. A null field round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(message)
        parcel.writeString(usedate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<usedInfo> {
        override fun createFromParcel(parcel: Parcel): usedInfo {
            return usedInfo(parcel)
        }

        override fun newArray(size: Int): Array<usedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
