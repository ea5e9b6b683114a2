package network

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request

/**
 * Collects the queries and headers of one request; the subclasses add the method and body.
 */
abstract class RequestFactory(url: HttpUrl) {

    private val urlBuilder = url.newBuilder()

    private val headers = Headers.Builder()

    /**
     * A null value adds nothing.
     */
    fun query(name: String, value: Any?) {
        if (value != null) urlBuilder.addQueryParameter(name, value.toString())
    }

    fun header(name: String, value: Any?) {
        if (value != null) headers.add(name, value.toString())
    }

    protected fun requestBuilder(): Request.Builder = Request.Builder().url(urlBuilder.build()).headers(headers.build())

    abstract fun create(): Request
}
