/*
 * Commands the tour presenter sends to its view. AddToEndSingleStrategy keeps only the latest copy
 * of each for replay.
 */
package com.veltario.client.features.virtual.tour

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface VirtualTourView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadTour()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()
}
