package th.ac.evbevo.cunex.lib.privilege.util.extension

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Queues the call and ignores its outcome: neither the response nor a failure reaches the caller.
 */
fun <T> Call<T>.enqueueIgnoreResponse() {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}

        override fun onFailure(call: Call<T>, t: Throwable) {}
    })
}
