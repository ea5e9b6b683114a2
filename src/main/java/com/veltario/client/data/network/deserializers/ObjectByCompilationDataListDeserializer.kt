/*
 * Gson deserializer that fills CompilationObjects from a JSON array. Unlike the two deserializers
 * above, it reads each whole entry, with no wrapper. The type is chosen by whether an "id" key
 * exists.
 */
package com.veltario.client.data.network.deserializers

import com.core.models.data.compilations.CompilationObjects
import com.core.models.data.estate.EstateResponse
import com.core.models.data.flat.NewHouseFlatResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ObjectByCompilationDataListDeserializer : JsonDeserializer<CompilationObjects> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CompilationObjects {
        val list = CompilationObjects()
        list.addAll(
            json.asJsonArray.map { jsonArrayEntry ->
                // Объекты с id — обычные объекты недвижимости, без id — квартиры в новостройках
                val contentResponseClass = if (
                    jsonArrayEntry.asJsonObject["id"] != null
                ) {
                    EstateResponse::class.java
                } else {
                    // Only a missing "id" key leads here. An "id": null member is a JsonNull, so
                    // that entry goes to EstateResponse.
                    NewHouseFlatResponse::class.java
                }

                // The list ends up mixing EstateResponse and NewHouseFlatResponse objects typed as
                // Any, so readers must check each element's type.
                val contentResponse = context.deserialize<Any>(
                    jsonArrayEntry,
                    contentResponseClass
                )
                contentResponse
            }
        )
        return list
    }
}
