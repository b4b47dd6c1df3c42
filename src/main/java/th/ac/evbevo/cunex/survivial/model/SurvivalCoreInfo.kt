/*
 * Holds the groups and pinned items, and both default to empty lists.
 */
package th.ac.evbevo.cunex.survivial.model

class SurvivalCoreInfo{
    val groups: List<SurvivalGroupInfo> = emptyList()
    val pinneds: List<SurvivalInfo> = emptyList()
}
