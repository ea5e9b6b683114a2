package com.veltario.client.features.estate.feedback

import com.core.models.data.estate.feedback.EstateProblemUi

/**
 * The "other problem" is the one the user describes in his own words: it asks for a message.
 */
val EstateProblemUi.isOtherProblem: Boolean
    get() = feedback.hasMessage
