/*
 * Maps a create response to FeedbackCreate, keeping postId and dropping the success flag.
 */
@file:JvmName("FeedbackCreateResponseKt")

package com.veltario.client.data.network.feedback

import com.veltario.client.data.database.feedback.FeedbackCreate

fun FeedbackCreateResponse.toDomain(): FeedbackCreate =
    FeedbackCreate(postId)
