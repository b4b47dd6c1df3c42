/*
 * Stored tutorial entry with image and video lists, minVer, and a mutable isWatch flag defaulting
 * to false.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

data class TutorialStorageItem(
    val id: String,
    val images: List<String>,
    val minVer: Int,
    val videos: List<String>,
    var isWatch: Boolean = false
) {
}
