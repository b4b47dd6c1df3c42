/*
 * Holds one titled group of credit-card payment methods, mapped by Gson from "title" and
 * "methods".
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayWithCreditCardInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("methods")
    val methods: List<PayWithCreditCardMethodInfo>,
) : Serializable
