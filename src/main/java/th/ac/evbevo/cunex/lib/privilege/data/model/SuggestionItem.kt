/*
 * Describes one suggestion entry with display strings, six nullable flags and a numeric point
 * value, mapped from JSON by Gson names and round-tripped through a Parcel. writeToParcel and the
 * parcel constructor must handle the fields in exactly the same order. Each nullable Boolean
 * becomes a presence int (0 for null, 1 otherwise) followed by a value int only when present, and
 * point is stored with writeSerializable. Moving one field on only one side shifts every read
 * after it.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SuggestionItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("buttonTitleColor")
    val buttonTitleColor: String?,
    @SerializedName("collapseTitle")
    val collapseTitle: Boolean?,
    @SerializedName("favorite")
    val favorite: Boolean?,
    @SerializedName("hideButton")
    val hideButton: Boolean?,
    @SerializedName("hideFavorite")
    val hideFavorite: Boolean?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("labelColor")
    val labelColor: String?,
    @SerializedName("labelTitle")
    val labelTitle: String?,
    @SerializedName("point")
    val point: Number?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("used")
    val used: Boolean?,
    @SerializedName("highlight")
    val highlight: Boolean?,
) : Parcelable {
    /**
     * Reads values in declaration order. For example, collapseTitle = false is written as ints 1,
     * 0 and reads back as false, while null is written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // A 0 flag means null and no value int follows, so the next read belongs to the next
            // field.
            0 -> null
            else -> (parcel.readInt() != 0)
        },
        when (parcel.readInt()) {
            // Same flag-then-value decoding for favorite.
            0 -> null
            else -> (parcel.readInt() != 0)
        },
        when (parcel.readInt()) {
            // Same decoding for hideButton.
            0 -> null
            else -> (parcel.readInt() != 0)
        },
        when (parcel.readInt()) {
            // Same decoding for hideFavorite. The three strings and the serialized point that come
            // next must stay in this position.
            0 -> null
            else -> (parcel.readInt() != 0)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Number?,
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            // Same decoding for used, the second-to-last field written.
            0 -> null
            else -> (parcel.readInt() != 0)
        },
        when (parcel.readInt()) {
            // Same decoding for highlight, which is written last.
            0 -> null
            else -> (parcel.readInt() != 0)
        }
    )

    /**
     * Strings go straight to writeString, which also accepts null. Only the Boolean fields need
     * the extra presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(hash)
        parcel.writeString(buttonTitle)
        parcel.writeString(buttonTitleColor)
        // A null collapseTitle writes only 0. true writes 1, 1 and false writes 1, 0.
        when (collapseTitle) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (collapseTitle) {
                    1
                } else {
                    0
                })
            }
        }

        when (favorite) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (favorite) {
                    1
                } else {
                    0
                })
            }
        }
        when (hideButton) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hideButton) {
                    1
                } else {
                    0
                })
            }
        }
        when (hideFavorite) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (hideFavorite) {
                    1
                } else {
                    0
                })
            }
        }
        parcel.writeString(img)
        parcel.writeString(labelColor)
        parcel.writeString(labelTitle)
        // Number is Serializable, so the cast holds for any non-null value and for null. The
        // reader casts the result back to Number?.
        parcel.writeSerializable(point as Serializable?)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        // used and highlight are written after title, matching the last two when blocks in the
        // reader.
        when (used) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (used) {
                    1
                } else {
                    0
                })
            }
        }
        when (highlight) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (highlight) {
                    1
                } else {
                    0
                })
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, including the items Suggestion reads one
     * by one.
     */
    companion object CREATOR : Parcelable.Creator<SuggestionItem> {
        override fun createFromParcel(parcel: Parcel): SuggestionItem {
            return SuggestionItem(parcel)
        }

        override fun newArray(size: Int): Array<SuggestionItem?> {
            return arrayOfNulls(size)
        }
    }
}
