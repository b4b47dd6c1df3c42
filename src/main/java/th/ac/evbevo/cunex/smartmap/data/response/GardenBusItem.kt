/*
 * Carries a garden bus entry's color, details and title, all nullable, from JSON into a Parcelable
 * that can pass between Android components.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GardenBusItem(
    @SerializedName("color")
    val color: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("title")
    val title: String?
): Parcelable {
  /**
   * The companion object named CREATOR acts as the creator. Its reads follow writeToParcel's
   * color, details, title order, which differs from BusNumberInfo's field order.
   */
  companion object CREATOR : Parcelable.Creator<GardenBusItem> {
    override fun createFromParcel(parcel: Parcel): GardenBusItem {
      return GardenBusItem(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<GardenBusItem?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(color)
    dest.writeString(details)
    dest.writeString(title)
  }
}
