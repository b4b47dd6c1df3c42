/*
 * Immutable Serializable address split into named parts, alongside a full address string.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * Only registerAddress is nullable, so readers must handle its absence.
 */
class AddressInfo(val amphur: String,
                  val moo: String, val number: String,
                  val postcode: String, val province: String,
                  val road: String, val soi: String, val tambon: String,
                  val fullAddress: String, val registerAddress: String?
):Serializable
