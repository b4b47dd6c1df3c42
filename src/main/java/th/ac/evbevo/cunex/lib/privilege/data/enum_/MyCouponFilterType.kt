/*
 * Defines the filters for a user's own coupons. Each filter pairs an ID, a string resource for its
 * name, a drawable icon and a coupon-state string. REDEEMED and EXPIRED take their typeString from
 * CouponType, so changing those labels changes these filters too.
 */
package th.ac.evbevo.cunex.lib.privilege.data.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import th.ac.evbevo.cunex.lib.privilege.R

enum class MyCouponFilterType(
        val typeID: String,
        @StringRes val typeNameResource: Int,
        val typeString: String,
        @DrawableRes val iconResId: Int) {
    /**
     * FAVORITE keeps typeString empty, so unlike the other two entries it carries no CouponType
     * label.
     */
    FAVORITE(typeID = "favorite", typeNameResource = R.string.my_coupon_type_favorite,
            typeString = "" , iconResId = R.drawable.like_filter),
    REDEEMED(typeID = "used", typeNameResource = R.string.my_coupon_type_redeemed,
            typeString = CouponType.REDEEMED.typeID, iconResId = R.drawable.used_coupon),
    EXPIRED(typeID = "expired", typeNameResource = R.string.my_coupon_type_expired,
            typeString = CouponType.EXPIRED.typeID, iconResId = R.drawable.expire_coupon)
}
