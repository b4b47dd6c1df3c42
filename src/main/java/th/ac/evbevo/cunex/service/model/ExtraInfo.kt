/*
 * Immutable entry held in FacultyDirectoryInfo.extra, carrying hash, id, title and a free-form
 * itemType.
 */
package th.ac.evbevo.cunex.service.model

class ExtraInfo(val hash: String, val id: String, val hasDetails: Boolean, val itemType: String, val title: String)
