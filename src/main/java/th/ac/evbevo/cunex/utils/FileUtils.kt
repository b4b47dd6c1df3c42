/*
 * Copies the content behind a Uri into a local temporary file that carries the source's own file
 * name. from() gets the name from getFileName, which uses the provider's display name for content
 * Uris and otherwise the Uri path, in both cases cut to the last path segment. splitFileName
 * separates base and extension for File.createTempFile, rename moves the temp file to the exact
 * name inside the same directory, and copy streams the bytes across. from() opens both streams
 * itself and closes them in its finally block.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class FileUtils {
    /**
     * InputStream.read returns -1 at end of stream, which ends the loop in copy.
     */
    private val EOF = -1
    /**
     * 4096 bytes are read and written per loop pass in copy.
     */
    private val DEFAULT_BUFFER_SIZE = 1024 * 4

    fun from(context: Context, uri: Uri): File? {
        val inputStream = context.contentResolver.openInputStream(uri)
        var out: FileOutputStream? = null
        try {
        val fileName = getFileName(context, uri)
        val split = splitFileName(fileName)
        var tempFile: File? = null
        if (split[0] != null) {
            // createTempFile needs a prefix of at least three characters and adds random
            // characters to it, so "a.pdf" becomes prefix "a__" with suffix ".pdf", and rename
            // then gives the file its real name.
            tempFile = File.createTempFile(split[0]!!.padEnd(3, '_'), split[1])
        }
        // rename returns null when no file name could be found.
        var file: File? = tempFile?.let { rename(it, fileName) }

        if (file != null) {
            // The file is only removed when the JVM exits, so it stays on disk for the caller to
            // use.
            file.deleteOnExit()
        }
        try {
            out = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        if (inputStream != null) {
            copy(inputStream, out)
        }
        return file
        } finally {
            inputStream?.close()
            out?.close()
        }
    }

    /**
     * Splits at the last dot and keeps the dot in the extension: "report.v2.pdf" gives
     * ["report.v2", ".pdf"], ".bashrc" gives ["", ".bashrc"], and a name with no dot gives [name,
     * ""].
     */
    private fun splitFileName(fileName: String?): Array<String?> {
        var name = fileName
        var extension: String? = ""
        val pos = fileName!!.lastIndexOf(".")
        if (pos != -1) {
            name = fileName!!.substring(0, pos)
            extension = fileName!!.substring(pos)
        }
        return arrayOf(name, extension)
    }

    /**
     * For content Uris the display name column is read from the first row, and any exception there
     * is printed and falls through to uri.path. Either way only the text after the last separator
     * is kept, so "/storage/docs/a.pdf" gives "a.pdf".
     */
    private fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
        }
        val cut = result?.lastIndexOf(File.separator)
        if (cut != -1 && cut != null) {
            result = result?.substring(cut + 1)
        }
        return result
    }

    /**
     * The new name is used only if its canonical parent matches the temp file's parent; a name
     * that resolves to another directory keeps the temp file as it is.
     */
    private fun rename(file: File, newName: String?): File? {
        var newFile: File? = null
        if (newName != null) {
            val candidate = File(file.parent, newName)
            newFile = if (candidate.canonicalFile.parentFile == file.canonicalFile.parentFile) {
                candidate
            } else {
                file
            }
        }
        if (newFile != file) {
            // An existing file with the target name is deleted first, so renameTo can take its
            // place.
            if (newFile != null && newFile.exists() && newFile.delete()) {
                Log.d("FileUtil", "Delete old $newName file")
            }
            if (newFile != null && file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to $newName")
            }
        }
        return newFile
    }


    /**
     * Returns the total number of bytes copied, adding up the count that each read reports.
     */
    private fun copy(input: InputStream, output: OutputStream?): Long {
        var count: Long = 0
        var n: Int
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (EOF != input.read(buffer).also { n = it }) {
            output!!.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }

}
