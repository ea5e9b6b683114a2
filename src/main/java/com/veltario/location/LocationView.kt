/*
 * Declares what LocationPresenter can ask the screen to do; by default only the latest call of
 * each method is kept and replayed to a reattached view.
 */
package com.veltario.location

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.coordinates.LatLng
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LocationView : MvpView {

    fun connectionFailed()

    fun serviceUnreachable()

    fun hideLocation()

    fun updateCurrentLocation(coordinates: LatLng, accuracy: Float)

    /**
     * Applied once, then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationPermission()
}
