/*
 * Executes an OkHttp request once through the Firebase performance wrapper and returns the
 * response without its body on success, while an error body is copied into a buffer for the
 * failure response. execute lazily creates and caches the raw call, applies any earlier cancel to
 * it, then hands the result to parseResponse. cancel, isCanceled and execute share rawCall under
 * this object's lock.
 */
package network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

@Suppress("unused")
internal class OkHttpNonResponseCall<T>(
    private val requestFactory: RequestFactory,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: Converter<ResponseBody, out T>
) : Call<T> {
    private var rawCall: okhttp3.Call? = null
    /**
     * Error from creating the raw call; execute rethrows it instead of creating again.
     */
    private var creationFailure: Error? = null

    @Synchronized
    override fun execute(): Response<T> {
        check(!isExecuted) { "Already executed." }
        // Set before any work, so a call that fails still counts as executed.
        isExecuted = true
        creationFailure?.let { throw it }

        val call = rawCall ?: try {
            createRawCall()
                .also { rawCall = it }
        } catch (e: Error) {
            throwIfFatal(e)
            creationFailure = e
            throw e
        }

        // A cancel that arrived before the raw call existed is applied here.
        if (isCanceled) {
            call.cancel()
        }
        return parseResponse(FirebasePerfOkHttpClient.execute(call))
    }

    private fun createRawCall(): okhttp3.Call {
        return callFactory.newCall(requestFactory.create())
    }

    private fun parseResponse(rawResponse: okhttp3.Response): Response<T> {
        val rawBody = requireNotNull(rawResponse.body)

        // Placeholder keeps content type and length but has no readable source.
        val noContentBody = rawBody.run {
            NoContentResponseBody(contentType(), contentLength())
        }
        val strippedResponse = rawResponse.newBuilder().body(noContentBody).build()

        return when {
            !strippedResponse.isSuccessful ->
                rawBody.use {
                    Response.failure(
                        ResponseBody.create(
                            rawBody.contentType(),
                            rawBody.contentLength(),
                            Buffer().apply(rawBody.source()::readAll)
                        ), strippedResponse
                    )
                }
            else -> {
                // The body is drained and discarded; only the response metadata is kept.
                rawBody.use { it.source().readByteArray() }
                Response.success(null, strippedResponse)
            }
        }
    }

    override fun cancel() {
        // Set outside the lock so it is visible even while execute holds the monitor.
        isCanceled = true
        synchronized(this) {
            rawCall?.cancel()
        }
    }

    @Volatile
    var isCanceled: Boolean = false
        get() {
            // True if the flag is set or the raw call reports cancelled; false when no raw call
            // exists.
            if (field) return true
            synchronized(this) {
                return rawCall?.isCanceled() ?: false
            }
        }

    var isExecuted: Boolean = false

    override fun clone(withBody: Boolean): Call<T> {
        return if (withBody) OkHttpCall(requestFactory, callFactory, responseConverter)
        else OkHttpNonResponseCall(requestFactory, callFactory, responseConverter)
    }

    private class NoContentResponseBody(
        private val contentType: MediaType?,
        private val contentLength: Long
    ) : ResponseBody() {

        override fun contentType() = contentType

        override fun contentLength() = contentLength

        override fun source(): BufferedSource {
            throw IllegalStateException()
        }
    }
}
