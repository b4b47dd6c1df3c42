/*
 * Fetches search trends, keyword suggestions and search results from GlobalSearchService, and
 * turns each reply into a Result. Each method repeats the mapping that BaseRepository.call uses
 * instead of calling it. Each one awaits the service call, so it must run inside a coroutine. Only
 * search rethrows CancellationException; the other two turn any Exception into an ERROR Result.
 */
package th.ac.evbevo.cunex.globalsearch.data.repository

import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.data.service.GlobalSearchService
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.util.extension.parseError

class GlobalSearchRepository(
    private val globalSearchService: GlobalSearchService
) : BaseRepository() {

    suspend fun getSearchTrend(): Result<List<String>>? = try {
        val response = globalSearchService.getSearchTrend().await()
        if (response.isSuccessful) {
            if (response.body() != null) {
                Result(
                    State.SUCCESS,
                    response.code(),
                    response.message() ?: "",
                    response.body()
                )
            } else {
                // A successful reply without a body yields null rather than a Result, so callers
                // must treat null apart from both success and error.
                null
            }
        } else {
            val errorResponse = parseError(response)
            // When parseError gives nothing, or gives no code, the null branch reports -999 with
            // the server-error string.
            when (errorResponse?.code) {
                null -> {
                    Result(State.ERROR, -999, R.string.error_server_error, null)
                }
                in -500 downTo -599 -> {
                    // Codes -500 through -599, for example -502, keep their code (the range counts
                    // downward), but the server's text is replaced by the generic server-error
                    // string.
                    Result(
                        State.ERROR,
                        errorResponse?.code,
                        R.string.error_server_error,
                        null
                    )
                }
                else -> {
                    // Any other code, for example -401, passes the server's message through, or an
                    // empty string if it has none.
                    Result(State.ERROR, errorResponse?.code, errorResponse?.message ?: "", null)
                }
            }
        }
    } catch (e: SocketTimeoutException) {
        // Timeouts are caught before Exception, which would also match them, and become -408 with
        // the connection-failed string.
        e.printStackTrace()
        Result(State.ERROR, -408, R.string.error_connection_failed, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Result(State.ERROR, -999, R.string.error_unknown_error, null)
    }


    /**
     * Uses the same mapping as getSearchTrend, applied to suggestions for the keyword, which is
     * handed to the service unchanged.
     */
    suspend fun getSearchSuggestion(keyword: String): Result<List<String>>? = try {
        val response = globalSearchService.getSearchSuggestion(keyword).await()
        if (response.isSuccessful) {
            if (response.body() != null) {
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
                    Result(State.ERROR, -999, R.string.error_server_error, null)
                }
                in -500 downTo -599 -> {
                    Result(
                        State.ERROR,
                        errorResponse?.code,
                        R.string.error_server_error,
                        null
                    )
                }
                else -> {
                    Result(State.ERROR, errorResponse?.code, errorResponse?.message ?: "", null)
                }
            }
        }
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        Result(State.ERROR, -408, R.string.error_connection_failed, null)
    } catch (e: Exception) {
        e.printStackTrace()
        Result(State.ERROR, -999, R.string.error_unknown_error, null)
    }

    /**
     * Returns the results as a list of SearchWidgetSection, with the same reply mapping as
     * getSearchTrend.
     */
    suspend fun search(keyword: String): Result<List<SearchWidgetSection>>? = try {
        val response = globalSearchService.search(keyword).await()
        if (response.isSuccessful) {
            if (response.body() != null) {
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
                    Result(State.ERROR, -999, R.string.error_server_error, null)
                }
                in -500 downTo -599 -> {
                    Result(
                        State.ERROR,
                        errorResponse?.code,
                        R.string.error_server_error,
                        null
                    )
                }
                else -> {
                    Result(State.ERROR, errorResponse?.code, errorResponse?.message ?: "", null)
                }
            }
        }
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        Result(State.ERROR, -408, R.string.error_connection_failed, null)
    } catch (e: CancellationException) {
        // A search that a newer one cancelled ends quietly instead of showing the empty result.
        throw e
    } catch (e: Exception) {
        // The CancellationException clause must stay above this one, because CancellationException
        // is itself an Exception and would otherwise be caught here and turned into -999.
        e.printStackTrace()
        Result(State.ERROR, -999, R.string.error_unknown_error, null)
    }
}
