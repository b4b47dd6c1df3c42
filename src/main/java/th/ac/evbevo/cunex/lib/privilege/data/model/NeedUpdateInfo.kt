/*
 * Holds an optional scope string that stays null unless given.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

data class NeedUpdateInfo(
    val scope: String? = null
)
