/*
 * Gson model for a titled item with image, icon, description and a value.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys value and image-title map to dataValue and imageTitle.
 */
data class BaseSpecialInfo(
  @SerializedName("title")
  val title: String,
  @SerializedName("image")
  val image: String,
  @SerializedName("value")
  val dataValue: String,
  @SerializedName("image-title")
  val imageTitle: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("icon")
  val icon: String
)
