/*
 * Holds a feedback post in domain form, and toUi maps it to the UI model, formatting the date as
 * text.
 */
package com.veltario.client.data.database.feedback

import com.veltario.client.features.newcomplex.FeedbackUi
import java.text.SimpleDateFormat
import java.util.Date

data class FeedbackPost(
    private val id: Long,
    private val entityId: Long,
    val userId: Long,
    private val userName: String,
    private val userPhotoUrl: String,
    private val content: String,
    val updated: Date,
    private val score: Float,
    private val state: Int,
) {
    /**
     * A new SimpleDateFormat is built on each call with the default locale, so the month name is
     * spelled out in the device language, for example day, full month name, four-digit year.
     */
    internal fun toUi(): FeedbackUi =
        FeedbackUi(
            id = id,
            name = userName,
            photoUrl = userPhotoUrl,
            rating = score,
            content = content,
            date = SimpleDateFormat("dd MMMM yyyy").format(updated),
            state = state,
        )
}
