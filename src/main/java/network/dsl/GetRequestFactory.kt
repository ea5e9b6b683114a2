/*
 * Builds GET requests: queries come from `"name" value x` or a queries block, and headers from a
 * headers block, each written to the inherited request builder; no body is sent.
 */
package network.dsl

import network.RequestFactory
import okhttp3.HttpUrl
import okhttp3.Request

class GetRequestFactory(url: HttpUrl) : RequestFactory(url) {

    infix fun String.value(value: Any?) = query(this, value)

    fun headers(block: HeadersBuilders.() -> Unit) = HeadersBuilders(this).block()

    fun queries(block: QueriesBuilders.() -> Unit) = QueriesBuilders(this).block()

    override fun create(): Request = requestBuilder().get().build()
}
