/*
 * Serializable response with the common errorCode, message, messageId and success fields, plus a
 * function name and an integer mode.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class GetActivateModeInfo(val errorCode: String,
                          val message: String,
                          val messageId: String,
                          val success: Boolean,
                          val function: String,
                          val mode: Int) : Serializable
