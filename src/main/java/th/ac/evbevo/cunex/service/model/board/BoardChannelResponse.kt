/*
 * Carries ten nullable display fields and copies them through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. CREATOR is what Android calls to rebuild single
 * instances and arrays.
 */
package th.ac.evbevo.cunex.service.model.board

import android.os.Parcel
import android.os.Parcelable

data class BoardChannelResponse(
    val id: String?,
    val image: String?,
    val isShortcut: Boolean?,
    val itemtype: String?,
    val pinned: Boolean?,
    val selectable: Boolean?,
    val subtitle: String?,
    val title: String?,
    val titleColor: String?,
    val action: String?,
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Strings go out with writeString, which also keeps nulls. Moving any write without mirroring
     * it in the secondary constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        // The block argument runs before the outer writeInt. A non-null value therefore emits 1
        // and then 1 or 0, while null emits only 0. For example, isShortcut = false writes 1, 0.
        parcel.writeInt(if (isShortcut == null) 0 else {
            parcel.writeInt(1)
            if (isShortcut) 1 else 0
        })
        parcel.writeString(itemtype)
        parcel.writeInt(if (pinned == null) 0 else {
            parcel.writeInt(1)
            if (pinned) 1 else 0
        })
        parcel.writeInt(if (selectable == null) 0 else {
            parcel.writeInt(1)
            if (selectable) 1 else 0
        })
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(titleColor)
        parcel.writeString(action)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardChannelResponse> {
        override fun createFromParcel(parcel: Parcel): BoardChannelResponse {
            return BoardChannelResponse(parcel)
        }

        /**
         * Every slot starts as null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<BoardChannelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
