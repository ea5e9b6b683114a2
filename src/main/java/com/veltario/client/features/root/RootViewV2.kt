/*
 * Lists the commands the root presenter sends to its activity. Only the latest status bar update
 * is kept for replay. A recreate runs a single time and is not replayed to a newly attached view.
 */
package com.veltario.client.features.root

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.coreandroid.statusbar.StatusBarController

interface RootViewV2 : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateStatusBar(configuration: StatusBarController.Configuration)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun recreateActivity()

}
