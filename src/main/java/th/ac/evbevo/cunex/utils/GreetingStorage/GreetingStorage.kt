/*
 * Keeps a lastGreeting integer and a list of GreetingStorageItem as JSON in the app-private file
 * greeting.json, serialized with Gson. initGreetingStorage writes a default only when the file is
 * absent. The set methods overwrite the whole file. readExistingGreetingStorageData parses it back
 * and never throws. removeJsonFile deletes it, so the next read gets the fallback value.
 */
package th.ac.evbevo.cunex.utils.GreetingStorage

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class GreetingStorage {

    companion object {

        /**
         * MODE_PRIVATE replaces the file instead of appending, so earlier items survive only if
         * they are in data. An IOException is printed and swallowed, and the caller gets no
         * failure signal.
         */
        fun setGreetingStorage(context: Context, lastGreeting: Int, data: List<GreetingStorageItem>) {
            val jsonData: Map<String, Any> = mapOf(
                "lastGreeting" to lastGreeting,
                "data" to data
            )

            val gson = Gson()
            val jsonString = gson.toJson(jsonData)

            try {
                context.openFileOutput("greeting.json", Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File created: $jsonString")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Writes the same JSON to the same file as setGreetingStorage and accepts any List.
         */
        fun setGreetingStorageMutableList(context: Context, lastGreeting: Int, data: List<GreetingStorageItem>) {
            val jsonData: Map<String, Any> = mapOf(
                "lastGreeting" to lastGreeting,
                "data" to data
            )

            val gson = Gson()
            val jsonString = gson.toJson(jsonData)

            try {
                context.openFileOutput("greeting.json", Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File created: $jsonString")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun initGreetingStorage(context: Context) {
            val greetingFile = File(context.filesDir, "greeting.json")

            // The early return keeps stored data from being reset on each call.
            if (greetingFile.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // This default lastGreeting is -1, but the read fallback uses 0, so the two empty
            // states differ.
            val jsonData = mapOf(
                "lastGreeting" to -1,
                "data" to emptyList<GreetingStorageItem>()
            )

            val gson = Gson()
            val jsonString = gson.toJson(jsonData)

            try {
                context.openFileOutput("greeting.json", Context.MODE_PRIVATE).use { output ->
                    output.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File created: $jsonString")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * A missing file, an IOException or any parse exception all return lastGreeting 0 with an
         * empty list. The JSON keys must match the field names for Gson to fill them.
         */
        fun readExistingGreetingStorageData(context: Context): GreetingStorageData {
            try {
                val greetingFile = File(context.filesDir, "greeting.json")
                if (!greetingFile.exists()) {
                    return GreetingStorageData(
                        lastGreeting = 0,
                        data = emptyList()
                    )
                }

                // Read JSON file content
                val jsonData = greetingFile.readText()

                val gson = Gson()
                return gson.fromJson(jsonData, GreetingStorageData::class.java)
            } catch (e: IOException) {
                return GreetingStorageData(
                    lastGreeting = 0,
                    data = emptyList()
                )
            } catch (e: Exception) {
                return GreetingStorageData(
                    lastGreeting = 0,
                    data = emptyList()
                )
            }
        }

        fun removeJsonFile(context: Context) {
            val greetingFile = File(context.filesDir, "greeting.json")

            // Check if the file exists
            if (greetingFile.exists()) {
                // Attempt to delete the file
                if (greetingFile.delete()) {
                    Log.d("JSON", "File deleted successfully.")
                } else {
                    Log.e("JSON", "File deletion failed.")
                }
            } else {
                Log.d("JSON", "File does not exist.")
            }
        }

    }

}
