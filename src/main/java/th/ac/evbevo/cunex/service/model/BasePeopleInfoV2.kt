/*
 * Titled page of directory entries with a separately stored total count.
 */
package th.ac.evbevo.cunex.service.model

class BasePeopleInfoV2(
    val defaultType: String,
    val title: String,
    val total: Int,
    val items: List<DirectoryInfoV2>
) {

}
