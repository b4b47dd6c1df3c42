/*
 * Gson-mapped category entry that can travel through an Android Parcel; writeToParcel and CREATOR
 * must handle the fields in the same order: checked, details, title, icon, then id.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("checked")
    val checked: Boolean,
    @SerializedName("details")
    val details: String?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("id")
    val id: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // compareTo(false) gives 1 for true and 0 for false, which createFromParcel turns back
        // into a Boolean with != 0.
        writeInt(checked.compareTo(false))
        writeString(details)
        writeString(title)
        writeString(icon)
        // Presence flag precedes the nullable id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            // For id, a flag of 0 gives null, and a flag of 1 makes the next int the id, so flag 1
            // followed by 7 gives id 7.
            return CategoryItem(
                checked = parcel.readInt() != 0,
                details = parcel.readString(),
                title = parcel.readString(),
                icon = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
