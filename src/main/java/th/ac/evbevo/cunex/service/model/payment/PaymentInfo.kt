/*
 * Gson model for one payment entry: display strings, an integer total and flags such as canPay,
 * isDone, isWaiting and oddActivated, each read from its own key.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

/**
 * No code here relates the flags to each other, so isDone and canPay may both be true.
 */
data class PaymentInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("canPay")
    val canPay: Boolean,
    @SerializedName("due")
    val due: String,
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

    @SerializedName("isDone")
    val isDone: Boolean,
    @SerializedName("oddActivated")
    val oddActivated: Boolean,
    @SerializedName("isWaiting")
    val isWaiting: Boolean,
    @SerializedName("paymentFor")
    val paymentFor: String,
)
