/*
 * Gson model for one credit-card payment method: display text, a url and nested SubMethodInfo
 * entries.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hasSubItems is read from JSON, not worked out from items.
 */
data class PayWithCreditCardMethodInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("items")
    val items: List<SubMethodInfo>,
    @SerializedName("url")
    val url: String,
    @SerializedName("hasSubItems")
    val hasSubItems: Boolean,
) : Serializable
