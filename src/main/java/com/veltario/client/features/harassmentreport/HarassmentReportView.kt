package com.veltario.client.features.harassmentreport

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.uikit.alert.AlertUi

interface HarassmentReportView : MvpView {

    /**
     * Only the latest alert is kept and replayed to a re-attached view. Passing AlertUi.Empty
     * replaces it and clears the alert.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(alertUi: AlertUi)

    /**
     * Set report reasons.
     *
     * @param reasons Reasons list
     * @param selectedIndex Selected reason position
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setReasons(reasons: List<ReportReason>, selectedIndex: Int)

    /**
     * Runs once and is not replayed after the view re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommentEmptyError()

    /**
     * Set send button visibility.
     *
     * @param isVisible Send button visibility
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSendButtonVisibility(isVisible: Boolean)

}
