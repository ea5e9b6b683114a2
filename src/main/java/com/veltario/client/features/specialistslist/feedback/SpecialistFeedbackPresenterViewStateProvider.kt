/*
 * Gives the MVP framework a new SpecialistFeedbackView$$State on each call to getViewState.
 */
package com.veltario.client.features.specialistslist.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SpecialistFeedbackPresenter$$ViewStateProvider`  : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialistFeedbackView$$State`()
    }
}
