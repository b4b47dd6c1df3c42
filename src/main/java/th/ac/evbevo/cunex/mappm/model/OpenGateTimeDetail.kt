/*
 * Gson maps a JSON object's categories and items arrays onto two typed lists.
 */
package th.ac.evbevo.cunex.mappm.model

import com.google.gson.annotations.SerializedName

data class OpenGateTimeDetail (
    @SerializedName("categories")
    val categories: List<OpenGateTimeCategoryInfo>,
    @SerializedName("items")
    val items: List<GateTimeInfo>
)
