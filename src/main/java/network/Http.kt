/*
 * Builds and runs HTTP requests over OkHttp. The Builder collects the client, a base URL and
 * ordered converter and call-adapter factories. Each get/post/put/delete configures a request
 * factory through a DSL lambda and hands it to adapt, which resolves a call adapter for the
 * declared return type and wraps a new OkHttpCall in it. The reified overloads capture the full
 * generic result type through TypeToken, so callers write only the result type.
 */
package network

import java.lang.reflect.Type
import network.dsl.DeleteRequestFactory
import network.dsl.GetRequestFactory
import network.dsl.PostRequestFactory
import network.dsl.PutRequestFactory
import network.types.TypeToken
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

class Http(
    private val callFactory: OkHttpClient,
    private val baseUrl: HttpUrl,
    private val converterFactories: List<Converter.Factory>,
    private val callAdapterFactories: List<CallAdapter.Factory>
) {
    
    /**
     * Factories keep the order in which they are added, and lookups later take the first one that
     * matches.
     */
    class Builder {
        
        private val callFactory: OkHttpClient
        private val baseUrl: HttpUrl
        
        private val converterFactories = mutableListOf<Converter.Factory>()
        private val callAdapterFactories = mutableListOf<CallAdapter.Factory>()
        
        constructor(callFactory: OkHttpClient, baseUrl: HttpUrl) {
            this.callFactory = callFactory
            this.baseUrl = baseUrl
            if ("" != baseUrl.pathSegments.last()) throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        
        /**
         * toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
         * URL.
         */
        constructor(callFactory: OkHttpClient, baseUrl: String) : this(callFactory, baseUrl.toHttpUrl())
        
        /**
         * Mutates and returns the same builder, so factories can be chained as builder +
         * converterFactory + adapterFactory.
         */
        operator fun plus(factory: Converter.Factory): Builder {
            converterFactories += factory
            return this
        }
        
        operator fun plus(factory: CallAdapter.Factory): Builder {
            callAdapterFactories += factory
            return this
        }

        fun build(): Http {
            val callFactory = callFactory ?: throw IllegalArgumentException("Required value was null.")
            val baseUrl = baseUrl ?: throw IllegalArgumentException("Required value was null.")
            // Copies the lists so that adding factories to this builder later does not change an
            // Http that was already built.
            val converterFactories = converterFactories.toList()
            val callAdapterFactories = callAdapterFactories.toList()

            return Http(callFactory, baseUrl, converterFactories, callAdapterFactories)
        }
    }
    
    /**
     * The first factory that returns a non-null adapter wins, and a null result moves on to the
     * next one; if every factory declines, the method throws.
     */
    fun <R, T> callAdapterFor(returnType: Type): CallAdapter<R, T> {
        for (factory in callAdapterFactories) {
            return factory.create(returnType) as? CallAdapter<R, T> ?: continue
        }
        throw IllegalArgumentException("No call adapter found for: $returnType")
    }
    
    /**
     * The first factory returning a non-null converter for the type is used, in the order the
     * factories were added.
     */
    fun <T> requestBodyConverterFor(type: Type): Converter<T, RequestBody> {
        for (factory in converterFactories) {
            @Suppress("UNCHECKED_CAST")
            return factory.createRequestBodyConverter(type) as? Converter<T, RequestBody> ?: continue
        }
        throw IllegalArgumentException("No request body converter found for: $type")
    }
    
    /**
     * Lookup is the same as for request bodies, but through createResponseBodyConverter.
     */
    fun <T> responseBodyConverterFor(type: Type): Converter<ResponseBody, T?> {
        for (factory in converterFactories) {
            @Suppress("UNCHECKED_CAST")
            return factory.createResponseBodyConverter(type) as? Converter<ResponseBody, T?> ?: continue
        }
        throw IllegalArgumentException("No response body converter found for: $type")
    }
    
    /**
     * Unlike post, put and delete, the GET request factory is constructed without a reference to
     * this Http.
     */
    fun <T> get(path: String, url: String?, type: Type, builder: GetRequestFactory.() -> Unit): T {
        val requestFactory = GetRequestFactory(buildUrl(path, url)).apply(builder)
        return adapt(type, requestFactory)
    }
    
    /**
     * Overloads that take a responseConverter skip the response converter lookup; only the call
     * adapter is still resolved from the type.
     */
    fun <T> get(path: String, url: String?, type: Type, responseConverter: Converter<ResponseBody, out Any>, builder: GetRequestFactory.() -> Unit): T {
        val requestFactory = GetRequestFactory(buildUrl(path, url)).apply(builder)
        return adapt(type, requestFactory, responseConverter)
    }
    
    fun <T> post(path: String, url: String?, type: Type, builder: PostRequestFactory.() -> Unit): T {
        val requestFactory = PostRequestFactory(buildUrl(path, url), this).apply(builder)
        return adapt(type, requestFactory)
    }
    
    fun <T> delete(path: String, url: String?, type: Type, builder: DeleteRequestFactory.() -> Unit): T {
        val requestFactory = DeleteRequestFactory(buildUrl(path, url), this).apply(builder)
        return adapt(type, requestFactory)
    }

    fun <T> post(path: String, url: String?, type: Type, responseConverter: Converter<ResponseBody, out Any>, builder: PostRequestFactory.() -> Unit): T {
        val requestFactory = PostRequestFactory(buildUrl(path, url), this).apply(builder)
        return adapt(type, requestFactory, responseConverter)
    }

    fun <T> delete(path: String, url: String?, type: Type, responseConverter: Converter<ResponseBody, out Any>, builder: DeleteRequestFactory.() -> Unit): T {
        val requestFactory = DeleteRequestFactory(buildUrl(path, url), this).apply(builder)
        return adapt(type, requestFactory, responseConverter)
    }

    fun <T> put(path: String, url: String?, type: Type, builder: PutRequestFactory.() -> Unit): T {
        val requestFactory = PutRequestFactory(buildUrl(path, url), this).apply(builder)
        return adapt(type, requestFactory)
    }

    /**
     * A GET to apiUrl + methodUrl (not under baseUrl), read with the given converter.
     */
    fun <T> smartGet(apiUrl: String, methodUrl: String, type: Type, responseConverter: Converter<ResponseBody, out Any>, builder: GetRequestFactory.() -> Unit): T =
        get("", apiUrl + methodUrl, type, responseConverter, builder)

    // T is the declared result, e.g. Single<X> or Completable; its full type is kept by TypeToken.
    inline fun <reified T> get(path: String = "", url: String? = null, noinline builder: GetRequestFactory.() -> Unit = {}): T =
        get(path, url, object : TypeToken<T>() {}.type, builder)

    /**
     * With the default empty path and no url, the request goes to baseUrl itself.
     */
    inline fun <reified T> post(path: String = "", url: String? = null, noinline builder: PostRequestFactory.() -> Unit = {}): T =
        post(path, url, object : TypeToken<T>() {}.type, builder)

    inline fun <reified T> put(path: String = "", url: String? = null, noinline builder: PutRequestFactory.() -> Unit = {}): T =
        put(path, url, object : TypeToken<T>() {}.type, builder)

    inline fun <reified T> delete(path: String = "", url: String? = null, noinline builder: DeleteRequestFactory.() -> Unit = {}): T =
        delete(path, url, object : TypeToken<T>() {}.type, builder)

    /**
     * Captures the generic result type and delegates to the non-reified smartGet.
     */
    inline fun <reified T> smartGet(apiUrl: String, methodUrl: String, responseConverter: Converter<ResponseBody, out Any>, noinline builder: GetRequestFactory.() -> Unit = {}): T =
        smartGet(apiUrl, methodUrl, object : TypeToken<T>() {}.type, responseConverter, builder)
    
    /**
     * The response converter is looked up for the adapter's responseType rather than for the
     * declared type, which is why the adapter must be resolved first. The call is only created
     * here; the adapter decides when it runs.
     */
    private fun <T> adapt(type: Type, requestFactory: RequestFactory): T {
        val callAdapter = callAdapterFor<Any?, T>(type)
        val responseBodyConverter = responseBodyConverterFor<Any>(callAdapter.responseType)
        val call = OkHttpCall(requestFactory, callFactory, responseBodyConverter)
        return callAdapter.adapt(call)
    }
    
    private fun <T> adapt(type: Type, requestFactory: RequestFactory, responseConverter: Converter<ResponseBody, out Any>): T {
        // The given converter is used as is, even if no registered converter factory would accept
        // the type.
        val call = OkHttpCall(requestFactory, callFactory, responseConverter)
        return callAdapterFor<Any, T>(type).adapt(call)
    }
    
    private fun buildUrl(path: String, url: String?): HttpUrl = (url ?: "$baseUrl$path").toHttpUrl()
}
