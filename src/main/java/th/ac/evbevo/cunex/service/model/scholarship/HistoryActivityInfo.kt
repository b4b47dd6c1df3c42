/*
 * Holds one activity's color, date string and title; Gson reads each from either the capitalized
 * or the lowercase key and writes the capitalized one.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import com.google.gson.annotations.SerializedName

class HistoryActivityInfo(
        @SerializedName(value = "Color", alternate = ["color"]) val color: String,
        @SerializedName(value = "DateString", alternate = ["dateString"]) val dateString: String,
        @SerializedName(value = "Title", alternate = ["title"]) val title: String
)
