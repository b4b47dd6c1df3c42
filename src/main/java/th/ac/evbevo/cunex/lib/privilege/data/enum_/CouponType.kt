/*
 * Maps each coupon state to an English label and a Thai label. MyCouponFilterType reuses the
 * English typeID of REDEEMED and EXPIRED.
 */
package th.ac.evbevo.cunex.lib.privilege.data.enum_

enum class CouponType(val typeID: String, val typeID_TH: String) {
    AVAILABLE(typeID = "Get coupon", typeID_TH = "รับคูปอง"),
    EMPTY(typeID = "Sold out", typeID_TH = "สิทธิ์หมดแล้ว"),
    REDEEMED(typeID = "Used", typeID_TH = "คูปองใช้งานแล้ว"),
    EXPIRED(typeID = "Expired", typeID_TH = "คูปองหมดอายุ"),
    UNAVAILABLE(typeID = "Unavailable", typeID_TH = "ใช้งานไม่ได้")
}
