/*
 * Gson-mapped payload that pairs the category list with the full list of link items.
 */
package th.ac.evbevo.cunex.culinks.model

import com.google.gson.annotations.SerializedName
import th.ac.evbevo.cunex.service.model.news.CategoryInfo

data class CULinksAllDetail(
    @SerializedName("categories")
    val categories: List<CategoryInfo>,
    @SerializedName("items")
    val items: List<CULinkInfo>
)
