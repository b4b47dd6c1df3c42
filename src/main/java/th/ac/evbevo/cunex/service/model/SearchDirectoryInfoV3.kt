/*
 * Holds a page of directory search results: the entries, a separate continueItem, a nextQuery
 * string and a total count.
 */
package th.ac.evbevo.cunex.service.model

class SearchDirectoryInfoV3(val data : List<BaseDirectoryListV2>,
                            val continueItem : BaseDirectoryListV2,
                            val nextQuery : String,
                            val total : Int)
