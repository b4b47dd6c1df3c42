/*
 * Names three more-menu widgets by their string ids.
 */
package th.ac.evbevo.cunex.globalsearch.data.enum_

enum class MoreMenuWidget(val moreMenuID: String) {
    LIBRARY("library"),
    SMART_MAP("smartmap"),
    DIRECTORY("directory"),
}
