/*
 * Bundles three ScopeBookInfo lists and one FineInfo, and callers must handle each being null on
 * its own.
 */
package th.ac.evbevo.cunex.service.model.library

class MyLibraryInfo(
    val borrow: ListScopeBookInfo?,
    val fine: FineInfo?,
    val delivery: ListScopeBookInfo?,
    val reserve: ListScopeBookInfo?
)
