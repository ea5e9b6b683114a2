/*
 * Asks the view to remove the picker fragment; the call is one-shot, so it is never replayed after
 * it runs.
 */
package com.veltario.coreandroid.mediapicker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MediaPickerView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeFragment()
}
