/*
 * Turns an HTTP error body into an ErrorResponse, and returns null when there is no body.
 */
package th.ac.evbevo.cunex.lib.privilege.data.error.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import th.ac.evbevo.cunex.lib.privilege.data.response.ErrorResponse

object ErrorResponseHandler {
    fun parseError(errorBody: ResponseBody?): ErrorResponse? {
        errorBody?.let {
            // Reads the body only once, because OkHttp bodies can be consumed only once. If Gson
            // rejects the text, it becomes the message under UNKNOWN_ERROR.
            val message = it.string()
            return try {
                Gson().fromJson(message, ErrorResponse::class.java)
            } catch (e: JsonParseException) {
                ErrorResponse(ErrorCode.UNKNOWN_ERROR, message)
            }
        }
        return null
    }
}
