package com.core.stuffs.network.deserializers.serializers

import com.core.stuffs.date.convertBySDF
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

class TypeDateSerializer : JsonSerializer<Date> {
    override fun serialize(
        date: Date?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // The first pattern carries an AM/PM marker, as the one the deserializer tries first, so the
        // 12-hour time keeps its half of the day; if both attempts fail, null is returned.
        try {
            return JsonPrimitive(
                convertBySDF(
                    date,
                    "MMM dd, yyyy hh:mm:ss a"
                )
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            try {
                return JsonPrimitive(
                    convertBySDF(
                        date,
                        "MMM dd, yyyy h:mm:ss a"
                    )
                )
            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
        }
        return null
    }
}
