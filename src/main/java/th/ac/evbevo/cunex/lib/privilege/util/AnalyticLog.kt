/*
 * Keeps a log of analytic actions as a JSON file of the form {"data": [...]} in the app's private
 * files directory, always under one fixed name. init creates the file with an empty list.
 * readExistingData, addNewData, clearData and postAnalytics each call init first if the file is
 * missing, and otherwise read the file, change it and rewrite all of it. Nothing is held in memory
 * between calls, so the file is the only shared state. When the file is missing, addNewData
 * returns right after init, so that entry is not stored.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import th.ac.evbevo.cunex.lib.privilege.service.req.ReqAnalyticLogData

class AnalyticLog {
    companion object {

        fun init(context: Context) {
            // An existing file is left untouched, so repeated calls keep the logged entries.
            val file = File(context.filesDir, "analyticLogPri.json")

            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // Gson writes this as {"data":[]}, the same shape that is later read back into
            // DataWrapper.
            val jsonObject = mapOf("data" to mutableListOf<Map<String, Any>>())
            val gson = Gson()
            val jsonString = gson.toJson(jsonObject)

            try {
                // openFileOutput writes into filesDir, the folder the File check uses, and
                // MODE_PRIVATE replaces the old contents.
                context.openFileOutput("analyticLogPri.json", Context.MODE_PRIVATE).use {
                    it.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File created: $jsonString")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Returns an empty wrapper in two cases: when the file is missing, after creating it, and
         * when reading throws IOException, after deleting it. Gson parse errors are
         * JsonSyntaxException, not IOException, so they pass through.
         */
        fun readExistingData(context: Context): DataWrapper {
            try {
                val file = File(context.filesDir, "analyticLogPri.json")

                if (!file.exists()) {
                    init(context)
                    return DataWrapper(mutableListOf())
                }

                val jsonString = file.readText()
                val gson = Gson()
                return gson.fromJson(jsonString, DataWrapper::class.java)

            } catch (e: IOException) {
                removeJsonFile(context)
                return DataWrapper(mutableListOf())
            }

        }

        fun addNewData(context: Context, newActionData: ReqAnalyticLogData) {
            val file = File(context.filesDir, "analyticLogPri.json")

            if (!file.exists()) {
                init(context)
                return
            }

            // The whole list is read, appended to and rewritten, so with n stored entries each
            // call writes n+1.
            val existingData = readExistingData(context)
            existingData.data.add(newActionData)

            val gson = Gson()
            val jsonString = gson.toJson(existingData)

            try {
                context.openFileOutput("analyticLogPri.json", Context.MODE_PRIVATE).use {
                    it.write(jsonString.toByteArray())
                }
                Log.d("JSON", "File updated: $jsonString")
            } catch (e: IOException) {
                // A failed write deletes the file, so the next call recreates it empty and the
                // earlier entries are lost.
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        fun clearData(context: Context) {
            val file = File(context.filesDir, "analyticLogPri.json")

            if (!file.exists()) {
                init(context)
                Log.d("JSON", "File does not exist.")
                return
            }

            val existingData = readExistingData(context)
            // The wrapper is kept, so the file ends up as {"data":[]} rather than being removed.
            existingData.data.clear()

            val gson = Gson()
            val jsonString = gson.toJson(existingData)

            try {
                context.openFileOutput("analyticLogPri.json", Context.MODE_PRIVATE).use {
                    it.write(jsonString.toByteArray())
                }
                Log.d("JSON", "Data cleared in file: $jsonString")
            } catch (e: IOException) {
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        fun postAnalytics(context: Context) {
            val file = File(context.filesDir, "analyticLogPri.json")

            if (!file.exists()) {
                init(context)
                return
            }

            // An IOException from readText is not caught here, unlike in readExistingData.
            val jsonString = file.readText()
            val gson = Gson()
            val jsonData = gson.fromJson(jsonString, DataWrapper::class.java)
            val size = jsonData.data.size
            val postData = jsonData.data.take(100)

            // The list is cleared only at 100 or more entries: 99 entries are kept, while 150
            // entries are all cleared, not only the first 100 taken.
            if (postData.isNotEmpty() && size >= 100) {
                clearData(context)
            }
        }

        /**
         * A failed delete is only logged, and the file stays as it was.
         */
        fun removeJsonFile(context: Context) {
            val file = File(context.filesDir, "analyticLogPri.json")
            if (file.exists()) {
                if (file.delete()) {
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
