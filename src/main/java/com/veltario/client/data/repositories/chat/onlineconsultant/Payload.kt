/*
 * Holds one button payload: required text, plus an optional numeric value and an optional type.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

data class Payload(
    val text: String,
    val value: Int?,
    val type: String?
)
