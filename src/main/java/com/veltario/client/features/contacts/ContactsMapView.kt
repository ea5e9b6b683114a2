/*
 * Declares the single command the contacts map presenter drives. Under AddToEndStrategy every
 * showMarkers call is appended to the view-state queue, so a view that attaches later replays them
 * in order.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.veltario.client.views.map.MapMarker

@StateStrategyType(AddToEndStrategy::class)
interface ContactsMapView : MvpView {
    fun showMarkers(markers: List<MapMarker>)
}
