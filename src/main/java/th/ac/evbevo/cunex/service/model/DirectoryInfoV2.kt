/*
 * Directory entry like DirectoryInfo but with a non-null foreColor and no isMyItem field; its body
 * is empty.
 */
package th.ac.evbevo.cunex.service.model

class DirectoryInfoV2
constructor(
    val hash: String,
    val id: String,
    val color: String,
    val foreColor: String,
    val image: String,
    val itemType: String,
    val subtitle: String,
    val title: String,
    val hasDetails: Boolean
) {

}
