/*
 * Declares the single command the presenter sends its view: showing an input error.
 */
package com.veltario.client.features.evaluation.feedback

import com.arellomobile.mvp.MvpView

interface EvaluationFeedbackView : MvpView {

    fun showError()
}
