/*
 * Models a recommendation block mapped by Gson, with a nested list of CategoryItem, and made
 * Parcelable. The scalar fields are written first, then the item count, then each item's own
 * fields back to back. Creator reads the scalars, then the count, and then calls
 * CategoryItem.CREATOR once per item on the same parcel. It is a plain class, so instances compare
 * by identity.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecommendInfo (
    @SerializedName("agreement") val agreement: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("scope") var scope: Boolean,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("items") val items: List<CategoryItem> = listOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreement)
        parcel.writeString(remarks)
        parcel.writeString(title)
        parcel.writeInt(if (scope) 1 else 0)
        parcel.writeString(subtitle)
        // Items follow their count directly, without per-item null markers
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<RecommendInfo> {
        override fun createFromParcel(parcel: Parcel): RecommendInfo {
            // "!!" makes a parcel with null agreement or remarks throw NullPointerException during
            // reading.
            val agreement = parcel.readString()!!
            val remarks = parcel.readString()!!
            val title = parcel.readString()
            val scope = parcel.readInt() != 0
            val subtitle = parcel.readString()
            val count = parcel.readInt()
            // The list is presized to the count; with a count of 0 the loop body never runs and
            // the result is an empty list.
            val items = ArrayList<CategoryItem>(count)
            for (index in 0 until count) {
                // Each call consumes exactly the bytes one item wrote, so any mismatch between
                // CategoryItem's write and read shifts every item after it.
                items.add(CategoryItem.CREATOR.createFromParcel(parcel))
            }
            return RecommendInfo(agreement, remarks, title, scope, subtitle, items)
        }

        override fun newArray(size: Int): Array<RecommendInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendInfo> = Creator()
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel contents include no file descriptors.
        return 0
    }
}
