/*
 * Gson model for one air-quality reading, with JSON keys given by @SerializedName.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so instances compare by reference; the JSON key powerby maps to powerBy.
 */
class AirQualityDetail(
  @SerializedName("aqi")
  val aqi: Int,
  @SerializedName("color")
  val color: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("pm25")
  val pm25: Int,
  @SerializedName("powerby")
  val powerBy: String,
  @SerializedName("quality")
  val quality: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("update")
  val update: String
)
