/*
 * Gson binds plain and hyphenated JSON keys to nullable detail objects, so a key missing from the
 * response leaves its property null.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

data class WidgetSpecialInfo (
    @SerializedName("air-quality")
    val air_quality: AirQualityInfo?,
    @SerializedName("library")
    val library: LibraryInfo?,
    @SerializedName("weather")
    val weather: BaseSpecialInfo?,
    @SerializedName("powersupply")
    val powersupply: BaseSpecialInfo?
)
