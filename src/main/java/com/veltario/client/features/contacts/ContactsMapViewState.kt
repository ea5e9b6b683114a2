/*
 * Sits between ContactsMapPresenter and the attached views, recording each showMarkers call as a
 * ShowMarkersCommand and forwarding it to every attached view.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.veltario.client.views.map.MapMarker

class `ContactsMapView$$State` : MvpViewState<ContactsMapView>(), ContactsMapView {

    override fun showMarkers(markers: List<MapMarker>) {
        val command = ShowMarkersCommand(markers)

        // The command is queued before the view check, so a call made with no view attached is
        // kept and replayed later through ShowMarkersCommand.apply.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMarkers(markers)
        }

        // Runs only when at least one view has received the markers.
        mViewCommands.afterApply(command)
    }

    inner class ShowMarkersCommand internal constructor(
            val markers: List<MapMarker>
    ) : ViewCommand<ContactsMapView>("showMarkers", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ContactsMapView) {
            mvpView.showMarkers(markers)
        }
    }
}
