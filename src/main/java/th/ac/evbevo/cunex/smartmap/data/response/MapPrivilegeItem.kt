/*
 * One shop deal, filled by Gson and parcelled as two nullable strings, title then image.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One deal of a shop on the map: its title and picture.
 */
data class MapPrivilegeItem(
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapPrivilegeItem> {
        override fun createFromParcel(parcel: Parcel): MapPrivilegeItem {
            // Arguments are evaluated left to right, so the first read is the title and the second
            // the image, as they were written.
            return MapPrivilegeItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MapPrivilegeItem?> {
            return arrayOfNulls(size)
        }
    }
}
