/*
 * Gson model holding an enable flag and a title, read from matching keys.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentODDInfo(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("title")
    val title: String,
)
