/*
 * Serializes ObjectsNearWithMe for Gson as a one-field object whose value is a JSON string, as in
 * {"objectsNearWithMe":"{\"radius\":500.0,...}"}. write nests Enabled as JSON text and turns every
 * other case into an empty string, and read reverses that. Because Loading is also written as
 * empty, it comes back as Disabled, so a round trip keeps only Enabled or Disabled.
 */
package com.core.models.data.objectsnearwithme

import com.core.models.data.objectsnearwithme.ObjectsNearWithMe.Disabled
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe.Enabled
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ObjectsNearWithMeJsonAdapter : TypeAdapter<ObjectsNearWithMe>() {

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: ObjectsNearWithMe?) {
        writer.beginObject()
        // Enabled is written as a nested JSON string, not an object. Disabled, Loading and null
        // become an empty string, so they read back as Disabled.
        writer.name("objectsNearWithMe").value(
            when (value) {
                is Enabled -> Gson().toJson(value)
                is Disabled, is ObjectsNearWithMe.Loading, null -> ""
            }
        )
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): ObjectsNearWithMe? {
        // Stays null if the object has no objectsNearWithMe field.
        var objectsNearWithMe: ObjectsNearWithMe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "objectsNearWithMe" -> {
                    // A JSON null value here makes nextString throw instead of giving Disabled.
                    val v = reader.nextString()
                    objectsNearWithMe = when {
                        v.isEmpty() ->
                            Disabled
                        v.isNotEmpty() ->
                            Gson().fromJson(v, Enabled::class.java)
                        else ->
                            return null
                    }
                }
            }
        }
        reader.endObject()
        return objectsNearWithMe
    }

    companion object
}
