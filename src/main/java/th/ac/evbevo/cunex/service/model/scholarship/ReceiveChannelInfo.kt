/*
 * Holds nullable applyPdf and promptpay strings and a nullable canEdit flag.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class ReceiveChannelInfo(
        val applyPdf: String?,
        val promptpay: String?,
        val canEdit: Boolean?
) : Serializable
