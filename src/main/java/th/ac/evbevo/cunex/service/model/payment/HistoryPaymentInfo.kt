/*
 * Models one payment history entry that Gson fills from JSON, with one property per key named by
 * its SerializedName annotation. The fields fall into groups: status flags such as canPay, isDone,
 * warn and isWaiting; who paid and how; amounts held as Int; and receipt details. Implementing
 * Serializable lets Java serialization write out a whole instance.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only hash and isCancel are typed nullable. Gson sets properties by reflection, though, so any
 * non-null String here can still hold null at runtime when its key is missing from the JSON.
 */
data class HistoryPaymentInfo(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("canPay")
    val canPay: Boolean,
    @SerializedName("due")
    val due: String,
    @SerializedName("isDone")
    val isDone: Boolean,
    @SerializedName("onlyTitle")
    val onlyTitle: Boolean,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("totalMsg")
    val totalMsg: String,
    @SerializedName("warn")
    val warn: Boolean,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("customer")
    val customer: String,
    @SerializedName("doneDate")
    val doneDate: String,
    @SerializedName("paymentFor")
    val paymentFor: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("statusText")
    val statusText: String,

    @SerializedName("extraFee")
    val extraFee: Int,
    @SerializedName("faculty")
    val faculty: String,
    @SerializedName("fee")
    val fee: Int,
    @SerializedName("fine")
    val fine: Int,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("subsidize")
    val subsidize: Int,

    @SerializedName("showReceipt")
    val showReceipt: Boolean,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("receiptUrl")
    val receiptUrl: String,
    @SerializedName("extraFeeMemo")
    val extraFeeMemo: String,
    @SerializedName("isCancel")
    val isCancel: Boolean?,
    @SerializedName("isWaiting")
    val isWaiting: Boolean
) : Serializable
