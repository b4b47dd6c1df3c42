/*
 * Wraps the credit-card sections with message and success, which are nullable, so a missing JSON
 * key leaves them null.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayWithCreditCardSectionInfo(
    @SerializedName("sections")
    val sections: List<PayWithCreditCardInfo>,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    ) : Serializable
