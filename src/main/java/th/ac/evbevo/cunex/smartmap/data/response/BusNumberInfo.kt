/*
 * Carries a bus number's color, title and detail, all nullable, from JSON into a Parcelable that
 * can pass between Android components.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusNumberInfo(
    @SerializedName("color")
    val color: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("detail")
    val detail: String?
): Parcelable {
  /**
   * The companion object itself is named CREATOR and acts as the creator. It reads fields in the
   * same color, title, detail order that writeToParcel writes them.
   */
  companion object CREATOR : Parcelable.Creator<BusNumberInfo> {
    override fun createFromParcel(parcel: Parcel): BusNumberInfo {
      return BusNumberInfo(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<BusNumberInfo?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(color)
    dest.writeString(title)
    dest.writeString(detail)
  }
}
