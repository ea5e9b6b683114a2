/*
 * Declares what the bottom tab screen can be told to do. Three setters keep their latest value for
 * replay to reattached views, and one call clears the back stack a single time.
 */
package com.veltario.client.features.bottomtabs

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BottomTabsView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeTabsVisibility(show: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeMoreIcon(hasNotify: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setUnreadMessagesVisibility(isVisible: Boolean)

    /**
     * This call is not replayed, so the back stack is not cleared again when a view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun clearBackStack()
}
