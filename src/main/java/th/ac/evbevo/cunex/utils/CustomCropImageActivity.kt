/*
 * Sends each cropped image to a new, uniquely named .jpg temp file in the app cache directory. If
 * the file can't be created, it falls back to the crop library's own output URI.
 */
package th.ac.evbevo.cunex.utils

import android.net.Uri
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.io.IOException
import java.util.UUID

class CustomCropImageActivity : CropImageActivity() {
    override fun getOutputUri(): Uri {
        return try {
            val file = File.createTempFile("cropped-" + UUID.randomUUID().toString(), ".jpg", cacheDir)
            Uri.fromFile(file)
        } catch (e: IOException) {
            super.getOutputUri()
        }
    }
}
