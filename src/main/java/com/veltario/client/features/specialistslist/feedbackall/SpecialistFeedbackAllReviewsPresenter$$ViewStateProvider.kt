/*
 * Hands Moxy a new SpecialistFeedbackAllReviewsView$$State for this presenter, so view commands
 * issued while no view is attached are kept and replayed later.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

@SuppressWarnings("all")
open class `SpecialistFeedbackAllReviewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialistFeedbackAllReviewsView$$State`()
    }
}
