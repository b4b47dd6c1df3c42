/*
 * Groups recommended and normal privilege widget lists, each with its own header text.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model

data class PrivilegeListDataWrapper(
    val listRecommendInfo: List<PrivilegeWidgetInfo>,
    val listNormalInfo: List<PrivilegeWidgetInfo>,
    val recommendHeaderText: String,
    val normalHeaderText: String
)
