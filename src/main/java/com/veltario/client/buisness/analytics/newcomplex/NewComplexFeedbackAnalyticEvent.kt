/*
 * Names the feedback actions on a new complex, each bound to a fixed eventName that starts with
 * jk_comment_.
 */
package com.veltario.client.buisness.analytics.newcomplex

import com.talmetec.BaseAnalyticEvent

enum class NewComplexFeedbackAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    RATING_DETAILS(eventName = "jk_comment_SHOW_RATING"),
    READ_MORE(eventName = "jk_comment_SHOW_TEXT"),
    SHOW_ALL_POSTS(eventName = "jk_comment_SHOW_ALL_MES"),
    GIVE_FEEDBACK(eventName = "jk_comment_WRITE_MESSAGE"),
    /**
     * Opening an edit and saving it are two distinct strings, so they are counted as separate
     * events.
     */
    POST_EDIT(eventName = "jk_comment_MES_EDIT"),
    POST_EDIT_SAVE(eventName = "jk_comment_MES_EDIT_SAVE"),
    POST_REMOVE(eventName = "jk_comment_MES_REMOVE")
}
