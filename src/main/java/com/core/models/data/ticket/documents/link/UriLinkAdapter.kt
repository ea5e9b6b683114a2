/*
 * Converts an Android Uri to and from a JSON object whose "uriLink" field holds the Uri's string
 * form.
 */
package com.core.models.data.ticket.documents.link

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Адаптер (де)сериализации Uri в виде объекта с полем "uriLink".
 */
class UriLinkAdapter : TypeAdapter<Uri>() {

    override fun write(out: JsonWriter, uri: Uri?) {
        out.beginObject()
        // A null Uri still writes an object, with "uriLink" set to JSON null.
        out.name("uriLink").value(uri?.toString())
        out.endObject()
    }

    /**
     * Scans the object's names until "uriLink" is found, then parses its string value; an empty
     * object yields null.
     */
    override fun read(reader: JsonReader): Uri? {
        reader.beginObject()
        var result: Uri? = null
        while (reader.hasNext()) {
            if (reader.nextName() == "uriLink") {
                result = Uri.parse(reader.nextString())
                break
            }
        }
        reader.endObject()
        return result
    }

    companion object
}
