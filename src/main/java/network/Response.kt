package network

import okhttp3.ResponseBody

/**
 * The outcome of one call: the converted body of a success, or the text of an error body.
 */
class Response<T> private constructor(
    val rawResponse: okhttp3.Response,
    val body: T?,
    val errorBody: String?
) {
    val code: Int get() = rawResponse.code

    val isSuccessful: Boolean get() = rawResponse.isSuccessful

    override fun toString(): String = rawResponse.toString()

    companion object {
        fun <T> success(body: T?, rawResponse: okhttp3.Response): Response<T> = Response(rawResponse, body, null)

        fun <T> failure(body: ResponseBody, rawResponse: okhttp3.Response): Response<T> =
            Response(rawResponse, null, body.string())
    }
}
