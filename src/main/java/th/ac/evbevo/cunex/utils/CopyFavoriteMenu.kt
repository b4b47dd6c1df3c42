/*
 * Keeps a per-user list of favorite menu slots as JSON in the app's private files directory, in a
 * file named from userId. init seeds eight blank slots; readExistingData parses the file into a
 * FavoriteDataWrapper; the write methods rewrite the whole file after changing that list. Each
 * write method first checks that the file exists. If it does not, the method only seeds the
 * defaults and returns, so the requested change is dropped. userId is read on every call, so a
 * profile change between calls moves later reads and writes to another file.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class CopyFavoriteMenu {
    companion object {
        /**
         * Read afresh on each use. "0" stands in when there is no profile, so
         * all such sessions share one file.
         */
        val userId get() = AppUtils.profileInfo?.user ?: "0"

        fun init(context: Context) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            // An existing file is never overwritten here, so repeat calls keep saved favorites.
            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // initial data
            val initialData = mapOf(
                "data" to listOf(
                    FavoriteDataItem("", "", "", "", 0, false, false, false),
                    FavoriteDataItem("", "", "", "", 1, false, false, false),
                    FavoriteDataItem("", "", "", "", 2, false, false, false),
                    FavoriteDataItem("", "", "", "", 3, false, false, false),
                    FavoriteDataItem("", "", "", "", 4, false, false, false),
                    FavoriteDataItem("", "", "", "", 5, false, false, false),
                    FavoriteDataItem("", "", "", "", 6, false, false, false),
                    FavoriteDataItem("", "", "", "", 7, false, false, false)
                )
            )

            val gson = Gson()
            // The map serializes to one object whose data key holds the eight slots. Each blank
            // slot's fifth value equals its position, the same shape updateDataAtIndex writes when
            // it resets a slot.
            val jsonString = gson.toJson(initialData)

            try {
                // openFileOutput writes into filesDir, the directory checked above, and
                // MODE_PRIVATE replaces any earlier content. An IOException is only printed and
                // never reaches the caller.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use  { outputStream ->
                    outputStream.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File created: $jsonString")

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * A missing file is created with the defaults, but this call still returns an empty list.
         * On an IOException or unparsable content the file is deleted and an empty list is returned.
         */
        fun readExistingData(context: Context): FavoriteDataWrapper {
            try{
                val fileName = "copy_favorite_menu_$userId.json"
                val file = File(context.filesDir, fileName)

                if (!file.exists()) {
                    this.init(context)
                    return FavoriteDataWrapper(mutableListOf())
                }

                val jsonString = file.readText()
                val gson = Gson()

                // Content that does not fit FavoriteDataWrapper throws into the catch below. The
                // file is then gone, so the next write method seeds defaults and drops its own
                // change.
                return gson.fromJson(jsonString, FavoriteDataWrapper::class.java)
            } catch (e: Exception) {
                this.removeJsonFile(context)
                return FavoriteDataWrapper(mutableListOf())
            }
        }

        /**
         * Replaces the stored list wholesale with newActionData.data, with no merge and no check
         * on its length; an empty list is written as an empty data array.
         */
        fun addAllNewData(context: Context, newActionData: FavoriteDataWrapper) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                this.init(context)
                return
            }

            val updatedData = mapOf(
                "data" to newActionData.data
            )

            val gson = Gson()
            val updatedJsonString = gson.toJson(updatedData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(updatedJsonString.toByteArray())
                }
                Log.d("JSON", "File replaced with new data: $updatedJsonString")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Appends at the end, so the list grows past the eight seeded slots instead of filling a
         * blank one.
         */
        fun addNewData(context: Context, newActionData: FavoriteDataItem) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                this.init(context)
                return
            }

            // If the stored content can't be parsed, this read deletes the file and returns an
            // empty list, so the write below recreates the file holding only newActionData.
            val updatedData = this.readExistingData(context)
            updatedData.data.add(newActionData)

            val gson = Gson()
            val updatedJsonString = gson.toJson(updatedData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(updatedJsonString.toByteArray())
                }
                Log.d("JSON", "File updated: $updatedJsonString")
            } catch (e: IOException) {
                // A failed write deletes the file, so the next write call reseeds the blank slots.
                this.removeJsonFile(context)
                e.printStackTrace()
            }
        }

        /**
         * A null replaceActionData resets the slot to a blank item whose fifth value is the index,
         * as init seeds it. Example: index 3 on the seeded list overwrites the fourth item, while
         * index 8 or -1 logs an error and writes nothing.
         */
        fun updateDataAtIndex(context: Context, index: Int, replaceActionData: FavoriteDataItem? = null) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                this.init(context)
                return
            }

            val updatedData = this.readExistingData(context)

            // After a failed read the list is empty, so every index falls outside it and nothing
            // is written.
            if (index in updatedData.data.indices) {
                if (replaceActionData == null) {
                    updatedData.data[index] = FavoriteDataItem("", "", "", "", index, false, false, false)
                    Log.d("JSON", "Item removed at index: $index")
                } else {
                    updatedData.data[index] = replaceActionData
                    Log.d("JSON", "Item replaced at index: $index with new data")
                }

                val gson = Gson()
                val updatedJsonString = gson.toJson(updatedData)

                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                        outputStream.write(updatedJsonString.toByteArray())
                    }
                    Log.d("JSON", "File updated: $updatedJsonString")
                } catch (e: IOException) {
                    this.removeJsonFile(context)
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }

        /**
         * Ends with the same eight blank slots that init writes, whatever the file held before.
         */
        fun clearData(context: Context) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                this.init(context)
                Log.d("JSON", "File does not exist.")
                return
            }

            // If the content can't be parsed, this read deletes the file, and the write below
            // creates it again.
            val existingData = this.readExistingData(context)
            existingData.data.clear()


            val newData = mapOf(
                "data" to listOf(
                    FavoriteDataItem("", "", "", "", 0, false, false, false),
                    FavoriteDataItem("", "", "", "", 1, false, false, false),
                    FavoriteDataItem("", "", "", "", 2, false, false, false),
                    FavoriteDataItem("", "", "", "", 3, false, false, false),
                    FavoriteDataItem("", "", "", "", 4, false, false, false),
                    FavoriteDataItem("", "", "", "", 5, false, false, false),
                    FavoriteDataItem("", "", "", "", 6, false, false, false),
                    FavoriteDataItem("", "", "", "", 7, false, false, false)
                )
            )

            val gson = Gson()
            val updatedJsonString = gson.toJson(newData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(updatedJsonString.toByteArray())
                }
                Log.d("JSON", "Data cleared in file: $updatedJsonString")
            } catch (e: IOException) {
                this.removeJsonFile(context)
                e.printStackTrace()
            }
        }

        /**
         * The name again comes from the current userId, so only that user's file is removed.
         */
        fun removeJsonFile(context: Context) {
            val fileName = "copy_favorite_menu_$userId.json"
            val file = File(context.filesDir, fileName)

            if (file.exists()) {
                val deleted = file.delete()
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
