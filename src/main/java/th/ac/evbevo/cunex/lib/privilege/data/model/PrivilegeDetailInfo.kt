/*
 * Holds the full detail of one privilege or coupon, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must walk the
 * fields in the same order, since a Parcel carries no field names. Nullable Booleans, Longs and
 * nested objects are sent as an int presence flag, 0 for null and 1 otherwise, followed by the
 * value only when present.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id has no default, so it is the one field every instance needs; favorite is a var, so it
 * can change after loading.
 */
data class PrivilegeDetailInfo(
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("id") val id: String,
    @SerializedName("buttonTitle") val buttonTitle: String? = null,
    @SerializedName("buttonTitleColor") val buttonTitleColor: String? = null,
    @SerializedName("favorite") var favorite: Boolean? = null,
    @SerializedName("hideButton") val hideButton: Boolean? = null,
    @SerializedName("hideFavorite") val hideFavorite: Boolean? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("labelColor") val labelColor: String? = null,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("used") val used: Boolean? = false,
    @SerializedName("condition") val condition: String? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("imgs") val imgs: List<String>? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("expiredate") val expiredate: String? = null,
    @SerializedName("expiretime") val expiretime: Long? = null,
    @SerializedName("map") val map: String? = null,
    @SerializedName("mapurl") val mapurl: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("shopImg") val shopImg: String? = null,
    @SerializedName("shopTitle") val shopTitle: String? = null,
    @SerializedName("usedinfo") val usedInfo: usedInfo? = null,
    @SerializedName("point") val point: Number? = null,
    @SerializedName("claimRemark") val claimRemark: String? = null,
    @SerializedName("couponTitle") val couponTitle: String? = null,
    @SerializedName("maxClaim") val maxClaim: Number? = null,
    @SerializedName("couponDetail") val couponDetail: String? = null,
    @SerializedName("suggestion") val suggestion: Suggestion? = null
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them, passed positionally to the
    // primary constructor. For example, favorite = true was written as 1 then 1, and reading gives
    // a flag of 1, then 1 != 0, so true. A null id in the parcel throws at the !!.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) th.ac.evbevo.cunex.lib.privilege.data.model.usedInfo.createFromParcel(parcel) else null,
        parcel.readSerializable() as Number?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Number?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Suggestion.createFromParcel(parcel)
    )

    // Returns 0, so no special object kinds are flagged for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Any change to the order or count of writes here must be made in the Parcel constructor too,
    // or every later field is read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(hash)
        writeString(id)
        writeString(buttonTitle)
        writeString(buttonTitleColor)
        // favorite is a mutable property, so Kotlin cannot smart-cast it after the null check,
        // which is why it needs !!; the read-only flags below do not.
        if (favorite == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (favorite!!) 1 else 0)
        }
        if (hideButton == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (hideButton) 1 else 0)
        }
        if (hideFavorite == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (hideFavorite) 1 else 0)
        }
        writeString(img)
        writeString(labelColor)
        writeString(labelTitle)
        writeString(subtitle)
        writeString(title)
        if (used == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (used) 1 else 0)
        }
        writeString(condition)
        writeString(cover)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        writeStringList(imgs)
        writeString(detail)
        writeString(expiredate)
        // The Long is written only after a flag of 1, so a null expiretime costs a single int.
        if (expiretime == null) writeInt(0) else {
            writeInt(1)
            writeLong(expiretime)
        }
        writeString(map)
        writeString(mapurl)
        writeString(remarks)
        writeString(shopImg)
        writeString(shopTitle)
        // The nested object writes its own fields inline after the flag, so its read must consume
        // exactly what its write produces.
        if (usedInfo == null) writeInt(0) else {
            writeInt(1)
            usedInfo.writeToParcel(this, flags)
        }
        // java.lang.Number implements Serializable, so point is sent through Java serialization
        // and cast back to Number? on read; null round-trips as null.
        writeSerializable(point as Serializable?)
        writeString(claimRemark)
        writeString(couponTitle)
        writeSerializable(maxClaim as Serializable?)
        writeString(couponDetail)
        if (suggestion == null) writeInt(0) else {
            writeInt(1)
            suggestion.writeToParcel(this, flags)
        }
    }

    // Android finds this companion by the name CREATOR to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<PrivilegeDetailInfo> {
        override fun createFromParcel(parcel: Parcel): PrivilegeDetailInfo {
            return PrivilegeDetailInfo(parcel)
        }

        /**
         * Gives an array of nulls of the requested size, which the framework then fills when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<PrivilegeDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
