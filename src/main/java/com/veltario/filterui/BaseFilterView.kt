/*
 * Declares every call a presenter makes on the search filter screen, and its annotations choose
 * how each call is stored for views that attach later. The interface-level AddToEndSingleStrategy
 * makes the row, visibility, count and loader calls keep only their newest value. Methods
 * annotated with OneExecutionStateStrategy override that default and are delivered once each. The
 * matching view-state class reads these choices through the strategy class given to each command.
 */
package com.veltario.filterui

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.filter.SearchFilterCount
import com.google.android.gms.common.api.ResolvableApiException
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.space.SpaceSearchFilter

/**
 * The search filter screen: its rows, the count on the search button, and the one-off dialogs
 * and requests (selectors, location permission, keyboard).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseFilterView : MvpView {
    /**
     * Uses the interface default, so only the latest visibility is kept for replay.
     */
    fun changeSearchButtonVisibility(isVisible: Boolean)

    /**
     * This call and updateFilter are separate queue entries. Each keeps only its newest list, so
     * both may be replayed to a new view.
     */
    fun updateFilterWithBind(list: List<FilterElement>)

    fun updateFilter(list: List<FilterElement>)

    /**
     * The method-level annotation overrides the interface default. A call made while no view is
     * attached is held and delivered once to the next view, then dropped.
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
     * The count and the flag arrive in one call, so a replay never restores one of them without
     * the other.
     */
    fun showCount(count: SearchFilterCount, isCottageVillage: Boolean)

    /**
     * Not one-shot: the loader stays queued and is replayed on reattach together with the latest
     * showCount, in the order of their last calls.
     */
    fun showLoader()

    /**
     * Each selector is one-shot, so a recreated view does not open the dialog again. Switching any
     * of them to the default strategy would make that dialog reappear on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTypeDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStatusDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAmenityDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showHeatingDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showElectricityDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWaterSupplyDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSewerageDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLevelsCountDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFillingDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRepairsDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGasDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGPCategoryDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPlacementDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLineDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWindowsDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRentalPeriodDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLiquidityDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showParkingDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPurposeDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimeToMetroDialogSelector(filter: SpaceSearchFilter)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExtraBuildingDialogSelector(filter: SpaceSearchFilter)

    /**
     * The last one-shot opener. Its name has no Dialog in it, but it is stored and replayed the
     * same way as the others.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNewComplexApartmentsSelector(filter: SpaceSearchFilter)
}
