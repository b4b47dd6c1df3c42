/*
 * Describes one reminder entry; due, its color and the icon stay raw nullable strings.
 */
package th.ac.evbevo.cunex.service.model.mydetail

data class Reminds(
        val due: String?,
        val dueColor: String?,
        val icon: String?,
        val id: String?,
        val subtitle: String?,
        val title: String?,
        val itemtype: String?
)
