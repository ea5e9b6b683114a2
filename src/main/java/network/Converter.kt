/*
 * Converts values between types; a factory supplies response-body or request-body converters for a
 * type, or returns null.
 */
package network

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface Converter<T, R> {
    fun convert(value: T): R

    interface Factory {
        fun createResponseBodyConverter(type: Type): Converter<ResponseBody, *>?

        fun createRequestBodyConverter(type: Type): Converter<*, RequestBody>?
    }
}
