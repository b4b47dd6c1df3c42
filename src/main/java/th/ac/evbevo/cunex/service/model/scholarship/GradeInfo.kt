/*
 * Holds two Double grade figures, gpa and gpax, with Java serialization.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class GradeInfo(
    val gpa: Double,
    val gpax: Double
) : Serializable
