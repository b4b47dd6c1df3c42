/*
 * Pairs a tutorial id with its list of TutorialStoragePrivilegeItem entries.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

data class TutorialStoragePrivilegeData(
    val tutorialId: String,
    val data: List<TutorialStoragePrivilegeItem>
) {
}
