/*
 * Tutorial record with optional image and video lists and a required integer minVer.
 */
package th.ac.evbevo.cunex.service.model.guideTutorial

data class GuideTutorial(
    val id: String?,
    val hash: String?,
    val images: List<String>?,
    val minVer: Int,
    val videos: List<String>?
)
