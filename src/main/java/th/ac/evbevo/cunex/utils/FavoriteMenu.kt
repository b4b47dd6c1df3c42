/*
 * Keeps two per-user JSON files in the app's private files directory, check_preset_<user>.json and
 * favorite_menu_<user>.json, each holding an object whose "data" key lists FavoriteDataItem slots.
 * Both files start as eight blank slots, written by initFavoritePreset or init when the file is
 * absent. Every change is a read-modify-write: the whole list is parsed with Gson, one slot is
 * replaced or appended, and the full JSON is written back. Mutators that find their file missing
 * only create the blank file and drop the requested change, so a first edit after a new sign-in
 * has no effect.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no instance state; every member lives on the companion, and the only shared state is the
 * two files on disk keyed by userId.
 */
class FavoriteMenu {
    companion object {

        /**
         * Evaluated on every use, so every file name below follows the user currently signed in;
         * with no profile yet, the files are keyed to "0".
         */
        val userId get() = AppUtils.getProfileInfo()?.user ?: "0"

        fun initFavoritePreset(context: Context) {
            // initFavoritePreset, readExistingFavoritePresetData, updateFavoritePresetDataAtIndex,
            // setPresent and readExistingCheckPresetData all build this same name, so all five
            // work on one file.
            val fileName = "check_preset_${userId}.json"
            val file = File(context.filesDir, fileName)

            // An existing file is left untouched, so calling this on every start never wipes the
            // user's slots.
            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // Eight placeholders with empty strings and all flags false; the fifth argument
            // numbers each slot 0 to 7, matching its list position, and the blanking branch of
            // updateFavoritePresetDataAtIndex keeps that number.
            val initData = mapOf(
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

            // Gson writes the map as an object with a single "data" key, the shape later parsed
            // into FavoriteDataWrapper.
            val json = Gson().toJson(initData)

            try {
                // MODE_PRIVATE truncates and overwrites the whole file; a failed write is only
                // printed and the method returns normally.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the parsed preset list. A missing file is created with eight blank slots, yet
         * this call still returns an empty list, so only the next read sees those slots.
         */
        fun readExistingFavoritePresetData(context: Context): FavoriteDataWrapper {
            val file = File(context.filesDir, "check_preset_${userId}.json")
            return try {
                if (!file.exists()) {
                    initFavoritePreset(context)
                    return FavoriteDataWrapper(arrayListOf())
                }

                val json = file.readText()
                Gson().fromJson(json, FavoriteDataWrapper::class.java)
            } catch (e: IOException) {
                // A read error deletes the preset file, so the next read or update recreates it
                // blank.
                file.delete()
                FavoriteDataWrapper(arrayListOf())
            }
        }

        /**
         * Replaces one slot of the preset list, or blanks it when replaceActionData is null, then
         * rewrites the whole file. Example: index 3 with null writes a placeholder numbered 3 at
         * position 3; index 8 on the eight-slot list fails the range check and only logs an error.
         */
        fun updateFavoritePresetDataAtIndex(context: Context, index: Int, replaceActionData: FavoriteDataItem? = null) {
            val fileName = "check_preset_${userId}.json"
            val file = File(context.filesDir, fileName)

            // A missing file is created and the requested change is dropped, not applied to the
            // new blank slots.
            if (!file.exists()) {
                initFavoritePreset(context)
                return
            }

            // Read only after the existence check, so this normally skips the empty-list path that
            // readExistingFavoritePresetData takes for a missing file.
            val existingData = readExistingFavoritePresetData(context)

            if (index in 0 until existingData.data.size) {
                if (replaceActionData == null) {
                    existingData.data[index] = FavoriteDataItem("", "", "", "", index, false, false, false)
                    Log.d("JSON", "Item removed at index: $index")
                } else {
                    existingData.data[index] = replaceActionData
                    Log.d("JSON", "Item replaced at index: $index with new data")
                }

                val json = Gson().toJson(existingData)

                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                    Log.d("JSON", "File updated: $json")
                } catch (e: IOException) {
                    // A failed write deletes the preset file, so every slot falls back to blank on
                    // the next access.
                    file.delete()
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }

        /**
         * Overwrites the preset file with dataWrapper's list as given, without checking that the
         * file exists or that the list has eight entries; a list of any length is stored.
         */
        fun setPresent(context: Context, dataWrapper: FavoriteDataWrapper) {
            val fileName = "check_preset_${userId}.json"

            val data = mapOf(
                "data" to dataWrapper.data
            )

            val json = Gson().toJson(data)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Parses the same check_preset file into PresetDataWrapper; Gson fills only the fields
         * whose names match keys in the stored JSON.
         */
        fun readExistingCheckPresetData(context: Context): PresetDataWrapper {
            return try {
                val fileName = "check_preset_${userId}.json"
                val file = File(context.filesDir, fileName)

                if (!file.exists()) {
                    init(context)
                    return PresetDataWrapper(false)
                }

                val json = file.readText()
                Gson().fromJson(json, PresetDataWrapper::class.java)
            } catch (e: IOException) {
                removeJsonFile(context)
                PresetDataWrapper(false)
            }
        }

        /**
         * Creates the favorite_menu file with the same eight blank slots as initFavoritePreset and
         * does nothing if the file is already there. Each favorite_menu reader and writer below,
         * except removeJsonFile, calls it when the file is missing.
         */
        fun init(context: Context) {
            val fileName = "favorite_menu_${userId}.json"
            val file = File(context.filesDir, fileName)

            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            val initData = mapOf(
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

            val json = Gson().toJson(initData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Mirrors readExistingFavoritePresetData for favorite_menu: a missing file is created but
         * this call still returns an empty list, and a read error deletes the file through
         * removeJsonFile.
         */
        fun readExistingData(context: Context): FavoriteDataWrapper {
            return try {
                val fileName = "favorite_menu_${userId}.json"
                val file = File(context.filesDir, fileName)

                if (!file.exists()) {
                    init(context)
                    return FavoriteDataWrapper(arrayListOf())
                }

                // A Gson parse error is not an IOException and is not caught here. A file being
                // rewritten (FavoritePresetLoader saves on the IO dispatcher) reads as empty, which
                // gives an empty list as for a missing file.
                val json = file.readText()
                Gson().fromJson(json, FavoriteDataWrapper::class.java) ?: FavoriteDataWrapper(arrayListOf())
            } catch (e: IOException) {
                removeJsonFile(context)
                FavoriteDataWrapper(arrayListOf())
            }
        }

        /**
         * Appends after the last entry, so the list grows past eight and blank slots are never
         * reused. With a missing file the item is dropped and only the blank file is created.
         */
        fun addNewData(context: Context, newActionData: FavoriteDataItem) {
            val fileName = "favorite_menu_${userId}.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                init(context)
                return
            }

            val existingData = readExistingData(context)

            existingData.data.add(newActionData)

            val json = Gson().toJson(existingData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
                Log.d("JSON", "File updated: $json")
            } catch (e: IOException) {
                // A failed write deletes the whole file, discarding every stored favorite, not
                // just the new item.
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        /**
         * Same flow as updateFavoritePresetDataAtIndex but on the favorite_menu file.
         */
        fun updateDataAtIndex(context: Context, index: Int, replaceActionData: FavoriteDataItem? = null) {
            val fileName = "favorite_menu_${userId}.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                init(context)
                return
            }

            val existingData = readExistingData(context)

            // The range is checked against the current length, which can exceed eight after
            // addNewData has appended entries.
            if (index in 0 until existingData.data.size) {
                if (replaceActionData == null) {
                    // Only five arguments are passed here, so the remaining fields of the
                    // placeholder take FavoriteDataItem's defaults rather than the explicit false
                    // values used elsewhere.
                    existingData.data[index] = FavoriteDataItem("", "", "", "",index)
                    Log.d("JSON", "Item removed at index: $index")
                } else {
                    existingData.data[index] = replaceActionData
                    Log.d("JSON", "Item replaced at index: $index with new data")
                }

                val json = Gson().toJson(existingData)

                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                    Log.d("JSON", "File updated: $json")
                } catch (e: IOException) {
                    removeJsonFile(context)
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }

        /**
         * Replaces the whole favorite list with dataWrapper's entries on the IO dispatcher, so it
         * must be called from a coroutine. When the file is missing, only the blank file is
         * created and the given list is not saved.
         */
        suspend fun saveLists(context: Context, dataWrapper: FavoriteDataWrapper) {
            withContext(Dispatchers.IO) {
                val fileName = "favorite_menu_${userId}.json"
                val file = File(context.filesDir, fileName)

                if (!file.exists()) {
                    init(context)
                    return@withContext
                }

                // Wrapped under "data" so the stored shape matches what readExistingData parses
                // into FavoriteDataWrapper.
                val data = mapOf(
                    "data" to dataWrapper.data
                )

                val json = Gson().toJson(data)

                try {
                    // Written beside the file and moved over it: the list is read on the main
                    // thread meanwhile, and must never be seen half written.
                    val temp = File(context.filesDir, "$fileName.tmp")
                    temp.writeBytes(json.toByteArray())
                    temp.renameTo(file)
                    Log.d("JSON", "File replaced with new data: $json")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * Resets favorite_menu to the eight blank slots, whatever length the list had; the end
         * state matches what init writes for a missing file.
         */
        fun clearData(context: Context) {
            val fileName = "favorite_menu_${userId}.json"
            val file = File(context.filesDir, fileName)

            if (!file.exists()) {
                init(context)
                Log.d("JSON", "File does not exist.")
                return
            }

            val existingData = readExistingData(context)

            existingData.data.clear()

            val initData = mapOf(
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

            val json = Gson().toJson(initData)

            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(json.toByteArray())
                }
                Log.d("JSON", "Data cleared in file: $json")
            } catch (e: IOException) {
                // A failed write deletes the file, so the next access recreates it through init.
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        /**
         * Deletes only the favorite_menu file for the current userId; the check_preset file is
         * never removed here. An absent file and a failed delete are logged, not thrown.
         */
        fun removeJsonFile(context: Context) {
            val fileName = "favorite_menu_${userId}.json"
            val file = File(context.filesDir, fileName)

            if (file.exists()) {
                val isDeleted = file.delete()
                if (isDeleted) {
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
