/*
 * Parcelable survival item holding identifiers, display text, an image and a link, pinned,
 * favorite and highlight flags, and an order score. The secondary constructor reads the ten values
 * in exactly the order writeToParcel writes them, so any added field must be written and read at
 * the same position in both.
 */
package th.ac.evbevo.cunex.survivial.model

import android.os.Parcel
import android.os.Parcelable

class SurvivalInfo() : Parcelable {
    var hash: String? = null

    var id: String? = ""

    var title: String = ""

    var detail: String = ""

    var image: String = ""

    var url: String = ""

    var pinned: Boolean = false

    var favorite: Boolean = false

    var highlight: Boolean = false

    var orderScore: Int = 0

    constructor(parcel: Parcel) : this() {
        hash = parcel.readString()
        id = parcel.readString()
        // Only hash and id may stay null here, and the other strings fall back to an empty string.
        title = parcel.readString() ?: ""
        detail = parcel.readString() ?: ""
        image = parcel.readString() ?: ""
        url = parcel.readString() ?: ""
        pinned = parcel.readByte() != 0.toByte()
        favorite = parcel.readByte() != 0.toByte()
        highlight = parcel.readByte() != 0.toByte()
        orderScore = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(detail)
        parcel.writeString(image)
        parcel.writeString(url)
        // Each flag takes one byte, 1 for true and 0 for false, and any nonzero byte reads back as
        // true.
        parcel.writeByte(if (pinned) 1 else 0)
        parcel.writeByte(if (favorite) 1 else 0)
        parcel.writeByte(if (highlight) 1 else 0)
        parcel.writeInt(orderScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurvivalInfo> {
        override fun createFromParcel(parcel: Parcel): SurvivalInfo {
            return SurvivalInfo(parcel)
        }

        override fun newArray(size: Int): Array<SurvivalInfo?> {
            return arrayOfNulls(size)
        }
    }


}
