/*
 * Declares what a specialist detail screen can be told to do. Loader, specialist data, feedback
 * list, error and content are each kept with only their latest call for replay. The call request
 * carrying a phone string is one-shot.
 */
package com.veltario.client.features.specialistslist.detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.veltario.client.features.specialistslist.SpecialistUi

interface SpecialistDetailView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSpecialist(specialist: SpecialistUi)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFeedback(itemsFeedback: List<SpecialistFeedbackUi>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(throwable: Throwable)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent()

    /**
     * One-shot, so a reattached view does not start the same call again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)
}
