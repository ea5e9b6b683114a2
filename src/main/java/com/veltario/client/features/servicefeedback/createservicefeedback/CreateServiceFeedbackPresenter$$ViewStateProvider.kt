/*
 * Gives the presenter its view state: a new CreateServiceFeedbackView$$State, through which every
 * view command is recorded and relayed.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `CreateServiceFeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CreateServiceFeedbackView$$State`()
}
