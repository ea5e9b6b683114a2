/*
 * Adapts a Call into another type; a factory may decline with null.
 */
package network

import java.lang.reflect.Type

interface CallAdapter<R, T> {
    val responseType: Type

    fun adapt(call: Call<R>): T

    interface Factory {
        fun create(type: Type): CallAdapter<*, *>?
    }
}
