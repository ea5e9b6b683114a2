package network.dsl

import network.Http
import network.RequestFactory
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request with a body (POST, PUT, DELETE). Without a body set it sends an empty one.
 */
abstract class BodyRequestFactory(url: HttpUrl, private val http: Http, private val method: String) : RequestFactory(url) {

    internal var requestBody: RequestBody? = null

    /**
     * Converts the value with the Http's request body converter (JSON for this app's factories).
     */
    fun body(value: Any) {
        requestBody = http.requestBodyConverterFor<Any>(value.javaClass).convert(value)
    }

    /**
     * A multipart/form-data body built by the block: text fields and parts.
     */
    fun body(builder: MultipartBodyBuilder.() -> Unit) {
        requestBody = MultipartBodyBuilder().apply(builder).build()
    }

    override fun create(): Request = requestBuilder().method(method, requestBody ?: ByteArray(0).toRequestBody()).build()
}

class PostRequestFactory(url: HttpUrl, http: Http) : BodyRequestFactory(url, http, "POST")

class PutRequestFactory(url: HttpUrl, http: Http) : BodyRequestFactory(url, http, "PUT")

class DeleteRequestFactory(url: HttpUrl, http: Http) : BodyRequestFactory(url, http, "DELETE")
