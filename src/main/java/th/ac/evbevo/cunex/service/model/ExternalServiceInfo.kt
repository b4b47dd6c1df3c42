/*
 * Gson response model pairing a success flag and optional error details with the link's type, URL
 * and user agent.
 */
package th.ac.evbevo.cunex.service.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes fields reflectively, so an absent key such as url can still arrive as null despite
 * the non-null type.
 */
class ExternalServiceInfo(@SerializedName("errorCode") val errorCode: String?,
                          @SerializedName("message") val message: String?,
                          @SerializedName("success") val success: Boolean,
                          @SerializedName("linkType") val linkType: String,
                          @SerializedName("url") val url: String,
                          @SerializedName("userAgent") val userAgent: String)
