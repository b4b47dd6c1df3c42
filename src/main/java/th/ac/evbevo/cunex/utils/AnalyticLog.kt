/*
 * Keeps a local JSON log of analytic events in the app's private files directory and uploads it in
 * batches. The log file holds one object whose data list collects ReqAnalyticLogData entries. init
 * creates it empty, addNewData reads, appends and rewrites the whole file, and postAnalytics sends
 * the list through ClientService and then empties it with clearData. addSeenLog keeps a separate
 * per-profile set of seen refIds in its own file.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.req.ReqAnalyticLog
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData

class AnalyticLog {
    companion object {
        /**
         * Writes an object with an empty data array to analyticLog.json only when the file is
         * missing, so an existing log is never overwritten; a write failure is printed and leaves
         * no file.
         */
        fun init(context: Context) {
            // Check if the file already exists
            val file = File(context.filesDir, "analyticLog.json")
            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }

            // Create the JSON data structure
            val data = mapOf("data" to ArrayList<ReqAnalyticLogData>())
            val json = Gson().toJson(data)

            // Write the JSON data to the file
            try {
                context.openFileOutput("analyticLog.json", Context.MODE_PRIVATE).use { outputStream: FileOutputStream ->
                    outputStream.write(json.toByteArray())
                }
                Log.d("JSON", "File created: $json")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Read existing data from JSON file
        fun readExistingData(context: Context,  jsonFile: String): DataWrapper {
            // A missing file is replaced through init, which always creates analyticLog.json
            // whatever jsonFile names. An I/O failure while reading deletes the file, and both
            // cases yield an empty wrapper.
            try {
                val file = File(context.filesDir, jsonFile)

                if(!file.exists()){
                    init(context)
                    return DataWrapper(
                        data = ArrayList()
                    )
                }
                val existingJson = file.readText()
                // The returned wrapper's data list is changed in place by addNewData and clearData
                // before being written back.
                return Gson().fromJson(existingJson, DataWrapper::class.java)
            }catch (e: IOException) {
                removeJsonFile(context, jsonFile)
                return DataWrapper(
                    data = ArrayList()
                )
            }
        }

        // Add a new seen/read refId if not exists
        fun addSeenLog(context: Context, profileId: String, refId: String): Boolean {
            // Returns true only when refId is new and the set was written; blank ids and repeats
            // return false.
            if (refId.isBlank()) return false
            // Profile-scoped storage
            val profileDir = File(context.filesDir, profileId)
            if (!profileDir.exists()) profileDir.mkdirs()
            val file = File(profileDir, "announce-seen.json")
            val gson = Gson()
            val type = object : TypeToken<MutableSet<String>>() {}.type
            val seen: MutableSet<String> = if (file.exists()) {
                // Unreadable or null content falls back to an empty set, and the next write then
                // replaces the file with just this refId.
                try { gson.fromJson<MutableSet<String>>(file.readText(), type) ?: mutableSetOf() } catch (e: Exception) { mutableSetOf() }
            } else mutableSetOf()
            if (!seen.add(refId)) return false // already exists
            return try { file.writeText(gson.toJson(seen)); true } catch (e: IOException) { e.printStackTrace(); false }
        }

        // Add new data to JSON file
        fun addNewData(context: Context, newActionData: ReqAnalyticLogData) {

            val file = File(context.filesDir, "analyticLog.json")

            // With no log file yet, init creates an empty one and newActionData is not recorded;
            // only later calls append.
            if(!file.exists()) {
                init(context)
                return
            }

            // The full log is read, appended to and rewritten each time, so the cost grows with
            // the number of stored entries.
            val existingDataWrapper = readExistingData(context, "analyticLog.json")
            // Append the new data object to the existing data
            existingDataWrapper.data.add(newActionData)

            // Convert updated data to JSON
            val updatedJson = Gson().toJson(existingDataWrapper)

            // Write updated JSON back to file
            try {
                context.openFileOutput("analyticLog.json", Context.MODE_PRIVATE).use { outputStream: FileOutputStream ->
                    outputStream.write(updatedJson.toByteArray())
                }
                Log.d("JSON", "File updated: $updatedJson")
            } catch (e: IOException) {
                // On a write failure the file is deleted, so a later call recreates it empty
                // through init.
                removeJsonFile(context, "analyticLog.json")
                e.printStackTrace()
            }
        }

        // Clear data in JSON file
        fun clearData(context: Context, jsonFile: String) {
            val file = File(context.filesDir, jsonFile)

            // A missing file is only created by init; nothing is cleared.
            if (!file.exists()) {
                init(context)
                Log.d("JSON", "File does not exist.")
                return
            }

            // The same wrapper is written back with an empty list, leaving an empty data array on
            // disk.
            val existingDataWrapper = readExistingData(context, jsonFile)
            // Clear the existing data
            existingDataWrapper.data.clear()

            // Convert updated data to JSON
            val updatedJson = Gson().toJson(existingDataWrapper)

            // Write updated JSON back to file
            try {
                context.openFileOutput(jsonFile, Context.MODE_PRIVATE).use { outputStream: FileOutputStream ->
                    outputStream.write(updatedJson.toByteArray())
                }
                Log.d("JSON", "Data cleared in file: $updatedJson")
            } catch (e: IOException) {
                removeJsonFile(context, jsonFile)
                e.printStackTrace()
            }
        }

        fun postAnalytics(context: Context, jsonFile: String){
            val file = File(context.filesDir, jsonFile)

            if (!file.exists()) {
                init(context)
                return
            }

            val jsonText = file.readText()
            // parse file into class
            val data = Gson().fromJson(jsonText, DataWrapper::class.java)

            val numData = data.data.size
            val list = data.data.take(100)

            // An empty log sends nothing.
            if(list.isEmpty() ){
                return
            }

            // Example: with 42 entries all 42 are sent; with 150 entries the log is cleared and
            // nothing is sent, so any batch actually posted holds fewer than 100 entries.
            if(numData >= 100){
                clearData(context, jsonFile)
                return
            }

            // Without an access key the entries stay on disk for a later call.
            val accessKey = AppUtils.authenInfo?.accessKey
            if(accessKey.isNullOrEmpty() ){
                return
            }

            val req = ReqAnalyticLog(
                datas = list,
                appVersion = "1066048",
                deviceId = AppUtils.deviceId,
                platform = AppUtils.PLATFROM_CODE.toString(),
                osVersion = AppUtils.OS_VERSION,
                deviceModel = AppUtils.DEVICE_MODEL
            )

            // Success and error both clear the file, so entries are not resent after a failed
            // post. If analyticAPI is null no request is made and the file is kept.
            ClientService.analyticAPI?.postAnalyticLog(req, object : RequestListener<BaseResult> {
                override fun onComplete(respondData: BaseResult) {
                    clearData(context, jsonFile)
                }

                override fun onError(error: ErrorInfo) {
                    clearData(context, jsonFile)
                }
            })
        }


        // Remove JSON file If it exists
        fun removeJsonFile(context: Context, jsonFile: String) {
            // The outcome is only logged; callers get no result.
            val file = File(context.filesDir, jsonFile)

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
