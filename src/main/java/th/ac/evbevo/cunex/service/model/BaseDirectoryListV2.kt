/*
 * Titled, counted list of directory entries; only defaultType may be null.
 */
package th.ac.evbevo.cunex.service.model

class BaseDirectoryListV2(
        val defaultType: String?,
        val title: String,
        val total : Int,
        val items: List<DirectoryInfoV2>,
        val myTitle: String
) {
}
