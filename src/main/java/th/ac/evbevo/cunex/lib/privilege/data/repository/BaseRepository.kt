/*
 * Turns one finished Retrofit response into a Result with a state, a numeric code, a message and
 * data, so every repository built on it maps errors the same way. Failures become fixed negative
 * codes with string resource ids, or keep the server's own code and message. callVoid instead
 * starts a call whose outcome is ignored.
 */
package th.ac.evbevo.cunex.lib.privilege.data.repository

import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Response

import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.util.extension.enqueueIgnoreResponse
import th.ac.evbevo.cunex.lib.privilege.util.extension.parseError

abstract class BaseRepository {

    /**
     * Runs the lambda on the calling thread. It returns null when a successful response has no
     * body, because no branch sets output in that case.
     */
    fun <T> call(responseAsync: () -> Response<T>): Result<T>? {
        var output: Result<T>? = null
        try {
            val response = responseAsync.invoke()

            if (response.isSuccessful) {
                if (response.body() != null) {
                    val state = State.SUCCESS
                    val code = response.code()
                    val message: String? = response.message() ?: ""
                    val data: T? = response.body()
                    output = Result(state, code, message, data)
                }
            } else {
                val error = response.parseError()
                // A missing error body or a missing returnCode becomes -999 with the generic
                // server error resource.
                if (error?.code == null) {
                    val state = State.ERROR
                    val code = -999
                    val message = R.string.error_server_error
                    val data: T? = null
                    output = Result(state, code, message, data)
                } else {
                    // downTo covers -500 through -599 inclusive, so returnCode -503 gets the
                    // generic server error, while -401 keeps the server's returnMessage, or an
                    // empty message if there is none.
                    if (error.code in -500 downTo -599) {
                        val state = State.ERROR
                        val code = error.code
                        val message = R.string.error_server_error
                        val data: T? = null
                        output = Result(state, code, message, data)
                    } else {
                        val state = State.ERROR
                        val code = error.code
                        val message : String? = error.message ?: ""
                        val data: T? = null
                        output = Result(state, code, message, data)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            val state = State.ERROR
            val code = -408
            val message = R.string.error_connection_failed
            val data: T? = null
            output = Result(state, code, message, data)
        } catch (e: Exception) {
            e.printStackTrace()
            val state = State.ERROR
            val code = -999
            val message = R.string.error_unknown_error
            val data: T? = null
            output = Result(state, code, message, data)
        }
        return output
    }

    /**
     * Passes the call to enqueueIgnoreResponse and gives the caller no result or error.
     */
    fun callVoid(callEvent: () -> Call<Void>) {
        callEvent.invoke().enqueueIgnoreResponse()
    }
}
