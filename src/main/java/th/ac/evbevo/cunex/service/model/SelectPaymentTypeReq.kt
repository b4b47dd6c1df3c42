/*
 * Gson maps billCode and paymentType to the JSON keys named in each @SerializedName annotation.
 */
package th.ac.evbevo.cunex.service.model

import com.google.gson.annotations.SerializedName

data class SelectPaymentTypeReq(

    @SerializedName("billCode")
    val billCode: String,

    @SerializedName("paymentType")
    val paymentType: String

)
