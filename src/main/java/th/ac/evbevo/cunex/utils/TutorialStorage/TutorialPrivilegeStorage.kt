/*
 * Reads and updates per-user tutorial progress files kept as JSON in the app's private files
 * directory, with the user id always passed in by the caller. A pointer file named
 * current_tutorial_<userId>.json holds the active tutorial id, and a separate
 * <tutorialId>_<userId>.json file holds that tutorial's item list. Callers read the pointer first
 * and then load the tutorial file with the id it returns. Updates re-read the whole file, change
 * one item and rewrite it in full.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class TutorialPrivilegeStorage {
    companion object {

        /**
         * Returns an empty id and an empty list when the file is missing or reading it throws
         * IOException, so callers can treat "no data" and "no file" alike.
         */
        fun readExistingTutorialStorageData(context: Context, userId: String, tutorialId: String): TutorialStoragePrivilegeData {
            return try {
                val file = File(context.filesDir, "${tutorialId}_${userId}.json")

                if (!file.exists()) {
                    // Handle the scenario where the file doesn't exist
                    TutorialStoragePrivilegeData("", listOf())
                } else {
                    val data = file.readText()
                    Gson().fromJson(data, TutorialStoragePrivilegeData::class.java)
                }
            } catch (e: IOException) {
                TutorialStoragePrivilegeData("", listOf())
            }
        }
        /**
         * Only the tutorialId field of the pointer file is used, and a missing file or IOException
         * yields "".
         */
        fun readCurrentTutorialStorage(context: Context, userId: String): String {
            return try {
                val file = File(context.filesDir, "current_tutorial_${userId}.json")

                if (!file.exists()) {
                    // Handle the scenario where the file doesn't exist
                    ""
                } else {
                    val data = file.readText()
                    val jsonObj = Gson().fromJson(data, TutorialStoragePrivilegeData::class.java)
                    jsonObj.tutorialId
                }
            } catch (e: IOException) {
                ""
            }
        }

        /**
         * Does nothing when the tutorial file is absent, so this method never creates one.
         */
        fun updateTutorialStorageDataAtIndex(context: Context, index: Int, tutorialId: String, isWatch: Boolean, userId: String) {
            val fileName = "${tutorialId}_${userId}.json"
            val file = File(context.filesDir, fileName)
            if (!file.exists()) {
                return
            }
            val tutorialStorage = readExistingTutorialStorageData(context,userId,tutorialId)
            // With three stored items, indexes 0 to 2 are updated, while 3 or -1 only log an error
            // and the file is not written.
            if (index >= 0 && index < tutorialStorage.data.size) {
                // Check if the index is within the valid range
                tutorialStorage.data[index].isWatch = isWatch // Update the watch flag of the item at the specified index
                Log.d("JSON", "Item replaced at index: $index with new data")
                val updatedJson = Gson().toJson(tutorialStorage)
                try {
                    // MODE_PRIVATE replaces the file's previous content with the full updated
                    // JSON.
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(updatedJson.toByteArray())
                    }
                    Log.d("JSON", "File updated: $updatedJson")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.e("JSON", "Invalid index: $index")
            }
        }
        /**
         * Deletes only the tutorial's item file and leaves the current_tutorial pointer file in
         * place.
         */
        fun removeJsonFile(context: Context, userId: String, tutorialId: String) {
            val fileName = "${tutorialId}_${userId}.json"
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
