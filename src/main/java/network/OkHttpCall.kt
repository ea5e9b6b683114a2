package network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * Runs a single OkHttp request synchronously. execute builds the raw call on first use from the
 * request factory, runs it through the Firebase Performance wrapper and parses the reply into a
 * success holding the converted body or a failure holding a buffered copy of the error body. The
 * canceled flag and the raw call are shared between execute and cancel under the instance monitor.
 * An instance can execute only once; clone gives a new, unexecuted call.
 */
class OkHttpCall<T>(
    private val requestFactory: RequestFactory,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: Converter<ResponseBody, out T>
) : Call<T> {
    
    @Volatile
    var isCanceled = false
        get() = field || synchronized(this) { rawCall?.isCanceled() ?: false }
    
    var isExecuted = false
    
    private var creationFailure: Error? = null
    
    private var rawCall: okhttp3.Call? = null
    
    @Synchronized
    override fun execute(): Response<T> {
        val failure = creationFailure
        // A second execute throws even when the first one failed.
        if (isExecuted) throw IllegalStateException("Already executed.")
        isExecuted = true
        if (failure != null) throw failure
        
        var call = rawCall
        
        if (call == null) {
            try {
                call = createRawCall().also { rawCall = it }
            } catch (e: Error) {
                throwIfFatal(e)
                creationFailure = e
                throw e
            }
        }
        
        // Honors a cancel that arrived before the raw call existed, so OkHttp fails the execution
        // instead of sending the request.
        if (isCanceled) call?.cancel()
        
        return parseResponse(FirebasePerfOkHttpClient.execute(call))
    }
    
    private fun createRawCall(): okhttp3.Call {
        return callFactory.newCall(requestFactory.create())
    }
    
    @Throws(IOException::class)
    private fun parseResponse(response: okhttp3.Response): Response<T> {
        val body = requireNotNull(response.body)
        
        // The returned raw response carries only the body's type and length, so the real stream is
        // consumed once, either by the converter or by the buffering below.
        val rawResponse = response
            .newBuilder()
            .body(NoContentResponseBody(body.contentType(), body.contentLength()))
            .build()
        
        if (!rawResponse.isSuccessful)
            // A non-2xx body is read fully into memory and closed by use, then rebuilt so the
            // failure's body stays readable after the connection is released.
            body.use { catchingBody ->
                val bufferedBody = Buffer().apply { catchingBody.source().readAll(this) }
                return Response.failure(ResponseBody.create(catchingBody.contentType(), catchingBody.contentLength(), bufferedBody), rawResponse)
            }
        
        // On success, the live body is handed straight to the converter.
        return Response.success(responseConverter.convert(body), rawResponse)
    }
    
    override fun cancel() {
        isCanceled = true
        synchronized(this) { rawCall?.cancel() }
    }
    
    /**
     * Both variants reuse the same request factory, client and converter and start unexecuted.
     */
    override fun clone(withBody: Boolean): Call<T> {
        return if (withBody)
            OkHttpCall(requestFactory, callFactory, responseConverter)
        else
            OkHttpNonResponseCall(requestFactory, callFactory, responseConverter)
    }

    // Carries only the metadata of the original body; its content is never readable.
    private class NoContentResponseBody(private val contentType: MediaType?, private val contentLength: Long) : ResponseBody() {

        override fun contentType(): MediaType? { return contentType }

        override fun contentLength(): Long { return contentLength }

        /**
         * Reading content from the raw response's body always fails.
         */
        override fun source(): BufferedSource { throw IllegalStateException() }
    }
}
