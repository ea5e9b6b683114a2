/*
 * Gives the MVP framework a new EvaluationNewComplexView$$State, which then stands in for the
 * presenter's view.
 */
package com.veltario.client.features.feedback.evaluation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EvaluationNewComplexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EvaluationNewComplexView$$State`()
}
