/*
 * Holds a payment summary that Gson decodes from JSON, with a nested list of PaymentPackageInfo
 * entries beside billing, scholarship and credit-card fields; unlike PaymentOODInfo it is not
 * Serializable.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Only selectPaymentType, title and applyCreditCardUrl are declared nullable, so code that reads
 * them must handle null, while packages may arrive as an empty list.
 */
data class PaymentPackageCore (
    @SerializedName("hash")
    val hash: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("customer")
    val customer: String,

    @SerializedName("packages")
    val packages: List<PaymentPackageInfo>,

    @SerializedName("billCode")
    val billCode: String,

    @SerializedName("oddRegistered")
    val oddRegistered: Boolean,

    @SerializedName("oddCanceled")
    val oddCanceled: Boolean,

    @SerializedName("paymentFor")
    val paymentFor: String,

    @SerializedName("scholarshipStatus")
    val scholarshipStatus: String,

    @SerializedName("selectPaymentType")
    val selectPaymentType: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("creditCardSupport")
    val creditCardSupport: Boolean,

    @SerializedName("applyCreditCardUrl")
    val applyCreditCardUrl: String?,

    @SerializedName("extraFeeMemo")
    val extraFeeMemo: String
)
