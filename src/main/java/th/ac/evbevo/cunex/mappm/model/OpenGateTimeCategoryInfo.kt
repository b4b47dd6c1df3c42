/*
 * Gson model for one gate-time category with id, hash, title and index.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * Equality covers all four fields.
 */
data class OpenGateTimeCategoryInfo(
  @SerializedName("hash")
  val hash: String,
  @SerializedName("id")
  val id: String,
  @SerializedName("index")
  val index: Int,
  @SerializedName("title")
  val title: String
)
