/*
 * Gson model for a titled map point with coordinates and color.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * Here value is text, not a number.
 */
data class AirQualityLocationInfo(
  @SerializedName("color")
  val color: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("lat")
  val lat: Double,
  @SerializedName("lon")
  val lon: Double,
  @SerializedName("value")
  val value: String
)
