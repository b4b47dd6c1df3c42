/*
 * Pairs a State with a code, message and nullable data; each flag tests one state.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.common

data class Result<T>(val state: State, val code: Int?, val message: Any?, val data: T?) {
    val isSuccessful get() = state == State.SUCCESS
    val isFailure get() = state == State.ERROR
    val isLoading get() = state == State.LOADING
}
