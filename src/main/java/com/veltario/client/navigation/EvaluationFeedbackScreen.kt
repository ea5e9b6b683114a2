/*
 * Opens evaluation feedback as a dialog destination. It takes no inputs and delegates to
 * EvaluationFeedbackFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.evaluation.feedback.EvaluationFeedbackFragment
import com.veltario.client.smartnavigation.DialogScreen

object EvaluationFeedbackScreen : DialogScreen() {

    override fun create(): DialogFragment = EvaluationFeedbackFragment.newInstance()
}
