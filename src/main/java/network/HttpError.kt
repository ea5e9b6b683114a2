/*
 * Wraps a Response in an exception that exposes its raw status code.
 */
package network

class HttpError(@Transient val response: Response<*>) : RuntimeException(response.toString()) {
    
    val code: Int = response.rawResponse.code

    fun isServerError() = code in 500..526
}
