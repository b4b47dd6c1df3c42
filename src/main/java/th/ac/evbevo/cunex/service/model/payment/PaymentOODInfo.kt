/*
 * Holds one payment record that Gson decodes from JSON, binding each property to the key in its
 * SerializedName annotation. Being Serializable, an instance can be written with Java
 * serialization.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key for paymentTo is the capitalized "PaymentTo", unlike the property name, so the
 * annotation must keep that exact spelling for Gson to fill the field.
 */
data class PaymentOODInfo (
    @SerializedName("hash")
    val hash: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("PaymentTo")
    val paymentTo: String,

    @SerializedName("applyStatus")
    val applyStatus: Int,

    @SerializedName("customer")
    val customer: String,

    @SerializedName("paymentFor")
    val paymentFor: String,

    @SerializedName("paymentForText")
    val paymentForText: String,

    @SerializedName("paymentForText2")
    val paymentForText2: String,

    @SerializedName("referenceNo")
    val referenceNo: String,

    @SerializedName("registerDate")
    val registerDate: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("studentId")
    val studentId: String,

    @SerializedName("warn")
    val warn: Boolean
): Serializable
