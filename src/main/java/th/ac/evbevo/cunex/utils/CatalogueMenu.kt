/*
 * Keeps a list of MenuCatalogue entries in menu_catalogue.json in app-private storage, stored as a
 * JSON object with one "data" array. init creates the file with an empty array only when it is
 * absent. The other methods read the file, rewrite it whole through openFileOutput, or delete it
 * with removeJsonFile when reading or writing fails. A missing or broken file is treated as an
 * empty list, so readExistingData always returns a wrapper.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.io.File
import java.io.IOException

import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue

class CatalogueMenu {

    companion object{
        private const val fileNameCatalogue  = "menu_catalogue.json"
        /**
         * Never overwrites: an existing file, even a corrupt one, is left alone.
         */
        fun init(context:Context){
            val fileName = fileNameCatalogue
            val file = File(context.filesDir, fileName)
            if (file.exists()) {
                Log.d("JSON", "File already exists.")
                return
            }
            // Serialises to {"data":[]}, the shape readExistingData parses.
            val data = mapOf("data" to ArrayList<MenuCatalogue>())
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
         * A missing file is created and an empty wrapper is returned without reading; an
         * IOException or JsonParseException deletes the file, so the next init starts it fresh.
         */
        fun readExistingData(context: Context): MenuCatalogueDataWrapper {
            try{
                val fileName = fileNameCatalogue
                val file = File(context.filesDir, fileName)
                if (!file.exists()) {
                    init(context)
                    return MenuCatalogueDataWrapper(ArrayList())
                }

                val json = file.readText()
                val gson = Gson()
                // Gson gives null for empty text, so that case is routed into the
                // JsonParseException handler below.
                return gson.fromJson(json, MenuCatalogueDataWrapper::class.java) ?: throw JsonParseException("No content")
            }catch (e: IOException){
                removeJsonFile(context)
                return MenuCatalogueDataWrapper(ArrayList())
            }catch (e: JsonParseException){
                // An empty or unparsable file is deleted, and callers get an empty list.
                removeJsonFile(context)
                return MenuCatalogueDataWrapper(ArrayList())
            }
        }

        /**
         * Replaces rather than appends: clearData empties the stored list first, so after the call
         * the file holds exactly newActionData.
         */
        fun addNewData(context: Context,  newActionData: List<MenuCatalogue>) {
            val fileName = fileNameCatalogue
            val file = File(context.filesDir, fileName)
            if (!file.exists()) {
                // When the file is missing, it is created first and newActionData is then stored.
                init(context)
            }
            clearData(context)
            val existingData = readExistingData(context)
            existingData.data.addAll(newActionData)
            val updatedJson = Gson().toJson(existingData)
            try {
                // MODE_PRIVATE truncates the file, so the updated JSON replaces all old content.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(updatedJson.toByteArray())
                }
                Log.d("JSON", "File updated: $updatedJson")
            } catch (e: IOException) {
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        /**
         * A missing file is only created empty; otherwise the list is read, emptied and written
         * back, keeping the wrapper shape.
         */
        fun clearData(context: Context) {
            val fileName = fileNameCatalogue
            val file = File(context.filesDir, fileName)
            if (!file.exists()) {
                init(context)
                Log.d("JSON", "File does not exist.")
                return
            }
            val existingData = readExistingData(context)
            existingData.data.clear()
            val updatedJson = Gson().toJson(existingData)
            try {
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                    it.write(updatedJson.toByteArray())
                }
                Log.d("JSON", "Data cleared in file: $updatedJson")
            } catch (e: IOException) {
                removeJsonFile(context)
                e.printStackTrace()
            }
        }

        fun postMenuCatalogue(context: Context) {
            val fileName = fileNameCatalogue
            val file = File(context.filesDir, fileName)
            if (!file.exists()) {
                init(context)
                return
            }

            val json = file.readText()
            val gson = Gson()
            // Parses through DataWrapper rather than MenuCatalogueDataWrapper.
            val dataWrapper = gson.fromJson(json, DataWrapper::class.java) as DataWrapper
            val actionDataSize = dataWrapper.data.size
            // At most the first 100 entries are taken; with 100 or more stored, clearData empties
            // the whole file, not only those 100.
            val actionDataToSend = dataWrapper.data.take(100)


            if (actionDataToSend.isNotEmpty()) {
                if (actionDataSize >= 100) {
                    clearData(context)
                } else {
                    // The access key is only checked; nothing is sent
                    AppUtils.authenInfo?.accessKey?.isNotEmpty()
                }
            }
        }
        /**
         * Only deletes; callers rely on init or readExistingData to recreate the file.
         */
        fun removeJsonFile(context: Context) {
            val fileName = fileNameCatalogue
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
