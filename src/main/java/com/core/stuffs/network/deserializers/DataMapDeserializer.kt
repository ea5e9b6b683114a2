/*
 * Gson deserializer that copies each entry of a JSON object into a DataMap, deserializing the
 * value as the map's declared value type.
 */
package com.core.stuffs.network.deserializers

import com.core.stuffs.network.DataMap
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads a JSON object into a DataMap, each value as the declared value type.
 */
class DataMapDeserializer<T> : JsonDeserializer<DataMap<T>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DataMap<T> {
        // DataMap's only type argument is the value type, since keys are always strings; a raw
        // type falls back to Any.
        val valueType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        return DataMap<T>().apply {
            // DataMap is a LinkedHashMap, so entries keep the JSON object's order.
            json.asJsonObject.entrySet().forEach { (key, value) -> put(key, context.deserialize(value, valueType)) }
        }
    }
}
