/*
 * Describes one payment package as Gson parses it from JSON: its amounts, due dates, status and
 * display text, plus flags such as canPay, showError and showMethod. Each @SerializedName fixes
 * the JSON key, so a property can be renamed in Kotlin without changing the wire format.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Values are held exactly as received. total is not computed from fee, fine, extraFee or subsidize
 * here, and due and due2 are kept as unparsed strings. Only channel and guideError are nullable.
 */
data class PaymentPackageInfo(
    @SerializedName("deduct")
    val deduct: String,
    @SerializedName("due")
    val due: String,
    @SerializedName("due2")
    val due2: String,
    @SerializedName("extraFee")
    val extraFee: Int,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("fine")
    val fine: Int,
    @SerializedName("guideText")
    val guideText: String,
    @SerializedName("canPay")
    val canPay: Boolean,
    @SerializedName("code")
    val code: String,
    @SerializedName("optionMode")
    val optionMode: String,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("packType")
    val packType: String,
    @SerializedName("showError")
    val showError: Boolean,
    @SerializedName("showMethod")
    val showMethod: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("subsidize")
    val subsidize: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("guideError")
    val guideError: Boolean?,
    @SerializedName("extraFeeMemo")
    val extraFeeMemo: String
) : Serializable
