/*
 * Declares the presenter's one command; OneExecutionStateStrategy means a link is opened once and
 * not replayed when a view reattaches.
 */
package com.veltario.client.features.rules

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface RulesView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openByLink(link: String)

}
