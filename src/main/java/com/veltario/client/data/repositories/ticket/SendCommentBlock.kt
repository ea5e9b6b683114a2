/*
 * POST configuration callback that sends the held comment text, unchanged and unvalidated, as the
 * message of a JSON SendCommentRequest body; an empty string is sent as it is.
 */
package com.veltario.client.data.repositories.ticket

import com.core.models.data.ticket.comment.SendCommentRequest

import network.dsl.PostRequestFactory
import network.dsl.jsonBody

private class SendCommentBlock(private val comment: String) : (PostRequestFactory) -> Unit {

    override fun invoke(factory: PostRequestFactory) {
        factory.jsonBody(
            SendCommentRequest(message = comment)
        )
    }

}
