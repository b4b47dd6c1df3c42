package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteMenuGuestMode {
    companion object {
        /**
         * Same content as init. An existing file is never overwritten, so user data survives
         * repeated calls.
         */
        fun initFavoritePreset(context: Context) {

            val file = File(context.filesDir, "guest_mode.json")

            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // The list to write to the file
            val dataList = listOf(
                FavoriteDataItem("", "", "", "", 0, false, false, false),
                FavoriteDataItem("", "", "", "", 1, false, false, false),
                FavoriteDataItem("", "", "", "", 2, false, false, false),
                FavoriteDataItem("", "", "", "", 3,false, false,  false),
                FavoriteDataItem("", "", "", "", 4, false, false, false),
                FavoriteDataItem("", "", "", "", 5, false, false, false),
                FavoriteDataItem("", "", "", "", 6, false, false, false),
                FavoriteDataItem("", "", "", "", 7, false, false, false),
            )

            // Wrapping the data list so it matches the expected JSON structure {"data":[...]}
            val wrappedData = mapOf("data" to dataList)

            // Converting the data into JSON
            val json = Gson().toJson(wrappedData)

            // Writing the JSON to the file
            try {
                // MODE_PRIVATE truncates any existing content, so each write replaces the whole
                // file. openFileOutput resolves to the same filesDir path checked above.
                context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                    file.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        /** The guest presets are kept in the same guest_mode.json, read as readExistingData does. */
        fun readExistingFavoritePresetData(context: Context): FavoriteDataWrapper = readExistingData(context)


        fun updateFavoritePresetDataAtIndex(
            context: Context,
            index: Int,
            replaceActionData: FavoriteDataItem? = null
        ) {
            // Paths for the JSON file
            val file = File(context.filesDir, "guest_mode.json")

            // If the file doesn't exist, create it and return
            if (!file.exists()) {
                // When the file is missing, only the blank preset is created and the requested
                // change is not applied.
                init(context)
                return
            }

            // Read the current data from the file
            val existingDataWrapper = readExistingData(context)

            // Ensure the index is valid
            if (index >= 0 && index < existingDataWrapper.data.size) {
                // Remove or replace the item at the specified index
                if (replaceActionData == null) {
                    // The blank slot keeps its position as the fifth value, matching the preset
                    // where slot n holds n.
                    existingDataWrapper.data[index] = FavoriteDataItem("", "", "", "", index, false, false, false)  // Reset the slot at the index to a blank item
                    Log.d("JSON", "Item removed at index: $index")
                } else {
                    existingDataWrapper.data[index] =
                        replaceActionData  // Replace the item at the specified index
                    Log.d("JSON", "Item replaced at index: $index with new data")
                }

                // Convert the updated data back to JSON
                val updatedJson = Gson().toJson(existingDataWrapper)

                // Write the updated JSON back to the file, replacing the old content
                try {
                    context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                        file.write(updatedJson.toByteArray())  // Overwrites the old content
                    }
                    Log.d("JSON", "File updated: $updatedJson")
                } catch (e: IOException) {
                    // A failed write deletes the file, so the next access recreates the blank
                    // preset rather than reading partial content. init, setPresent and saveLists
                    // do not do this.
                    removeJsonFile(context)
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }

        /**
         * Writes whether or not the file exists and replaces all content with dataWrapper's list.
         * An empty list gives {"data":[]}.
         */
        fun setPresent(context: Context, dataWrapper: FavoriteDataWrapper) {
            val dataList: List<FavoriteDataItem> = dataWrapper.data

            // Wrapping the data list so it matches the expected JSON structure {"data":[...]}
            val wrappedData = mapOf("data" to dataList)

            // Converting the data into JSON
            val json = Gson().toJson(wrappedData)

            // Writing the JSON to the file
            try {
                context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                    file.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        /**
         * Reads the same guest_mode.json as the favorite list, parsed into PresetDataWrapper
         * instead. Gson skips JSON keys the target type does not declare.
         */
        fun readExistingCheckPresetData(context: Context): PresetDataWrapper {
            return try {
                val file = File(context.filesDir, "guest_mode.json")
                if (file.exists()) {
                    val jsonContent = file.readText()
                    Gson().fromJson(
                        jsonContent,
                        PresetDataWrapper::class.java
                    )  // Parse the JSON into a wrapper
                } else {
                    // File does not exist, create it and return a default wrapper
                    init(context)
                    PresetDataWrapper(false)
                }
            } catch (e: IOException) {
                removeJsonFile(context)
                PresetDataWrapper(false)  // Return a default wrapper if an error occurs
            }
        }


        /**
         * Writes 8 blank slots numbered 0 to 7 only when no file exists. An existing file, even an
         * empty or invalid one, is left as is.
         */
        fun init(context: Context) {

            val file = File(context.filesDir, "guest_mode.json")

            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // The list to write to the file
            val dataList = listOf(
                FavoriteDataItem("", "", "", "", 0,  false, false, false),
                FavoriteDataItem("", "", "", "", 1, false, false, false),
                FavoriteDataItem("", "", "", "", 2, false, false, false),
                FavoriteDataItem("", "", "", "", 3, false, false, false),
                FavoriteDataItem("", "", "", "", 4, false, false, false),
                FavoriteDataItem("", "", "", "", 5, false, false, false),
                FavoriteDataItem("", "", "", "", 6, false, false, false),
                FavoriteDataItem("", "", "", "", 7, false, false, false),
            )

            // Wrapping the data list so it matches the expected JSON structure {"data":[...]}
            val wrappedData = mapOf("data" to dataList)

            // Converting the data into JSON
            val json = Gson().toJson(wrappedData)

            // Writing the JSON to the file
            try {
                context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                    file.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun readExistingData(context: Context): FavoriteDataWrapper {
            // A read failure, or empty or malformed content, deletes the file and returns an
            // empty list, so index-based updates then reject every index.
            return try {
                val file = File(context.filesDir, "guest_mode.json")
                if (file.exists()) {
                    val jsonContent = file.readText()
                    Gson().fromJson(
                        jsonContent,
                        FavoriteDataWrapper::class.java
                    ) ?: throw JsonParseException("No content")  // Parse the JSON into a wrapper
                } else {
                    // File does not exist, create it and return an empty wrapper
                    init(context)
                    FavoriteDataWrapper(mutableListOf())
                }
            } catch (e: IOException) {
                removeJsonFile(context)
                FavoriteDataWrapper(mutableListOf())  // Return an empty list if an error occurs
            } catch (e: JsonParseException) {
                removeJsonFile(context)
                FavoriteDataWrapper(mutableListOf())  // Return an empty list if an error occurs
            }
        }


        /**
         * length is the maximum number of non-blank items. Once the count reaches it, the call
         * returns without writing.
         */
        fun addNewData(context: Context, newActionData: FavoriteDataItem, length: Int) {
            // Paths for the JSON file
            val file = File(context.filesDir, "guest_mode.json")

            // If the file doesn't exist, create it and return
            if (!file.exists()) {
                // The requested item is dropped on this call. Only the blank preset is written,
                // and the caller must add again.
                init(context)
                return
            }

            // Read existing data from the file
            val existingDataWrapper = readExistingData(context)

            // Only items with a non-empty id count towards the limit, so blank preset slots are
            // free. With the 8-slot preset, 3 filled and length 8, the count is 3 < 8 and the item
            // is appended, making the list 9 long. It is never placed into a blank slot.
            val countNotEmpty = existingDataWrapper.data.count { it.id.isNotEmpty() }
            if (countNotEmpty < length) {
                // Add the new data to the list
                existingDataWrapper.data.add(newActionData)
            } else {
                return
            }

            // Convert the updated data back to JSON
            val updatedJson = Gson().toJson(existingDataWrapper)

            // Write the updated JSON back to the file, replacing the old content
            try {
                context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                    file.write(updatedJson.toByteArray())  // Overwrites the old content
                }
                Log.d("JSON", "File updated: $updatedJson")
            } catch (e: IOException) {
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        fun updateDataAtIndex(
            context: Context,
            index: Int,
            replaceActionData: FavoriteDataItem? = null
        ) {
            // Paths for the JSON file
            val file = File(context.filesDir, "guest_mode.json")

            // If the file doesn't exist, create it and return
            if (!file.exists()) {
                // When the file is missing, only the blank preset is created and the requested
                // change is not applied.
                init(context)
                return
            }

            // Read the current data from the file
            val existingDataWrapper = readExistingData(context)

            // Ensure the index is valid
            if (index >= 0 && index < existingDataWrapper.data.size) {
                // Remove or replace the item at the specified index
                if (replaceActionData == null) {
                    // This uses the five-argument constructor, so the remaining fields take
                    // FavoriteDataItem's defaults. updateFavoritePresetDataAtIndex passes false
                    // for all three explicitly.
                    existingDataWrapper.data[index] = FavoriteDataItem("", "", "", "", index)  // Reset the slot at the index to a blank item
                    Log.d("JSON", "Item removed at index: $index")
                } else {
                    existingDataWrapper.data[index] =
                        replaceActionData  // Replace the item at the specified index
                    Log.d("JSON", "Item replaced at index: $index with new data")
                }

                // Convert the updated data back to JSON
                val updatedJson = Gson().toJson(existingDataWrapper)

                // Write the updated JSON back to the file, replacing the old content
                try {
                    context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                        file.write(updatedJson.toByteArray())  // Overwrites the old content
                    }
                    Log.d("JSON", "File updated: $updatedJson")
                } catch (e: IOException) {
                    removeJsonFile(context)
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }

        suspend fun saveLists(context: Context, dataWrapper: FavoriteDataWrapper) {
            // Only this function moves its file work to Dispatchers.IO. The others do file I/O on
            // the caller's thread.
            withContext(Dispatchers.IO) {
                // Paths for the JSON file
                val file = File(context.filesDir, "guest_mode.json")

                // If the file doesn't exist, create it and return
                if (!file.exists()) {
                    // A missing file gets the blank preset instead of dataWrapper, so this save is
                    // lost. setPresent writes even when the file is absent.
                    init(context)
                    return@withContext
                }

                val dataList: List<FavoriteDataItem> = dataWrapper.data

                val wrappedData = mapOf("data" to dataList)

                // Convert the list of data to JSON
                val json = Gson().toJson(wrappedData)

                // Write the new data beside the file and move it over the old content, so a read
                // on the main thread never sees it half written
                try {
                    val temp = File(context.filesDir, "guest_mode.json.tmp")
                    temp.writeBytes(json.toByteArray())
                    temp.renameTo(file)
                    Log.d("JSON", "File replaced with new data: $json")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun clearData(context: Context) {
            // Paths for the JSON file
            val file = File(context.filesDir, "guest_mode.json")

            // If the file doesn't exist, create it and return
            if (!file.exists()) {
                // A missing file ends up holding the same blank preset that a clear would write.
                init(context)
                Log.d("JSON", "File does not exist.")
                return
            }

            // The read result is not written back. The file is rewritten from the blank preset
            // below.
            val existingDataWrapper = readExistingData(context)

            // Clear the loaded data
            existingDataWrapper.data.clear()

            // Reset to the blank preset, wrapped as {"data":[...]}
            val clearedDataList = listOf(
                FavoriteDataItem("", "", "", "", 0, false, false, false),
                FavoriteDataItem("", "", "", "", 1, false, false, false),
                FavoriteDataItem("", "", "", "", 2, false, false, false),
                FavoriteDataItem("", "", "", "", 3, false, false, false),
                FavoriteDataItem("", "", "", "", 4, false, false, false),
                FavoriteDataItem("", "", "", "", 5, false, false, false),
                FavoriteDataItem("", "", "", "", 6, false, false, false),
                FavoriteDataItem("", "", "", "", 7, false, false, false),
            )
            // Same {"data":[...]} shape and 8 slots as init, so a cleared file matches a fresh
            // one.
            val wrappedEmptyData = mapOf("data" to clearedDataList)

            // Convert the blank preset to JSON
            val json = Gson().toJson(wrappedEmptyData)

            // Write the blank preset to the file, replacing the old content
            try {
                context.openFileOutput("guest_mode.json", Context.MODE_PRIVATE).use { file ->
                    file.write(json.toByteArray())  // This replaces the old content
                }
                Log.d("JSON", "Data cleared in file: $json")
            } catch (e: IOException) {
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        fun removeJsonFile(context: Context) {
            // Create a reference to the file
            val file = File(context.filesDir, "guest_mode.json")

            // Delete the file
            if (file.exists()) {
                // delete() reports failure through its return value rather than throwing, so a
                // failed delete only logs.
                val deleted = file.delete()  // This will delete the file
                if (deleted) {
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
