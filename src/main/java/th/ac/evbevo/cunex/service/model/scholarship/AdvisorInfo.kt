/*
 * Immutable Serializable advisor contact details for a scholarship record.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * Because required defaults to null, callers may omit it when constructing.
 */
class AdvisorInfo(val department: String,
                  val email: String, val faculty: String,
                  val fullname: String, val phone: String, val required: Boolean? = null
                 ):Serializable
