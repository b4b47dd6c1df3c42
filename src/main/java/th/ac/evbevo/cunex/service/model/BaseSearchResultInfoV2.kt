/*
 * Search result holder: non-null default type, title, stated total and directory entries.
 */
package th.ac.evbevo.cunex.service.model

class BaseSearchResultInfoV2(val defaultType: String,
                             val title: String,
                             val total : Int,
                             val items: List<DirectoryInfoV2>) {
}
