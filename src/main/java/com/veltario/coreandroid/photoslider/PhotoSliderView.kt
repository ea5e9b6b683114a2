/*
 * Declares the slider view's one command, downloadPhoto. It runs once and is dropped after it
 * reaches a view.
 */
package com.veltario.coreandroid.photoslider

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface PhotoSliderView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun downloadPhoto()
}
