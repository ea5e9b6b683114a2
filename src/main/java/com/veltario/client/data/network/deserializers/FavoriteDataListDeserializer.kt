/*
 * Gson deserializer that turns a JSON array into a FavoriteList. Each entry is read as a
 * FavoriteResponse. Its "object" member is then deserialized as FlatDataV2 or EstateResponse,
 * depending on the class and on whether an id key exists, and the result is stored in estate.
 */
package com.veltario.client.data.network.deserializers

import com.core.models.data.estate.EstateResponse
import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.data.network.favorites.FavoriteList
import com.veltario.client.data.network.favorites.FavoriteResponse
import com.veltario.client.data.network.favorites.FlatDataV2
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FavoriteDataListDeserializer : JsonDeserializer<FavoriteList> {
    /**
     * An empty array yields an empty list, and a non-array or non-object entry throws
     * IllegalStateException.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FavoriteList {
        val list = FavoriteList()
        list.addAll(
            json.asJsonArray.map { jsonArrayEntry ->
                val favoriteResponse = context.deserialize<FavoriteResponse>(
                    jsonArrayEntry,
                    FavoriteResponse::class.java
                )

                // Квартира в новостройке без id приходит в формате FlatDataV2
                val contentResponseClass = if (
                    favoriteResponse.`class` == EstateClass.NEW_FLATS.key &&
                    jsonArrayEntry.asJsonObject["object"].asJsonObject["id"] == null
                ) {
                    // This is picked only when the class is NEW_FLATS and "object" has no "id"
                    // key. An "id": null member is stored by Gson as JsonNull, not null, so it
                    // picks EstateResponse. The && short-circuits, so only NEW_FLATS entries need
                    // "object" to be a JSON object at this point.
                    FlatDataV2::class.java
                } else {
                    EstateResponse::class.java
                }

                val contentResponse = context.deserialize<Any>(
                    jsonArrayEntry.asJsonObject["object"],
                    contentResponseClass
                )

                // copy keeps the rest of the fields as first read and replaces only estate.
                favoriteResponse.copy(estate = contentResponse)
            }
        )
        return list
    }
}
