/*
 * Gson model of an external link, holding its url, link type, user agent and title. Its app store
 * and play store links may be null, and it carries two flags, extWarning and switchable.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class ExtLinkItem(
    @SerializedName("appstore")
    val appStore: String?,
    @SerializedName("extWarning")
    val extWarning: Boolean,
    @SerializedName("linkType")
    val linkType: String,
    @SerializedName("playstore")
    val playStore: String?,
    @SerializedName("switchable")
    val switchable: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("userAgent")
    val userAgent: String
)
