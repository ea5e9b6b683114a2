package com.veltario.client.network

/**
 * A request the server refused as the client's fault; [code] is the response's status code.
 */
class ClientError(val code: Int) : RuntimeException("HTTP $code")
