/*
 * Holds an error code and a message; only the message can be read from outside.
 */
package com.core.models.data.common

data class ErrorResponse(private val code: Int, val message: String)
