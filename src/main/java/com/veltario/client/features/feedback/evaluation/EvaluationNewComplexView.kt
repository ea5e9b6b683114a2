/*
 * Declares the three states the evaluation presenter can show: loading, the mapped evaluation
 * list, or a load error.
 */
package com.veltario.client.features.feedback.evaluation

import com.arellomobile.mvp.MvpView
import com.veltario.client.data.evaluation.EvaluationNewComplexUi

interface EvaluationNewComplexView : MvpView {

    fun showProgress()

    fun showEvaluations(evaluations: List<EvaluationNewComplexUi>)

    fun showError(error: Throwable)

}
