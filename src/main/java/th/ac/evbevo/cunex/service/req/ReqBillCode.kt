package th.ac.evbevo.cunex.service.req

/**
 * Holds a nullable bill code; payment type, mobile number and purpose default to null.
 */
class ReqBillCode(
    val billCode: String?,
    val paymentType: String? = null,
    val mobileNumber: String? = null,
    val paymentFor: String? = null
)
