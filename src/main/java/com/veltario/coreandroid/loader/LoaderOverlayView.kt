/*
 * Declares the presenter's two overlay commands; the one-execution strategy delivers each command
 * once to the attached view and does not replay it.
 */
package com.veltario.coreandroid.loader

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LoaderOverlayView : MvpView {

    fun showMessage(state: LoaderOverlayState)

    fun showSubmessage(submessage: String)

}
