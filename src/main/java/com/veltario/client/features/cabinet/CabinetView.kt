/*
 * Declares the commands a presenter sends to the cabinet screen, each tagged with a Moxy strategy
 * that controls replay. AddToEndSingle keeps only the latest call of a method, so a recreated view
 * gets the newest state and alert. OneExecution commands run once and are not replayed.
 */
package com.veltario.client.features.cabinet

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.data.stories.Story
import com.veltario.uikit.alert.AlertUi

interface CabinetView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun tryRender(state: CabinetState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillAlert(ui: AlertUi)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBottomSheetDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun call(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun preloadStories(stories: List<Story>)

}
