/*
 * Holds one data item's type, title, page, section and required flag; only value and value2 are
 * mutable and may be null.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class ExtendDataInfo(
        val dataType: String,
        val isRequire: Boolean,
        val page: Int,
        val section: Int,
        val title: String,
        var value: String?,
        var value2: String?
) : Serializable
