/*
 * Holds one camera record decoded by Gson: four ch values, each paired by number with an img
 * value, plus cover and stream. Only title and update are non-null types; any other field may be
 * null when absent from the JSON.
 */
package th.ac.evbevo.cunex.smartmap.data.response

import com.google.gson.annotations.SerializedName

data class MapCCTVDetail(
    @SerializedName("ch1")
    val ch1: String?,
    @SerializedName("ch2")
    val ch2: String?,
    @SerializedName("ch3")
    val ch3: String?,
    @SerializedName("ch4")
    val ch4: String?,
    @SerializedName("img1")
    val img1: String?,
    @SerializedName("img2")
    val img2: String?,
    @SerializedName("img3")
    val img3: String?,
    @SerializedName("img4")
    val img4: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("update")
    val update: String,
    @SerializedName("cover")
    val cover : String?,
    @SerializedName("stream")
    val stream: String?
)
