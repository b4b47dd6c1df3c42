/*
 * Holds three Long expense amounts for meal, tools and transport.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class OutcomeInfo(
    val meal: Long,
    val tools: Long,
    val transport: Long
) : Serializable
