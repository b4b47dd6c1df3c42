/*
 * Carries one comment's fields. Gson maps each field from the JSON key named in its
 * SerializedName, and the class copies them through an Android Parcel. writeToParcel and the
 * Parcel constructor must list the fields in the same order. The three nullable non-strings,
 * isLike, isMine and like, each take a presence int before their value.
 */
package th.ac.evbevo.cunex.service.model.board

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BoardCommentResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("isLike")
    val isLike: Boolean?,
    @SerializedName("isMine")
    val isMine: Boolean?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("like")
    val like: Int?
) : Parcelable {

    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Any reordering here must be matched in the secondary constructor, or later fields are read
     * from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(detail)
        parcel.writeString(icon)
        // The inner writeInt(1) runs before the outer call writes the value. isLike = true gives
        // 1, 1, and null gives a single 0.
        parcel.writeInt(if (isLike == null) 0 else {
            parcel.writeInt(1)
            if (isLike) 1 else 0
        })
        parcel.writeInt(if (isMine == null) 0 else {
            parcel.writeInt(1)
            if (isMine) 1 else 0
        })
        parcel.writeString(subtitle)
        parcel.writeString(title)
        // The like count follows the same scheme as an int. like = 5 writes 1, then 5. Null writes
        // just 0, which the constructor reads back as null.
        parcel.writeInt(if (like == null) 0 else {
            parcel.writeInt(1)
            like
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses these methods to rebuild comments from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BoardCommentResponse> {
        override fun createFromParcel(parcel: Parcel): BoardCommentResponse {
            return BoardCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<BoardCommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
