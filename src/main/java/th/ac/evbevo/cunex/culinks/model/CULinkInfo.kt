/*
 * Gson-mapped record for one link entry, with its display text, image, tags, target url and flags;
 * pinned is a var, so it can change after parsing.
 */
package th.ac.evbevo.cunex.culinks.model

import com.google.gson.annotations.SerializedName

data class CULinkInfo(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("detail")
    val detail: String,
    @SerializedName("extWarning")
    val extWarning: Boolean,
    @SerializedName("image")
    val image: String,
    @SerializedName("pinned")
    var pinned: Boolean,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String,
) {

    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it,
     * and a copy always starts with false.
     */
    var isMyFav = false
}
