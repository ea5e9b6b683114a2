/*
 * Declares what the search filter presenter may ask its screen to do, with Moxy replaying calls to
 * views that attach later. Under the interface-wide AddToEndSingleStrategy, a new call to a method
 * drops that method's earlier saved call and is appended, so a re-created view gets only the
 * latest row lists, count and loader. Methods marked OneExecutionStateStrategy are delivered once
 * and then dropped from the saved state, so dialogs, permission prompts, keyboard and focus
 * actions do not repeat after a rotation.
 */
package com.veltario.filterui.old

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.filter.SearchFilterCount
import com.google.android.gms.common.api.ResolvableApiException
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterElement

/**
 * The REST search filter screen: its rows, the count on the search button, and the one-off
 * option lists and requests (location permission, keyboard).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseFilterView : MvpView {
    /**
     * Saved apart from updateFilter, so a re-attached view receives the latest call of each, in
     * the order those calls were last made.
     */
    fun updateFilterWithBind(list: List<FilterElement>)

    fun updateFilter(list: List<FilterElement>)

    /**
     * The exception carries the Play services resolution that the view can start, for example
     * through startResolutionForResult, to show the system's resolution dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationPermissions(apiException: ResolvableApiException)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRequestLocationPermission()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openApplicationSettings()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun clearFocus()

    /**
     * showCount and showLoader are saved as separate entries, so after a re-attach both replay in
     * the order they were last called: showCount followed by showLoader leaves the loader showing
     * last.
     */
    fun showCount(count: SearchFilterCount, isCottageVillage: Boolean)

    fun showLoader()

    /**
     * Each selector gets the whole SearchFilter, and one-shot delivery means a dialog that was
     * open during a rotation is not reopened by the view state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTypeDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepairsDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGasDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPlacementDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWindowsDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLiquidityDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFillingDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAmenityDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showParkingDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPurposeDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showHeatingDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showElectricityDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWaterSupplyDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCanalizationDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExtraBuildingDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimeToMetroDialogSelector(filter: SearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNewComplexApartmentsSelector(filter: SearchFilter)
}
