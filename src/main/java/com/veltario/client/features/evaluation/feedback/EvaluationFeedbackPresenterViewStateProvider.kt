/*
 * Gives Moxy a fresh EvaluationFeedbackViewState whenever this presenter needs a view state.
 */
package com.veltario.client.features.evaluation.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EvaluationFeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
return EvaluationFeedbackViewState()
}
}
