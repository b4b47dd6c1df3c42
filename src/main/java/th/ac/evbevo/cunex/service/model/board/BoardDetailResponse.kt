/*
 * Holds one board item's detail from a JSON response and lets it travel inside an Android Parcel.
 * Gson maps each JSON key to a constructor property through @SerializedName. writeToParcel writes
 * the properties in declaration order, and the nested Creator rebuilds an instance by reading them
 * back in exactly that order, so the two sequences must be edited together. Nullable Boolean and
 * Int properties get an extra leading int so that null can be restored.
 */
package th.ac.evbevo.cunex.service.model.board

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a response that omits a key yields null rather than failing, and
 * the parcel code keeps that null for each field.
 */
data class BoardDetailResponse(@SerializedName("id") val id: String?,
                               @SerializedName("image") val image: String?,
                               @SerializedName("overlay") val overlay: Boolean?,
                               @SerializedName("title") val title: String?,
                               @SerializedName("titleBG") val titleBG: String?,
                               @SerializedName("titleColor") val titleColor: String?,
                               @SerializedName("itemtype") val itemtype: String?,
                               @SerializedName("sourceId") val sourceId: String?,
                               @SerializedName("icon") val icon: String?,
                               @SerializedName("date") val date: String?,
                               @SerializedName("score") val score: Int?,
                               @SerializedName("color") val color: String?,
                               @SerializedName("poster") val poster: String?,
                               @SerializedName("isLike") val isLike: Boolean?,
                               @SerializedName("isSave") val isSave: Boolean?,
                               @SerializedName("shareUrl") val shareUrl: String?,
                               @SerializedName("subtitle") val subtitle: String?,
                               @SerializedName("detail") val detail: String?,
                               @SerializedName("images") val images: List<String>?,
                               @SerializedName("closeComment") val closeComment: Boolean?,
                               @SerializedName("comment") val comment: Int?,
                               @SerializedName("goto") val goto: String?,
                               @SerializedName("gotoId") val gotoId: String?,
                               @SerializedName("gotoTitle") val gotoTitle: String?,
                               @SerializedName("like") val like: Int?) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString can carry null by itself, so Strings are written with no presence flag.
        dest.writeString(id)
        dest.writeString(image)
        // For example, overlay = false writes 1 then 0, overlay = true writes 1 then 1, and
        // overlay = null writes a single 0. A null field takes one int slot and a set field takes
        // two.
        if (overlay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (overlay) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(titleBG)
        dest.writeString(titleColor)
        dest.writeString(itemtype)
        dest.writeString(sourceId)
        dest.writeString(icon)
        dest.writeString(date)
        // The raw value follows the flag, so a score of 0 is written as 1, 0 and reads back as 0,
        // not null.
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score)
        }
        dest.writeString(color)
        dest.writeString(poster)
        if (isLike == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLike) 1 else 0)
        }
        if (isSave == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSave) 1 else 0)
        }
        dest.writeString(shareUrl)
        dest.writeString(subtitle)
        dest.writeString(detail)
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // restores it the same way.
        dest.writeStringList(images)
        if (closeComment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (closeComment) 1 else 0)
        }
        if (comment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(comment)
        }
        dest.writeString(goto)
        dest.writeString(gotoId)
        dest.writeString(gotoTitle)
        if (like == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(like)
        }
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BoardDetailResponse> {
        /**
         * Each argument reads the slot written by the matching step in writeToParcel. Kotlin
         * evaluates arguments left to right, so a flag is always read before its value, and a flag
         * of 0 skips the value read. Any nonzero stored Boolean reads back as true. Adding,
         * removing or reordering a field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): BoardDetailResponse {
            return BoardDetailResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * The framework calls this to allocate arrays when unparceling several items; every entry
         * starts as null.
         */
        override fun newArray(size: Int): Array<BoardDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardDetailResponse> = Creator()
    }
}
