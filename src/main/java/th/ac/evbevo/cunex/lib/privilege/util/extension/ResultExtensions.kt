/*
 * Routes a Result to callbacks by its state: get sends SUCCESS to success and ERROR to failure,
 * getSuccessfulOnly handles SUCCESS alone, and any other state calls nothing.
 */
package th.ac.evbevo.cunex.lib.privilege.util.extension

import th.ac.evbevo.cunex.lib.privilege.data.model.common.Alert
import th.ac.evbevo.cunex.lib.privilege.data.model.common.Result
import th.ac.evbevo.cunex.lib.privilege.data.model.common.State

fun <T> Result<T>.get(
    success: (Result<T>) -> Unit,
    failure: (Result<T>) -> Unit
) {
    return when (this.state) {
        State.SUCCESS -> {
            success(this)
        }
        State.ERROR -> {
            failure(this)
        }
        else -> {}
    }
}

fun <T> Result<T>.getSuccessfulOnly(success: (Result<T>) -> Unit) {
    return when (this.state) {
        State.SUCCESS -> {
            success(this)
        }
        else -> {}
    }
}

/**
 * Builds an Alert from the result's code and message.
 */
val <T> Result<T>.alert: Alert
    get() = Alert(code = this.code, message = this.message)
