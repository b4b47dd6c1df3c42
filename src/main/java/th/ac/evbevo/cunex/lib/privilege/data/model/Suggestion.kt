/*
 * Holds a titled list of suggestion items, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them: the title, then a flag for whether the list exists, then the item
 * count, then each item in SuggestionItem's own parcel format.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<SuggestionItem>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then item count and the items themselves
        if (parcel.readInt() == 0) {
            null
        } else {
            // An empty list is written as flag 1 and size 0, so it reads back as an empty list,
            // not null.
            val size = parcel.readInt()
            ArrayList<SuggestionItem>(size).apply {
                repeat(size) { add(SuggestionItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Write order here must match the read order in the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Suggestion> {
        override fun createFromParcel(parcel: Parcel): Suggestion {
            return Suggestion(parcel)
        }

        override fun newArray(size: Int): Array<Suggestion?> {
            return arrayOfNulls(size)
        }
    }
}
