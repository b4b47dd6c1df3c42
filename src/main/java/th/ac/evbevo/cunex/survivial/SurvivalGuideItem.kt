/*
 * Pairs a list of survival entries with one integer value.
 */
package th.ac.evbevo.cunex.survivial

import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

data class SurvivalGuideItem(
    val items: List<SurvivalInfo>,
    val value: Int
)
