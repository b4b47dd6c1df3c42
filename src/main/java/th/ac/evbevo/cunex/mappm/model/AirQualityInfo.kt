/*
 * Gson model for one air-quality value with its unit, location and source.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * The value is an Int, so a fractional JSON number fails to parse.
 */
data class AirQualityInfo(
  @SerializedName("color")
  val color: String,
  @SerializedName("value")
  val value: Int,
  @SerializedName("unit")
  val unit: String,
  @SerializedName("update")
  val update: String,
  @SerializedName("powerby")
  val powerby: String,
  @SerializedName("location")
  val location: String,
  @SerializedName("image")
  val image: String
)
