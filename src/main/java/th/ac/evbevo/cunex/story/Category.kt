/*
 * Gson model for one story category; hash and img are nullable, while id, index and title are
 * declared non-null.
 */
package th.ac.evbevo.cunex.story

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: String?,
    @SerializedName("index")
    val index: Int,
    @SerializedName("title")
    val title: String
)
