/*
 * Gson deserializer that builds a CompareList from a JSON array in two passes per entry. Each
 * entry is first read as an ObjectCompareResponse to learn its classObject. That value picks the
 * target type for the entry's "object" member, which is deserialized again and put into objectInfo
 * through copy.
 */
package com.veltario.client.data.network.deserializers

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.data.objectcompare.response.CompareList
import com.veltario.client.data.objectcompare.response.NewHouseCompareInfoResponse
import com.veltario.client.data.objectcompare.response.ObjectCompareInfoResponse
import com.veltario.client.data.objectcompare.response.ObjectCompareResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CompareDataListDeserializer : JsonDeserializer<CompareList> {
    /**
     * Expects json to be an array of JSON objects, since asJsonArray and asJsonObject throw
     * IllegalStateException otherwise. An empty array gives an empty CompareList.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CompareList {
        val list = CompareList()
        list.addAll(
            json.asJsonArray.map { jsonArrayEntry ->
                val compareResponse = context.deserialize<ObjectCompareResponse>(
                    jsonArrayEntry,
                    ObjectCompareResponse::class.java
                )

                // Новостройки приходят в отдельном формате
                val objectResponseClass = if (
                    compareResponse.classObject == EstateClass.NEW_FLATS.key
                ) {
                    // This type is chosen only when classObject equals the NEW_FLATS key. Every
                    // other class value, including null, falls to ObjectCompareInfoResponse.
                    NewHouseCompareInfoResponse::class.java
                } else {
                    ObjectCompareInfoResponse::class.java
                }

                // Only the "object" member is read here, not the whole entry. The result is typed
                // Any, so objectInfo has to hold either class.
                val objectResponse = context.deserialize<Any>(
                    jsonArrayEntry.asJsonObject["object"],
                    objectResponseClass
                )

                // copy makes a new response that keeps the fields from the first pass and replaces
                // only objectInfo.
                compareResponse.copy(
                    objectInfo = objectResponse
                )
            }
        )
        return list
    }
}
