/*
 * Defines the four calls the presenter makes on the screen. AddToEndStrategy appends each call to
 * the view-state history, which is replayed in order when a view reattaches.
 */
package com.veltario.client.features.feedback.reviewslist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.features.newcomplex.FeedbackUi

@StateStrategyType(AddToEndStrategy::class)
interface ReviewListView : MvpView {
    fun showProgress()
    fun showError(error: Throwable)
    fun showData(list: List<FeedbackUi>)
    fun showTitle(title: String)
}
