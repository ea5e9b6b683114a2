/*
 * Gson deserializer that fills a SparseArray from JSON: an array is keyed by element index, an
 * object by its keys parsed as integers; each value is deserialized as the declared element type.
 */
package com.core.stuffs.network.deserializers

import android.util.SparseArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads a JSON object with number keys (or an array, keyed by index) into a SparseArray.
 */
class SparseArrayDeserializer : JsonDeserializer<SparseArray<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SparseArray<*> {
        // Without a type argument the values are read as Any.
        val valueType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        val result = SparseArray<Any?>()
        // Example: ["a","b"] gives 0 to "a" and 1 to "b"; for an object, a key that is not an
        // integer makes toInt throw NumberFormatException.
        if (json.isJsonArray)
            json.asJsonArray.forEachIndexed { index, value -> result.put(index, context.deserialize(value, valueType)) }
        else
            json.asJsonObject.entrySet().forEach { (key, value) -> result.put(key.toInt(), context.deserialize(value, valueType)) }
        return result
    }
}
