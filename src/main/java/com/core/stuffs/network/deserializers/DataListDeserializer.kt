/*
 * Gson deserializer that reads the array under the "list" key of a JSON object and deserializes
 * each element as DataList's declared item type.
 */
package com.core.stuffs.network.deserializers

import com.core.stuffs.network.DataList
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads `{"list": [...]}` into a DataList of the declared item type.
 */
class DataListDeserializer : JsonDeserializer<DataList<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DataList<*> {
        // A raw DataList has no type argument, so elements are read as Any.
        val itemType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        return DataList<Any?>().apply {
            // A missing "list" key yields an empty DataList; a non-object JSON fails in
            // asJsonObject.
            json.asJsonObject.getAsJsonArray("list")?.forEach { add(context.deserialize(it, itemType)) }
        }
    }
}
