/*
 * Lists the calls the presenter can make on the feedback screen. The class-level
 * AddToEndSingleStrategy applies to all five, so a reattached view gets only the latest call of
 * each kind.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateServiceFeedbackView : MvpView {

    fun setInputHint(rating: Int)

    fun setEmoji(rating: Int)

    fun showEmojisInput()

    fun showClassic()

    fun showEmoji()
}
