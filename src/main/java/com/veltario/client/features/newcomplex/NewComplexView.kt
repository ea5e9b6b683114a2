/*
 * Declares the calls a presenter makes on a new-complex screen beyond those of BaseNewComplexView:
 * showing a note, feedback loading, content or error, posts and unread counters, and passing on
 * visibility flags, a phone string, an id or a link. NewComplexView$$State implements every one of
 * these to queue and forward them.
 */
package com.veltario.client.features.newcomplex

import com.core.models.data.chat.UnreadedMessagesCounter
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.veltario.client.features.estate.note.Note
import com.veltario.objectsui.newcomplexold.BaseNewComplexView

interface NewComplexView : BaseNewComplexView {
    fun setNote(note: Note?)

    fun call(phone: String)

    fun showProgressFeedback()

    fun showFeedbackContent(feedback: NewComplexFeedback)

    fun showErrorFeedback(error: Throwable)

    fun showPosts(data: List<FeedbackUi>)

    fun setNotification(data: List<UnreadedMessagesCounter>)

    fun changeBannerVisibility(gone: Boolean)

    fun openMenuEditing(id: Long)

    fun changeButtonVisibility(toVisibility: Boolean)

    fun tryOpenLink(link: String)
}
