/*
 * Same fields as TutorialStorageItem, with a mutable isWatch flag that defaults to false.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

data class TutorialStoragePrivilegeItem(
    val id: String,
    val images: List<String>,
    val minVer: Int,
    val videos: List<String>,
    var isWatch: Boolean = false
) {
}
