/*
 * Wraps a single numeric id that Gson reads from a response.
 */
package com.veltario.client.data.network.specialists

class SendSpecialistFeedbackRequestResponse(
    val id: Long
)
