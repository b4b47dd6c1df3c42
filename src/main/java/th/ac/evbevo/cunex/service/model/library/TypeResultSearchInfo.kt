package th.ac.evbevo.cunex.service.model.library

/**
 * Styles the label used as leftFooter and rightFooter in ScopeBookInfo and SearchInfo and as
 * bookType in StatusDetailInfo.
 */
class TypeResultSearchInfo(
    val bold: Boolean,
    val icon: String,
    val title: String,
    val color: String
)
