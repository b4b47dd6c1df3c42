package th.ac.evbevo.cunex.lib.privilege.util.extension

import java.io.IOException
import retrofit2.Response
import th.ac.evbevo.cunex.lib.privilege.data.error.api.ErrorResponseHandler
import th.ac.evbevo.cunex.lib.privilege.data.response.ErrorResponse

/**
 * Passes errorBody() through without a null check, so a null body reaches the handler.
 */
@Throws(IOException::class)
fun <T> Response<T>.parseError(): ErrorResponse? {
    return ErrorResponseHandler.parseError(this.errorBody())
}

/**
 * The same parse, for the repositories that call it with the response as an argument.
 */
@Throws(IOException::class)
@JvmName("parseErrorOf")
fun parseError(response: Response<*>): ErrorResponse? = response.parseError()
