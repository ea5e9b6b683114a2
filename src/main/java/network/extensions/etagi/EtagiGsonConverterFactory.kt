/*
 * Parses every response as an EtagiResponse wrapping the requested type and returns only its data;
 * request bodies keep the plain JSON writing inherited from GsonConverterFactory.
 */
package network.extensions.etagi

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import network.Converter
import network.extensions.GsonConverterFactory
import okhttp3.ResponseBody

/**
 * JSON bodies; an answer is read as [EtagiResponse] of the wanted type and its data is returned.
 */
open class EtagiGsonConverterFactory protected constructor(gson: Gson) : GsonConverterFactory(gson) {

    override fun createResponseBodyConverter(type: Type): Converter<ResponseBody, *>? {
        // For a requested List<X> the adapter reads EtagiResponse<List<X>>, so `{"data": [...]}`
        // yields the list; a null envelope yields null.
        val adapter = gson.getAdapter(TypeToken.getParameterized(EtagiResponse::class.java, type))
        return object : Converter<ResponseBody, Any?> {
            override fun convert(value: ResponseBody): Any? =
                value.use { (adapter.fromJson(it.charStream()) as EtagiResponse<*>?)?.data }
        }
    }

    companion object {
        fun create(gson: Gson) = EtagiGsonConverterFactory(gson)
    }
}
