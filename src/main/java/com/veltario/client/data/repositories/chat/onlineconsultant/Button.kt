/*
 * Chat button whose label stays private; callers read only its payload.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

data class Button(private val label: String, val payload: Payload)
