/*
 * Pairs each widget item type with its string id, which can differ from the name: LINK is
 * "culink".
 */
package th.ac.evbevo.cunex.globalsearch.data.enum_

enum class WidgetItemType(val typeID: String) {
    MENU("menu"),
    GUIDE("guide"),
    LINK("culink"),
    ANNOUCEMENT_NEWS("news"),
    CU_NEWS("news2"),
    STORY("story"),
    DEAL("deal"),
    SEARCH("search"),
}
