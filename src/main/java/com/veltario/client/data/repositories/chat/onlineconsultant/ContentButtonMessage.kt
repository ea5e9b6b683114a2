/*
 * Titled message holding an optional type and a list of Buttons.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

data class ContentButtonMessage(val title: String, val type: String?, val payloads: List<Button>?)
