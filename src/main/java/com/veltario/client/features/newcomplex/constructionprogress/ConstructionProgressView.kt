/*
 * Commands the presenter sends to the construction-progress screen. Their strategies decide which
 * calls the view state keeps to replay on a view that attaches later.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.newcomplex.gallery.Quarter
import com.core.models.data.newcomplex.gallery.QuarterFilter

interface ConstructionProgressView : MvpView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of this method, moved to the end of the
     * replay queue.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(list: List<Quarter>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    /**
     * OneExecutionStateStrategy runs the dialog once and does not replay it afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFilterOptionsDialog(selected: QuarterFilter, options: List<QuarterFilter>)
}
