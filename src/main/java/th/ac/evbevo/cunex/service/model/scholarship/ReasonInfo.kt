/*
 * Holds reason detail, optional and other source text with three goverment flags and hasOthers;
 * goverment_source, an Int, is the only mutable field.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class ReasonInfo(
        val detail: String,
        val goverment_first: Boolean,
        val goverment_last: Boolean,
        val goverment_month: Boolean,
        var goverment_source: Int,
        val hasOthers: Boolean,
        val optional: String,
        val other_source: String
) : Serializable
