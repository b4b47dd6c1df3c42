/*
 * Keeps per-user tutorial progress in JSON files under the app's private files directory, using
 * one user id taken once from AppUtils.profileInfo. There are three kinds of file:
 * previous_tutorial_<userId>.json and current_tutorial_<userId>.json hold only a tutorial id,
 * while <tutorialId>_<userId>.json holds the tutorial's item list with watch flags. The pointer
 * files are written with an empty data list and read back only for their tutorialId. A tutorial's
 * list is created empty by initTutorialStorage, refreshed from server items by setTutorialStorage,
 * flagged by updateTutorialStorageDataAtIndex and deleted by removeJsonFile, and each write
 * replaces the whole file.
 */
package th.ac.evbevo.cunex.utils.TutorialStorage

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import th.ac.evbevo.cunex.service.model.guideTutorial.GuideTutorial
import th.ac.evbevo.cunex.utils.AppUtils

class TutorialStorage {
    companion object{
        /**
         * Set once when the companion is first initialised and kept for the rest of the process,
         * so a later profile change does not alter it. Every file name below embeds this value.
         */
        private val userId:String
        init {
            val profileInfo = AppUtils.profileInfo
            // With no profile available, the files are stored under "0".
            userId = profileInfo?.user ?: "0"
        }
        fun getUserId(): String {
            return userId
        }

        /**
         * Writes the file only when it is missing, so this method never overwrites a previous
         * tutorial id that is already recorded.
         */
        fun initPreviousTutorialStorage(context: Context, tutorialId: String ) {
            val fileName = "previous_tutorial_${userId}.json"
            val storageFile = File(context.filesDir, fileName)

            if (!storageFile.exists()) {
                val tutorialStorage = mapOf(
                    "tutorialId" to tutorialId,
                    "data" to listOf<Any>(),
                )
                val json = Gson().toJson(tutorialStorage)
                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                    Log.d("JSON", "File created: $json")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.d("JSON", "File already exists.")
            }
        }
        /**
         * Unlike the init methods, this always overwrites the pointer and makes tutorialId the
         * current one. readCurrentTutorialStorage reads back only the tutorialId, not the empty
         * data list.
         */
        fun saveTutorialStorage(context: Context, tutorialId: String ) {
            val fileName = "current_tutorial_${userId}.json"
            val tutorialStorage = mapOf(
                "tutorialId" to tutorialId,
                "data" to listOf<Any>(),
            )
            val json = Gson().toJson(tutorialStorage)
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
         * Creates an empty item list only when the file is missing, so existing watch flags
         * survive repeated calls.
         */
        fun initTutorialStorage(context: Context, tutorialId: String ) {
            val fileName = "${tutorialId}_${userId}.json"
            val storageFile = File(context.filesDir, fileName)

            if (!storageFile.exists()) {
                val tutorialStorage = mapOf(
                    "tutorialId" to tutorialId,
                    "data" to listOf<Any>(),
                )
                val json = Gson().toJson(tutorialStorage)
                try {
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                    Log.d("JSON", "File created: $json")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                Log.d("JSON", "File already exists.")
            }

        }


        /**
         * A missing file or an IOException yields an empty id and an empty list instead of
         * throwing.
         */
        fun readExistingTutorialStorageData(context: Context, tutorialId: String): TutorialStorageData {
            return try {
                val file = File(context.filesDir, "${tutorialId}_${userId}.json")
                if (!file.exists()) {
                    // Handle the scenario where the file doesn't exist
                    TutorialStorageData("", listOf())
                } else {
                    val data = file.readText()
                    Gson().fromJson(data, TutorialStorageData::class.java)
                }
            } catch (e: IOException) {
                TutorialStorageData("", listOf())
            }
        }
        fun readCurrentTutorialStorage( context: Context): String {
            return try {
                val file = File(context.filesDir, "current_tutorial_${userId}.json")
                if (!file.exists()) {
                    // Handle the scenario where the file doesn't exist
                    ""
                } else {
                    val data = file.readText()
                    val jsonObj = Gson().fromJson(data, TutorialStorageData::class.java)
                    jsonObj.tutorialId
                }
            } catch (e: IOException) {
                ""
            }
        }
        /**
         * Returns "" until initPreviousTutorialStorage has created the file.
         */
        fun readPreviousTutorialStorageData( context: Context): String {
            return try {
                val file = File(context.filesDir, "previous_tutorial_${userId}.json")
                if (!file.exists()) {
                    // Handle the scenario where the file doesn't exist
                    ""
                } else {
                    val data = file.readText()
                    val jsonObj = Gson().fromJson(data, TutorialStorageData::class.java)
                    jsonObj.tutorialId
                }
            } catch (e: IOException) {
                ""
            }
        }

        /**
         * Does nothing if the tutorial file is absent; otherwise the item at index is changed in
         * memory and the whole list is written back.
         */
        fun updateTutorialStorageDataAtIndex(context: Context, index: Int, tutorialId: String, isWatch:Boolean) {
            val fileName = "${tutorialId}_${userId}.json"
            val fileExists = File(context.filesDir, fileName).exists()
            if (!fileExists) {
                return
            }
            val  tutorialStorage = readExistingTutorialStorageData(context,tutorialId = tutorialId)
            // For a list of two items only indexes 0 and 1 pass, and any other index is logged
            // while nothing is written.
            if (index >= 0 && index < tutorialStorage.data.size) {
                // Check if the index is within the valid range
                tutorialStorage.data[index].isWatch = isWatch // Update the watch flag of the item at the specified index
                Log.d("JSON", "Item replaced at index: $index with new data")
                // Convert the modified data to JSON
                val updatedJson = Gson().toJson(tutorialStorage)
                // Save the updated JSON data to the file
                try {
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
         * Replaces the stored list with the incoming items in their given order, and creates the
         * file if it is missing. Stored items whose ids are not in data are dropped.
         */
        fun setTutorialStorage(context: Context, tutorialId: String, data: List<GuideTutorial>) {
            val fileName = "${tutorialId}_${userId}.json"
            val jsonData = readExistingTutorialStorageData(context,tutorialId = tutorialId)
            val mapData = data.map{data ->
                val item = jsonData.data.firstOrNull { it.id == data.id }
                TutorialStorageItem(
                    id = data.id ?: "",
                    images = data.images ?: listOf(),
                    minVer = data.minVer,
                    videos = data.videos ?: listOf(),
                    isWatch = jsonData.data.isNotEmpty() && item?.minVer == data.minVer && item?.isWatch == true
                )

            }
            val tutorialStorage = mapOf(
                "tutorialId" to tutorialId,
                "data" to mapData,
            )
            val json = Gson().toJson(tutorialStorage)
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
         * Removes only the tutorial's item file, so the pointer files keep their ids.
         */
        fun removeJsonFile(context: Context, tutorialId: String) {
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
