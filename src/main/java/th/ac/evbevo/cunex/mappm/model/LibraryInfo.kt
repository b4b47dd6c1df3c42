/*
 * Gson model for a titled, categorized list of PlaceLevelInfo entries.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

/**
 * Items keep the order of the JSON array.
 */
data class LibraryInfo(
  @SerializedName("title")
  val title: String,
  @SerializedName("items")
  val items: List<PlaceLevelInfo>,
  @SerializedName("category")
  val category: String
)
