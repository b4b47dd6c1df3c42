/*
 * Holds one privilege widget entry mapped by Gson from JSON keys and made Parcelable so it can
 * travel inside a Parcel. writeToParcel writes every constructor field in constructor order.
 * Creator reads them back in that same order to rebuild the object. CREATOR exposes that reader
 * under the static name Android looks up.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrivilegeWidgetInfo(
    @SerializedName("id") val id: String,
    @SerializedName("img") val imageUrl: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("favorite") var isFavorite: Boolean = false,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelColor") val labelColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("buttonTitle") val buttonTitle: String? = null,
    @SerializedName("buttonTitleColor") val buttonTitleColor: String? = null,
    @SerializedName("hideButton") val isHideButton: Boolean = false,
    @SerializedName("hideFavorite") val isHideFavorite: Boolean = false,
    @SerializedName("collapseTitle") val collapseTitle: Boolean = false,
    @SerializedName("point") val point: Number? = null
): Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel has
     * no field names and a single reordered write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        // Booleans are stored as 1 or 0 and read back as "!= 0", so true goes out as 1 and comes
        // back true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(labelTitle)
        parcel.writeString(labelColor)
        parcel.writeString(subtitle)
        parcel.writeString(buttonTitle)
        parcel.writeString(buttonTitleColor)
        parcel.writeInt(if (isHideButton) 1 else 0)
        parcel.writeInt(if (isHideFavorite) 1 else 0)
        parcel.writeInt(if (collapseTitle) 1 else 0)
        // java.lang.Number implements Serializable, so a null or boxed value such as 3.5 is
        // written together with its class and read back as the same type.
        parcel.writeSerializable(point as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrivilegeWidgetInfo> {
        override fun createFromParcel(parcel: Parcel): PrivilegeWidgetInfo {
            return PrivilegeWidgetInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<PrivilegeWidgetInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivilegeWidgetInfo> = Creator()
    }
}
