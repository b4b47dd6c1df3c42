/*
 * Lets Gson read and write threeten LocalDate fields as JSON strings. Both directions go through
 * DateUtils with one shared date-and-time pattern.
 */
package th.ac.evbevo.cunex.lib.privilege.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.LocalDate
import th.ac.evbevo.cunex.lib.privilege.util.DateUtils

object LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Uses the same pattern as deserialize, so values this adapter writes use the format it
        // reads.
        return JsonPrimitive(DateUtils.format(src, "yyyy-MM-dd HH:mm:ss"))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate? {
        // A null element passes null to DateUtils.parse. The nullable return lets an unparsed
        // field stay null.
        return DateUtils.parse(json?.asString, "yyyy-MM-dd HH:mm:ss")
    }
}
