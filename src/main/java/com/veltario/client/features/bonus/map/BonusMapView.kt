/*
 * Lists the calls the presenter makes on the map screen. Under AddToEndSingleStrategy, each call
 * replaces the earlier call of the same method in the saved state, so a reattached view gets only
 * the latest one of each.
 */
package com.veltario.client.features.bonus.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.coordinates.LatLng
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.views.map.MapMarker

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusMapView : MvpView {
    fun showStub(error: Throwable)
    fun changeControlsVisibility(visible: Boolean)
    fun initMap(startLocation: LatLng)
    fun showCompanies(bonuses: List<BonusCompanyPreviewUi>, expand: Boolean)
    fun showMarkers(markers: List<MapMarker>)
}
