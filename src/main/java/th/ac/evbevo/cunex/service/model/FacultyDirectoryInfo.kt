/*
 * Immutable directory record combining contact fields, map coordinates and the nested ExtraInfo
 * and TelInfo lists.
 */
package th.ac.evbevo.cunex.service.model

/**
 * A single phone string sits alongside the phones and tels lists; lat and long are Float, so
 * coordinates keep only about seven significant digits.
 */
class FacultyDirectoryInfo(val hash: String,
                           val id: String,
                           val color: String,
                           val image: String,
                           val title: String,
                           val email: String,
                           val fax: String,
                           val lat: Float,
                           val long: Float,
                           val phone: String,
                           val website: String,
                           val extra: List<ExtraInfo>,
                           val phones: List<String>,
                           val tels: List<TelInfo>)
