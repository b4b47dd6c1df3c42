/*
 * Gson model for a gate entry; only header, place and remarks are declared nullable.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may still leave other fields null when their keys are absent.
 */
data class GateTimeInfo(
  @SerializedName("detail")
  val detail: String,
  @SerializedName("header")
  val header: String?,
  @SerializedName("place")
  val place: String?,
  @SerializedName("percent")
  val percent: Int,
  @SerializedName("image")
  val image: String,
  @SerializedName("remarks")
  val remarks: String?,
  @SerializedName("title")
  val title: String,
  @SerializedName("type")
  val type: String
)
