/*
 * Writes the request body into a buffer and returns it as UTF-8 text, or an empty string on
 * IOException.
 */
package th.ac.evbevo.cunex.lib.privilege.util.extension

import java.io.IOException
import okhttp3.RequestBody
import okio.Buffer

fun RequestBody.toJsonString(): String {
    return try {
        val buffer = Buffer()
        writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}
