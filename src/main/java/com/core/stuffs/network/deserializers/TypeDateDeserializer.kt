package com.core.stuffs.network.deserializers

import com.core.stuffs.date.convertBySDF
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

class TypeDateDeserializer : JsonDeserializer<Date?> {
    override fun deserialize(
        element: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        val input = element.asString
        // The 12-hour pattern with AM/PM is tried first, then the one without a marker; if neither
        // parses, the date becomes null.
        try {
            return convertBySDF(input, "MMM dd, yyyy h:mm:ss a")
        } catch (e: ParseException) {
            e.printStackTrace()
            try {
                return convertBySDF(input, "MMM dd, yyyy hh:mm:ss")
            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
        }
        return null
    }
}
