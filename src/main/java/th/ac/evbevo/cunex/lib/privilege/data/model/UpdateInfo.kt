/*
 * Mutable holder for an optional scope and two integer lists, both empty by default.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

data class UpdateInfo(
    var scope: String? = null,
    var checks: List<Int> = listOf(),
    var unchecks: List<Int> = listOf()
)
