package th.ac.evbevo.cunex.service.model

import com.google.gson.annotations.SerializedName

/**
 * {
 * "title": "",
 * "detail": "",
 * "cover": "",
 * "button": "",
 * "buttonLink": "",
 * "message": ""
 * }
 */
class ExternalPageInfo(@SerializedName("title") val title: String?,
                       @SerializedName("cover") val cover: String?,
                       @SerializedName("detail") val detail: String?,
                       @SerializedName("button") val button: String,
                       @SerializedName("buttonLink") val buttonLink: String,
                       @SerializedName("message") val message: String?)
