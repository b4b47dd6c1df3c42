package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class FaqsButton {
    companion object{
        /**
         * Read from the current profile on each use, so the file name follows the signed-in user; "0"
         * is used when there is no profile or user.
         */
        val userId get() = AppUtils.profileInfo?.user ?: "0"
        fun init(context: Context){
            val fileName = "faqs_button_" + userId +".json"
            val file = File(context.filesDir, fileName)

            // An existing file is kept so a saved position is never reset to the default.
            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            val metrics = context.resources.displayMetrics
            val screenHeight = metrics.heightPixels
            val screenWidth = metrics.widthPixels

            // 130dp and 100dp in pixels
            val systemBarOffset = (130 * metrics.density).toInt()
            val datBoxHeight = (100 * metrics.density).toInt()
            val datBoxWidth = (100 * metrics.density).toInt()

            // Default is the bottom-right corner, lifted above the bottom bars, e.g. density 2,
            // height 2000: 2000 - 260 - 200 = 1540.
            var defaultY = screenHeight - systemBarOffset - datBoxHeight
            if (defaultY < 0) defaultY = 0

            var defaultX = screenWidth - datBoxWidth
            if (defaultX < 0) defaultX = 0

            val data = FaqsLocation(defaultX, defaultY)
            val json = Gson().toJson(data)
            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(json.toByteArray()) }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        fun readExistingData(context: Context): FaqsLocation {
            val fileName = "faqs_button_" + userId +".json"
            val file = File(context.filesDir, fileName)

            try {
                if(!file.exists()){
                    FaqsButton.init(context)
                    return FaqsLocation(0, 0)
                }
                // Read file content and parse to our data wrapper
                val existingDataJson = file.readText()
                val existingData = Gson().fromJson(existingDataJson, FaqsLocation::class.java)

                // Return the existing data with its y position clamped to the visible screen area
                val metrics = context.resources.displayMetrics
                val screenHeight = metrics.heightPixels

                // 130dp and 100dp in pixels
                val systemBarOffset = (130 * metrics.density).toInt()
                val dotBoxHeight = (100 * metrics.density).toInt()

                var maxYLimit = screenHeight - systemBarOffset - dotBoxHeight

                // Upper bound first, then zero, so a negative limit still yields 0; x is not
                // clamped.
                val ydefaultY = existingData.y.coerceAtMost(maxYLimit).coerceAtLeast(0)

                return existingData.copy(y = ydefaultY)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return FaqsLocation(0, 0)
        }

        fun saveLists(context: Context, dataWrapper: FaqsLocation) {
            val fileName = "faqs_button_" + userId +".json"
            val file = File(context.filesDir, fileName)

            // Check if the file doesn't exist, and create it if needed
            if (!file.exists()) {
                init(context)
            }

            // Convert the entire DataWrapper object to JSON (replace with new data)
            val json = Gson().toJson(dataWrapper)

            try {
                // Write the new data (replace existing content)
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { it.write(json.toByteArray()) }
                Log.d("JSON", "File replaced with new data: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
