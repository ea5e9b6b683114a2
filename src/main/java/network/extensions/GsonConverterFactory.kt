/*
 * Converts HTTP bodies to and from objects with one Gson instance: responses are parsed straight
 * into the requested type, and requests are serialised with their declared type and sent as UTF-8
 * JSON.
 */
package network.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import network.Converter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Reads and writes bodies as plain JSON with the given Gson.
 */
open class GsonConverterFactory protected constructor(protected val gson: Gson) : Converter.Factory {

    override fun createResponseBodyConverter(type: Type): Converter<ResponseBody, *>? {
        // The type adapter is looked up once, when the converter is created, and reused for every
        // response that converter handles.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return object : Converter<ResponseBody, Any?> {
            // use closes the response body after parsing, also when parsing throws.
            override fun convert(value: ResponseBody): Any? = value.use { adapter.fromJson(it.charStream()) }
        }
    }

    override fun createRequestBodyConverter(type: Type): Converter<*, RequestBody>? =
        object : Converter<Any?, RequestBody> {
            // Passing the declared type to toJson keeps generic arguments, so a List<X> is written
            // with X's adapter rather than by each element's runtime class.
            override fun convert(value: Any?): RequestBody = gson.toJson(value, type).toRequestBody(JSON)
        }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        fun create(gson: Gson) = GsonConverterFactory(gson)
    }
}
