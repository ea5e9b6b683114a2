/*
 * Gson deserializer that wraps the URL-decoded content of a JSON string in UrlEncodedString.
 */
package com.core.stuffs.network.deserializers

import com.core.stuffs.network.UrlEncodedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.net.URLDecoder

/**
 * A URL-encoded JSON string, decoded.
 */
class UrlEncodedStringDeserializer : JsonDeserializer<UrlEncodedString> {
    /**
     * Decoding uses UTF-8 and turns '+' into a space, so "a%20b+c" becomes "a b c".
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
        UrlEncodedString(URLDecoder.decode(json.asString, "UTF-8"))
}
