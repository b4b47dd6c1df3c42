/*
 * Holds one bus entry, filled from JSON through the Gson field names and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same order: five
 * scalar fields, then a station count followed by each MapItem.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusDetailInfo(
    @SerializedName("color")
    val color: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("speed")
    var speed: Int = 0,
    @SerializedName("capacity")
    var capacity: String,
    @SerializedName("stations")
    val stations: List<MapItem>
    ) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BusDetailInfo> = object : Parcelable.Creator<BusDetailInfo> {
      override fun createFromParcel(parcel: Parcel): BusDetailInfo {
        // Each read must follow writeToParcel's order exactly, and !! throws if a string comes
        // back null.
        val color = parcel.readString()!!
        val title = parcel.readString()!!
        val details = parcel.readString()!!
        val speed = parcel.readInt()
        val capacity = parcel.readString()!!
        val stations = mutableListOf<MapItem>().apply {
          // The count read here sets how many MapItems follow: 3 means three createFromParcel
          // calls, and 0 gives an empty list.
          repeat(parcel.readInt()) {
            add(MapItem.CREATOR.createFromParcel(parcel))
          }
        }

        return BusDetailInfo(
          color,
          title,
          details,
          speed,
          capacity,
          stations
        )
      }

      override fun newArray(size: Int): Array<BusDetailInfo?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(color)
    dest.writeString(title)
    dest.writeString(details)
    dest.writeInt(speed)
    dest.writeString(capacity)

    // Writing the size first lets the reader know how many stations follow. Each item is written
    // inline to match the reader's direct use of MapItem.CREATOR.
    dest.writeInt(stations.size)
    for (item in stations) {
      item.writeToParcel(dest, flags)
    }
  }
}
