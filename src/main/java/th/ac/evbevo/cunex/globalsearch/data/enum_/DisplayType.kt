/*
 * Pairs each display type string with an integer view type; UNKNOWN carries -1, outside the
 * others' 0 to 5 range.
 */
package th.ac.evbevo.cunex.globalsearch.data.enum_

enum class DisplayType(
    val typeID: String,
    val viewType: Int,
) {
    MENU("menu", 0),
    LIST("list", 1),
    LIST_DETAIL("list-detail", 2),
    PRIVILEGE("privilege", 3),
    STORY("story", 4),
    MORE("more", 5),
    UNKNOWN("unknown", -1),
}
