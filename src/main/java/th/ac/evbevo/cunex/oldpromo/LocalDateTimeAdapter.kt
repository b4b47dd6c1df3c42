/*
 * Lets Gson write and read LocalDateTime values as yyyy-MM-dd HH:mm:ss strings through
 * DateTimeUtils, in the same way as the date-only adapter.
 */
package th.ac.evbevo.cunex.oldpromo

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.LocalDateTime
import th.ac.evbevo.cunex.lib.privilege.util.DateTimeUtils

object LocalDateTimeAdapter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    override fun serialize(
        src: LocalDateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(DateTimeUtils.format(src, "yyyy-MM-dd HH:mm:ss"))

    /**
     * Any null result from DateTimeUtils.parse makes the !! throw a NullPointerException, so
     * deserialization fails instead of producing a null.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDateTime = DateTimeUtils.parse(json?.asString, "yyyy-MM-dd HH:mm:ss")!!
}
