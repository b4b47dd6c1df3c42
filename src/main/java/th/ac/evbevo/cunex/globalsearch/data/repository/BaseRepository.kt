/*
 * Turns a Retrofit Response into a Result for subclasses. call wraps a successful reply that has a
 * body as SUCCESS, and returns null for a successful reply without one. It maps error replies and
 * thrown exceptions to ERROR with a code and either a message or a string resource. callVoid sends
 * a Call whose outcome never reaches the caller.
 */
package th.ac.evbevo.cunex.globalsearch.data.repository

import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Response

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.util.extension.enqueueIgnoreResponse
import th.ac.evbevo.cunex.lib.privilege.util.extension.parseError

abstract class BaseRepository {
    /**
     * Because it is inline, the lambda runs in the caller's body, so a suspending caller may call
     * suspend functions inside it.
     */
    inline fun <T> call(responseAsync: () -> Response<T>): Result<T>? {
        try {
            val response = responseAsync()
            if (response.isSuccessful) {
                return if (response.body() != null) {
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        response.body()
                    )
                } else {
                    null
                }
            } else {
                val errorResponse = parseError(response)
                when (errorResponse?.code) {
                    null -> {
                        return Result(State.ERROR, -999, R.string.error_server_error, null)
                    }
                    in -500 downTo -599 -> {
                        // Codes from -500 down to -599, such as -503, keep their code but get the
                        // generic server-error string.
                        return Result(
                            State.ERROR,
                            errorResponse?.code,
                            R.string.error_server_error,
                            null
                        )
                    }
                    else -> {
                        return Result(State.ERROR, errorResponse?.code, errorResponse?.message ?: "", null)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // Caught before Exception, which would also match a timeout.
            return Result(State.ERROR, -408, R.string.error_connection_failed, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result(State.ERROR, -999, R.string.error_unknown_error, null)
        }
    }

    fun callVoid(callEvent: () -> Call<Void>) {
        callEvent().enqueueIgnoreResponse()
    }
}
