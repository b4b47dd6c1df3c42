/*
 * Wraps each remote privilege call in one error mapping, so callers get a Result holding a state,
 * a code, a message or string resource id, and a body. Every method sends one request through
 * PrivilegeService, waits on it with await, and then branches three ways: a successful response
 * with a body, an unsuccessful response whose error parseError extracts, or a thrown exception.
 * The first nine methods suspend and rethrow coroutine cancellation. The last three wrap the same
 * steps in runBlocking, so they block the calling thread. The class declares no state of its own
 * besides the injected service.
 */
package th.ac.evbevo.cunex.lib.privilege.data.repository

import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.NeedUpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.RecommendInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.UpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.BaseResult
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.ClaimPrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.PrivilegeWidgetResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.UpdateFavoriteResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.UsePrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.request.ClaimPrivilegeRequestBody
import th.ac.evbevo.cunex.lib.privilege.data.model.request.TutorialSeenRequest
import th.ac.evbevo.cunex.lib.privilege.data.model.request.UpdateFavoriteRequestBody
import th.ac.evbevo.cunex.lib.privilege.data.model.request.UsePrivilegeRequestBody
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeService
import th.ac.evbevo.cunex.lib.privilege.util.extension.parseError

/**
 * Repository over PrivilegeService that turns every call into a Result instead of throwing. All
 * methods share one mapping: success with a body, a parsed error, a socket timeout (-408) or any
 * other exception (-999). A coroutine cancellation in a suspend method is rethrown.
 */
class PrivilegeRepository(private val privilegeService: PrivilegeService) : BaseRepository() {

    /**
     * Fetches the category list. The outcome is one of four: SUCCESS with the HTTP code, status
     * message and body; ERROR built from the parsed error; ERROR -408 on a socket timeout; or
     * ERROR -999 on any other exception. The return type is nullable because a successful response
     * without a body yields null rather than a Result. Callers must therefore handle null as well
     * as the ERROR state.
     */
    suspend fun getPrivilegeCategories(): Result<List<PrivilegeCategory>>? {
        return try {
            // await suspends until the call completes. A timeout or other failure surfaces here as
            // an exception and is handled by the catch clauses below, not by the branches.
            val response =
                privilegeService.getPrivilegeCategory().await()
            // Only a successful status reaches the body. Any other status goes to the error
            // branch, where the body is never read.
            if (response.isSuccessful) {
                // let runs only for a non-null body, so a successful response with no body makes
                // the whole try expression, and the method, return null. An absent status message
                // becomes an empty string.
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                // parseError reads the error out of the unsuccessful response, and its result may
                // be null. The when below keys on the code carried by that parsed error rather
                // than on response.code().
                parseError(response).let {
                    // There are three cases. A null code, meaning no parsed error or no code in
                    // it, becomes -999 with the generic server-error resource. A code from -599 to
                    // -500 is kept, but its message is replaced by that same resource. Any other
                    // code keeps both its code and its message. For example, -503 gives (ERROR,
                    // -503, error_server_error), while -404 or a positive 500 falls to the last
                    // case and passes the parsed message through, or an empty string if there is
                    // none.
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // The stack trace is printed only for diagnostics. The exception is not rethrown, so
            // the caller sees only the Result.
            e.printStackTrace()
            // Timeouts get their own code, -408, with the connection-failed resource, which
            // separates them from other failures that share -999. This clause must stay ahead of
            // the Exception clause, because SocketTimeoutException is itself an Exception and
            // would otherwise be caught there.
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            // Cancelling the calling coroutine therefore stops it instead of being reported as an
            // unknown error. CancellationException is also an Exception, so this clause has to
            // come before the catch-all.
            throw e
        } catch (e: Exception) {
            // This catches every other Exception. A coroutine cancellation thrown from await is
            // rethrown above and propagates to the caller.
            e.printStackTrace()
            // Any other failure maps to -999 with the unknown-error resource. The same code is
            // used for an error response with no parsable code, so only the resource id tells the
            // two apart.
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }


    /**
     * Fetches widget data for one category and one location, passed to the service in that order.
     * Neither string is checked here, so an empty value is sent as is. The mapping matches
     * getPrivilegeCategories, including the null return for a successful response with no body.
     */
    suspend fun getPrivilegeDataByCategoryAndLocation(
        category: String,
        location: String
    ): Result<PrivilegeWidgetResponse>? {
        return try {
            val response = privilegeService
                .getPrivilegeData(category, location).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    // This is the same mapping as above. A parsed code of -500 keeps -500 with the
                    // server-error resource, while -499 lies just outside the range and keeps the
                    // server's own message.
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // A timeout gives -408. The clauses below rethrow cancellation and map everything else
            // to -999.
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }


    /**
     * Loads coupons for the given type string, which is forwarded unchanged. On success it returns
     * them as a list of widget info.
     */
    suspend fun getMyCoupon(type: String): Result<List<PrivilegeWidgetInfo>>? {
        return try {
            val response = privilegeService
                .getMyCoupon(type).await()
            // An empty list body is non-null, so it gives SUCCESS with an empty list. Only a
            // missing body gives a null return.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }
            } else {
                // An unsuccessful response always yields ERROR with a null body. Data is present
                // only when the state is SUCCESS.
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Marks a privilege as a favourite by sending its id with true. unfavoritePrivilege calls the
     * same service method with false, so the two differ only in that flag.
     */
    suspend fun favoritePrivilege(privilegeID: String): Result<UpdateFavoriteResponse>? {
        return try {
            val response = privilegeService
                .updateFavoritePrivilege(
                    UpdateFavoriteRequestBody(
                        privilegeID,
                        true
                    )
                ).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }
            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Works like favoritePrivilege, with the same request and mapping but the flag set to false.
     * The request is sent whatever the current favourite status is, and any rejection arrives
     * through the error branch.
     */
    suspend fun unfavoritePrivilege(privilegeID: String): Result<UpdateFavoriteResponse>? {
        return try {
            val response = privilegeService
                .updateFavoritePrivilege(
                    UpdateFavoriteRequestBody(
                        privilegeID,
                        false
                    )
                ).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }
            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Fetches the detail of one privilege by id. The id is not validated here, so whatever the
     * server returns for an unknown id goes through the same error mapping.
     */
    suspend fun getPrivilegeDetail(privilegeID: String): Result<PrivilegeDetailInfo>? {
        return try {
            val response = privilegeService
                .getPrivilegeDetail(privilegeID).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }
            } else {
                // If parseError returns null, the caller receives (ERROR, -999,
                // error_server_error, null). This is the server-error resource, not the
                // unknown-error resource used for exceptions.
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )
                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )
                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Claims a privilege and forwards the optional quantity and point values unchanged. A null for
     * either goes into the request body as null, with no default supplied here.
     */
    suspend fun claimPrivilege(privilegeID: String, qty: Number?, point: Number?): Result<ClaimPrivilegeResponse>? {
        return try {
            // The fixed second field is the string "true", not a Boolean as in the favourite
            // request body.
            val response = privilegeService
                .claimPrivilege(
                    ClaimPrivilegeRequestBody(
                        privilegeID,
                        "true",
                        qty,
                        point
                    )
                ).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // A timeout during the claim yields -408. The Result cannot show whether the server
            // processed the claim before the client stopped waiting.
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Uses a coupon by wrapping its id in UsePrivilegeRequestBody. The response goes through the
     * same mapping as the methods above.
     */
    suspend fun usePrivilege(couponID: String): Result<UsePrivilegeResponse>? {
        return try {
            val response = privilegeService.usePrivilege(
                UsePrivilegeRequestBody(couponID)
            ).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every exception except timeouts and cancellation lands here as -999.
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Posts the tutorial-seen request exactly as given and returns the untyped BaseResult body.
     */
    suspend fun postGuideTutorialSeen(req: TutorialSeenRequest): Result<BaseResult>? {
        return try {
            val response = privilegeService.postGuideTutorialSeen(req).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Runs the same request and mapping as the suspend methods, but inside runBlocking, so it is a
     * plain function. It blocks the calling thread until the response or an exception arrives.
     */
    fun getRecommendPreference(): Result<RecommendInfo>? = runBlocking {
        // return@runBlocking hands the try expression back as the runBlocking value, which becomes
        // the function's result.
        return@runBlocking try {
            val response = privilegeService.getRecommendPreference().await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                // The error mapping matches the suspend methods, including the -599..-500 range
                // that swaps in the server-error resource.
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // A timeout is still reported as -408 in this blocking variant.
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: Exception) {
            // This method has no separate CancellationException clause. A cancellation thrown
            // inside the runBlocking block is caught here and returned as -999, like any other
            // exception.
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Blocking variant that posts the given NeedUpdateInfo and returns the BaseResult. It blocks
     * the caller and has no cancellation clause, just like getRecommendPreference.
     */
    fun postRecommendNeedUpdate(req: NeedUpdateInfo): Result<BaseResult>? = runBlocking {
        return@runBlocking try {
            val response = privilegeService.postRecommendNeedUpdate(req).await()
            if (response.isSuccessful) {
                // A successful response with no body returns null here as well, not a SUCCESS
                // Result.
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: Exception) {
            // Everything except a timeout, cancellation included, ends here as -999 with the
            // unknown-error resource.
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

    /**
     * Blocking variant that posts the given UpdateInfo, with the same request flow and error
     * mapping as the other two runBlocking methods.
     */
    fun postRecommendUpdate(req: UpdateInfo): Result<BaseResult>? = runBlocking {
        return@runBlocking try {
            val response = privilegeService.postRecommendUpdate(req).await()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result(
                        State.SUCCESS,
                        response.code(),
                        response.message() ?: "",
                        body
                    )
                }

            } else {
                parseError(response).let {
                    when (it?.code) {
                        null -> Result(
                            State.ERROR,
                            -999,
                            R.string.error_server_error,
                            null
                        )

                        in -599..-500 -> Result(
                            State.ERROR,
                            it.code,
                            R.string.error_server_error,
                            null
                        )

                        else -> Result(
                            State.ERROR,
                            it?.code ?: -999,
                            it?.message ?: "",
                            null
                        )
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result(
                State.ERROR,
                -408,
                R.string.error_connection_failed,
                null
            )
        } catch (e: Exception) {
            // This is the last clause, so every exception that is not a socket timeout becomes
            // -999 with the unknown-error resource.
            e.printStackTrace()
            Result(
                State.ERROR,
                -999,
                R.string.error_unknown_error,
                null
            )
        }
    }

}
