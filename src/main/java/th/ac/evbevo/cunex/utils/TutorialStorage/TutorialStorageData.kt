/*
 * Pairs a tutorial id with the list of items stored under it.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

data class TutorialStorageData(
    val tutorialId: String,
    val data: List<TutorialStorageItem>
) {
}
