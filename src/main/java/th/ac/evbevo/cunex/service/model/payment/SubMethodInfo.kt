/*
 * Holds one payment sub-method's title, subtitle, type and url, each read by Gson from the JSON
 * key of the same name, and is Java-serializable.
 */
package th.ac.evbevo.cunex.service.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubMethodInfo(
    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("url")
    val url: String
) : Serializable
