/*
 * Holds a token response: success flag, error code and message, barcode, and its countdown.
 */
package th.ac.evbevo.cunex.service.model

class TokenQRCodeInfo (
    val errorCode: String,
    val message: String,
    val success: Boolean,
    val barcode: String,
    val countdown: Int
)
