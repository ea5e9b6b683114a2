/*
 * Declares what a presenter can ask the client demands screen to do: show a list of filter rows,
 * show an error stub, rebind rows by key, or open one selection dialog per criterion. Nearly all
 * dialogs get the current SearchFilter, and the paired state class queues every call for views
 * that attach later.
 */
package com.veltario.client.features.tickets.internal.demands

import com.arellomobile.mvp.MvpView
import com.core.models.data.wall.WallGroup
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

interface ClientDemandsView : MvpView {

    fun updateFilter(elements: List<FilterElement>)

    fun showStub(error: Throwable)

    fun showTypeDialogSelector(filter: SearchFilter)

    fun showRepairsDialogSelector(filter: SearchFilter)

    fun showGasDialogSelector(filter: SearchFilter)

    fun showWindowsDialogSelector(filter: SearchFilter)

    fun showFillingDialogSelector(filter: SearchFilter)

    fun showHeatingDialogSelector(filter: SearchFilter)

    fun showElectricityDialogSelector(filter: SearchFilter)

    fun showPlumbingDialogSelector(filter: SearchFilter)

    fun showCanalizationDialogSelector(filter: SearchFilter)

    fun showExtraBuildingDialogSelector(filter: SearchFilter)

    fun showPurposeDialogSelector(filter: SearchFilter)

    /**
     * Unlike the other selectors, the walls dialog gets the full and chosen WallGroup lists
     * instead of a SearchFilter.
     */
    fun showWallsDialogSelector(all: List<WallGroup>, selected: List<WallGroup>)

    fun showNewComplexApartmentsDialogSelector(filter: SearchFilter)

    fun rebindFilterElements(keys: List<FilterElementKey>)

    fun showTimeToMetroDialogSelector(filter: SearchFilter)

    fun showPlacementDialogSelector(filter: SearchFilter)

    fun showParkingDialogSelector(filter: SearchFilter)

    fun showAmenityDialogSelector(filter: SearchFilter)
}
