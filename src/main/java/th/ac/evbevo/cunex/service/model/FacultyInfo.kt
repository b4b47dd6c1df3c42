/*
 * Minimal faculty reference holding the same hash, id and title trio as FacultyDirectoryInfo.
 */
package th.ac.evbevo.cunex.service.model

class FacultyInfo(val hash: String, val id: String, val title: String)
