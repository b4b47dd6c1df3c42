/*
 * Gson model for one payment banner: id, hash, image, url and the linkType, userAgent and
 * extWarning fields. It does not implement Serializable, unlike the credit-card models.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentBannerInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("extWarning")
    val extWarning: Boolean,
    @SerializedName("image")
    val image: String,
    @SerializedName("linkType")
    val linkType: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("userAgent")
    val userAgent: String,
)
