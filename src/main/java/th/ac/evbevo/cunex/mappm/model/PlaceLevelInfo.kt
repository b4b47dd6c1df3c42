/*
 * Gson fills a place level's title, color text and integer score from JSON keys.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

data class PlaceLevelInfo (
    @SerializedName("title")
    val title: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("score")
    val score: Int
)
