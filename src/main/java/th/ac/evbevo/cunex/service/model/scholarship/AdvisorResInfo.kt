/*
 * Immutable Serializable advisor record with hash and id alongside contact fields and an image
 * string.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * The name property is spelled fullName here, whereas AdvisorInfo uses fullname.
 */
class AdvisorResInfo(val hash: String,
                     val id: String,
                     val department: String,
                     val email: String,
                     val faculty: String,
                     val fullName: String,
                     val image: String,
                     val phone: String):Serializable
