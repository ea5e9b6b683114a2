/*
 * Gives Moxy the view state for EstateFeedbackPresenter: a new EstateFeedbackView$$State on each
 * call.
 */
package com.veltario.client.features.estate.feedback

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EstateFeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<EstateFeedbackView> = `EstateFeedbackView$$State`()
}
