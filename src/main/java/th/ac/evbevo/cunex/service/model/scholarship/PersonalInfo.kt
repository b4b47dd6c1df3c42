/*
 * Holds one person's name, job, phone, Int income, alive and isExist flags; only birthdate is
 * mutable.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class PersonalInfo(
        val alive: Boolean,
        var birthdate: String,
        val fullname: String,
        val income: Int,
        val job: String,
        val phone: String,
        val isExist: Boolean
) : Serializable
