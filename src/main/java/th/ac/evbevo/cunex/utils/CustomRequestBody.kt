/*
 * Decorates an OkHttp RequestBody. Type and length are delegated, and writeTo routes the body's
 * bytes through a ForwardingSink that counts them. After each chunk the sink reports the running
 * total to the listener, on the thread that writes the request.
 */
package th.ac.evbevo.cunex.utils

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a request body and reports to the listener how many bytes have been written so far.
 */
class CustomRequestBody(private val requestBody: RequestBody, private val listener: Listener) : RequestBody() {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // The wrapped body writes into a buffer over the counting sink, so bytes are counted as
        // the buffer hands them down.
        val countingSink = CountingSink(sink).buffer()
        requestBody.writeTo(countingSink)
        // Without this flush, bytes still held in the buffer would neither reach the network sink
        // nor be counted.
        countingSink.flush()
    }

    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten = 0L

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Chunks of 8192, 8192 and 100 bytes report totals of 8192, 16384 and 16484. The
            // second value is the body's length, which is -1 when that is unknown.
            listener.onRequestProgress(bytesWritten, contentLength())
        }
    }
}
