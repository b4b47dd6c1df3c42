/*
 * Serializable identity-list response; identities falls back to an empty list when a Kotlin caller
 * omits it.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

data class GetListActivateIdentitiesInfo(
        val errorCode: String,
        val message: String,
        val messageId: String,
        val success: Boolean,
        val identities: List<ActivateIdentitiesInfo> = emptyList()
) : Serializable
