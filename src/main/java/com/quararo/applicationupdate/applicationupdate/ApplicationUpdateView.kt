/*
 * Screen contract whose closeApp command reaches a view once and is not replayed after it
 * re-attaches.
 */
package com.quararo.applicationupdate.applicationupdate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ApplicationUpdateView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeApp()
}
