/*
 * Adapts an Rx Subscriber to a RequestListener. Each emitted value goes to onComplete, and any
 * failure becomes an ErrorInfo with a short message that is passed to onError.
 */
package th.ac.evbevo.cunex.service

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.adapter.rxjava.HttpException
import rx.Subscriber

class RetroSubscriber<T>(private val listener: RequestListener<T>) : Subscriber<T>() {

    /**
     * Left empty because the listener hears only through onNext or onError.
     */
    override fun onCompleted() {

    }

    override fun onError(e: Throwable?) {
        e?.printStackTrace()
        val errorInfo = ErrorInfo()
        // Branches are tried from top to bottom. ConnectException is a SocketException, and the
        // socket, timeout and host errors are all IOExceptions, so the generic IOException case
        // has to stay last. A throwable that matches no branch leaves the message at ErrorInfo's
        // default.
        when (e) {
            is HttpException -> errorInfo.message = "HttpException Error code : ${e.code()}"
            is SocketTimeoutException -> errorInfo.message = "Socket Timeout"
            is ConnectException -> errorInfo.message = "No Internet access"
            is SocketException -> errorInfo.message = "No Internet access"
            is UnknownHostException -> errorInfo.message = "No Internet access"
            is IllegalStateException -> errorInfo.message = "Data Parse Error"
            is IOException -> errorInfo.message = e.message ?: e.localizedMessage
        }
        listener.onError(errorInfo)
    }

    override fun onNext(t: T) {
        listener.onComplete(t)
    }

}
