/*
 * Wraps a single post id; as a plain class, instances compare by identity.
 */
package com.veltario.client.data.database.feedback

class FeedbackCreate(
    val postId: Long,
)
