/*
 * Holds a route with its lines and stations, parsed by Gson and passed between Android components
 * as a Parcelable. Its fields are non-null, so each list is written as a bare count followed by
 * its elements, with no presence flag. createFromParcel reads everything back in the same order.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoutInfo(
    @SerializedName("detail") val detail: String,
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("lines") val lines: List<LineInfo>,
    @SerializedName("stations") val stations: List<MapItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeInt(lines.size)
        lines.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(stations.size)
        stations.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoutInfo> {
        override fun createFromParcel(parcel: Parcel): RoutInfo {
            // Falls back to an empty string when readString returns null, which keeps the non-null
            // constructor parameter satisfied.
            val detail = parcel.readString() ?: ""
            val id = parcel.readInt()
            val title = parcel.readString() ?: ""
            // Reads the count, presizes the list, then decodes that many LineInfo entries. Each
            // entry must consume exactly what LineInfo.writeToParcel wrote, or the station list
            // below is misread.
            val lines =
                parcel.readInt().let { size ->
                    ArrayList<LineInfo>(size)
                        .also { list ->
                            repeat(size) {
                                list.add(LineInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                }
            val stations =
                parcel.readInt().let { size ->
                    ArrayList<MapItem>(size)
                        .also { list ->
                            repeat(size) {
                                list.add(MapItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                }

            return RoutInfo(
                detail, id, title, lines, stations
            )
        }

        override fun newArray(size: Int): Array<RoutInfo?> {
            return arrayOfNulls(size)
        }

    }

}
