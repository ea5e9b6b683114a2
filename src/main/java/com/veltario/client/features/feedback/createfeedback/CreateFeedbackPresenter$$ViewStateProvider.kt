/*
 * Supplies a new CreateFeedbackView$$State as the view state through which the presenter's view
 * commands pass.
 */
package com.veltario.client.features.feedback.createfeedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CreateFeedbackPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreateFeedbackView$$State`()
    }
}
