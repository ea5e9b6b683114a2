/*
 * Screen contract for the all-reviews list: a whole-list loader and error, the data itself, and
 * per-page progress and error shown while paging.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.arellomobile.mvp.MvpView
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi

interface SpecialistFeedbackAllReviewsView : MvpView {
    fun showError(error: Throwable)
    fun showLoader()
    fun showData(items: List<SpecialistFeedbackUi>)
    fun showPageLoadingError(error: Throwable)
    fun hidePageLoadingError()
    fun showPageProgress()
    fun hidePageProgress()
}
