package com.veltario.client.network

/**
 * A request that failed on the server's side; [code] is the response's status code.
 */
class ServerError(val code: Int) : RuntimeException("HTTP $code")
