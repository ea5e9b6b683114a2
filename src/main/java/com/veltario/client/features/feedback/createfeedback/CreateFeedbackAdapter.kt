/*
 * Builds a list adapter whose delegates manager holds a single CreateFeedbackDelegate, passing the
 * rating callback through to it.
 */
package com.veltario.client.features.feedback.createfeedback

import com.core.stuffs.android.recycler.AdapterDelegatesManager
import com.core.stuffs.android.recycler.EasyAdapter

class CreateFeedbackAdapter(
    private val listener: CreateFeedbackDelegate.RatingCallback
) : EasyAdapter<Any>(
    object : AdapterDelegatesManager<List<Any>>() {
        init {
            addDelegate(CreateFeedbackDelegate(listener))
        }
    }
)
