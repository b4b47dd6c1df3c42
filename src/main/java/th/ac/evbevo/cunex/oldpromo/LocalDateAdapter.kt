/*
 * Lets Gson write and read LocalDate values as yyyy-MM-dd strings, passing the formatting and
 * parsing to the privilege library's DateUtils.
 */
package th.ac.evbevo.cunex.oldpromo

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
    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(DateUtils.format(src, "yyyy-MM-dd"))
    /**
     * If DateUtils.parse returns null, the !! throws a NullPointerException, so Gson fails instead
     * of storing a null date.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate = DateUtils.parse(json?.asString, "yyyy-MM-dd")!!
}
