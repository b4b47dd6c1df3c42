/*
 * Carries the outcome of a payment request as Gson parses it from JSON: a success flag with an
 * optional message and errorCode, the payer's name and studentId, both references, and an optional
 * barcode, barcodeImg and url.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Unlike PaymentPackageInfo, this class does not implement Serializable. message, errorCode,
 * barcode, url, compCode and barcodeImg are nullable, and the other fields are not.
 */
data class PaymentWithResultInfo(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("compCode")
    val compCode: String?,
    @SerializedName("due")
    val due: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("reference1")
    val reference1: String,
    @SerializedName("reference2")
    val reference2: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("toacc")
    val toacc: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("barcodeImg")
    val barcodeImg: String?
)
