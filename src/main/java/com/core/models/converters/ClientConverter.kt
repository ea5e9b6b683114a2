/*
 * Keeps a Client as Gson JSON text in a nullable string column, building a new Gson for each call.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.client.Client
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ClientConverter : PropertyConverter<Client?, String?> {
    override fun convertToDatabaseValue(entityProperty: Client?): String? {
        // Null stays a null column instead of the text "null".
        return entityProperty?.let { Gson().toJson(it) }
    }

    /**
     * A null column comes back as a null Client without Gson being called.
     */
    override fun convertToEntityProperty(databaseValue: String?): Client? {
        return databaseValue?.let {
            Gson().fromJson<Client>(it, object : TypeToken<Client>() {}.type)
        }
    }
}
