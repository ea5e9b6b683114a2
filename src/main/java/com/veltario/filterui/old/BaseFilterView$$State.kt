/*
 * Moxy view state for the old filter screen, standing in for BaseFilterView so that a presenter
 * can call view methods whether or not a real view is attached. Each call is wrapped in a command
 * object and passed through the inherited command queue (mViewCommands), then forwarded to every
 * attached view in mViews. When no view is attached the command stays queued, and the queue
 * replays it when a view attaches. Filter lists, the result count and the loader use
 * AddToEndSingleStrategy, so the latest state survives re-creation. Permission requests, settings,
 * keyboard, focus and selector dialogs use OneExecutionStateStrategy, so each runs once.
 */
package com.veltario.filterui.old

import com.core.models.data.filter.SearchFilterCount
import com.google.android.gms.common.api.ResolvableApiException
import com.veltario.filter.SearchFilter
import com.veltario.filter.filteradapter.FilterElement
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Open so that it can be subclassed, and implements BaseFilterView so that presenters can call it
 * in place of the view. Every override below follows the same order: build the command, call
 * beforeApply, return early if no views are attached, forward the call to each view, then call
 * afterApply. Reordering these steps changes what gets replayed later.
 */
open class `BaseFilterView$$State` : MvpViewState<BaseFilterView>(), BaseFilterView {

    /**
     * Records the latest filter list bound to the view and pushes it to any attached views.
     */
    override fun updateFilterWithBind(list: List<FilterElement>) {
        val command = UpdateFilterWithBindCommand(list)
        // beforeApply runs first so the strategy can update the queue even when no view is
        // attached. With AddToEndSingleStrategy it drops any earlier UpdateFilterWithBindCommand
        // and appends this one, so a later reattach replays only the newest list.
        mViewCommands.beforeApply(command)
        // With no attached views the method stops here, before afterApply. The command then
        // remains queued and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        // Calls the view directly rather than command.apply, with the same arguments that the
        // command stores for replay.
        for (view in mViews) view.updateFilterWithBind(list)
        // afterApply lets the strategy tidy the queue once the views have run the command. For the
        // one-shot commands below, this is the step that removes them.
        mViewCommands.afterApply(command)
    }

    /**
     * Kept separate from updateFilterWithBind because each has its own command class. Under
     * AddToEndSingleStrategy a call to one does not remove a queued command of the other, so both
     * can be replayed.
     */
    override fun updateFilter(list: List<FilterElement>) {
        val command = UpdateFilterCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.updateFilter(list)
        mViewCommands.afterApply(command)
    }

    /**
     * The ResolvableApiException is stored in the command, so a view that attaches later still
     * receives the exception it needs to start resolution. One-shot: once applied to an attached
     * view, it is not replayed after recreation.
     */
    override fun requestLocationPermissions(apiException: ResolvableApiException) {
        val command = RequestLocationPermissionsCommand(apiException)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.requestLocationPermissions(apiException)
        mViewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so the command carries no data. Under OneExecutionStateStrategy a call
     * made while detached runs once on the next attach.
     */
    override fun onRequestLocationPermission() {
        val command = OnRequestLocationPermissionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onRequestLocationPermission()
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so opening settings is not repeated when the view is re-created after returning
     * from settings.
     */
    override fun openApplicationSettings() {
        val command = OpenApplicationSettingsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.openApplicationSettings()
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot UI action with no arguments.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideKeyboard()
        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot pattern as hideKeyboard, with its own command class, so the two never replace
     * each other in the queue.
     */
    override fun clearFocus() {
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.clearFocus()
        mViewCommands.afterApply(command)
    }

    /**
     * Count and flag travel together in one ShowCountCommand, so a replay always reapplies a
     * matching pair. Only the most recent pair is kept.
     */
    override fun showCount(count: SearchFilterCount, isCottageVillage: Boolean) {
        val command = ShowCountCommand(count, isCottageVillage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCount(count, isCottageVillage)
        mViewCommands.afterApply(command)
    }

    /**
     * ShowLoaderCommand and ShowCountCommand are different classes, so both may sit in the queue,
     * and the one called last ends up at the end. Example: showLoader then showCount leaves
     * [loader, count], so on reattach the loader is shown and then the count. Calling showLoader
     * again re-appends it, giving [count, loader].
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoader()
        mViewCommands.afterApply(command)
    }

    /**
     * First of the selector-dialog calls. Each one passes the current SearchFilter to the view and
     * uses its own one-shot command class, so a dialog opens once and is not reopened after
     * rotation.
     */
    override fun showTypeDialogSelector(filter: SearchFilter) {
        val command = ShowTypeDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showTypeDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Selector calls use separate command classes, so several pending dialog requests made while
     * detached are all kept in call order rather than replacing one another.
     */
    override fun showRepairsDialogSelector(filter: SearchFilter) {
        val command = ShowRepairsDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showRepairsDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showGasDialogSelector(filter: SearchFilter) {
        val command = ShowGasDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showGasDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Passes the SearchFilter object that the presenter supplies. The command keeps that reference
     * until it is applied.
     */
    override fun showPlacementDialogSelector(filter: SearchFilter) {
        val command = ShowPlacementDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPlacementDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showWindowsDialogSelector(filter: SearchFilter) {
        val command = ShowWindowsDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showWindowsDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showLiquidityDialogSelector(filter: SearchFilter) {
        val command = ShowLiquidityDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLiquidityDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Same flow as the other selectors. Only the view method and command class differ.
     */
    override fun showFillingDialogSelector(filter: SearchFilter) {
        val command = ShowFillingDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showFillingDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showAmenityDialogSelector(filter: SearchFilter) {
        val command = ShowAmenityDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showAmenityDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showParkingDialogSelector(filter: SearchFilter) {
        val command = ShowParkingDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showParkingDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * If this is called while the view is attached, afterApply removes the command at once, so it
     * is never replayed.
     */
    override fun showPurposeDialogSelector(filter: SearchFilter) {
        val command = ShowPurposeDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPurposeDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showHeatingDialogSelector(filter: SearchFilter) {
        val command = ShowHeatingDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showHeatingDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showElectricityDialogSelector(filter: SearchFilter) {
        val command = ShowElectricityDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showElectricityDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Forwards the filter to every attached view. With more than one attached view, each opens its
     * own selector.
     */
    override fun showWaterSupplyDialogSelector(filter: SearchFilter) {
        val command = ShowWaterSupplyDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showWaterSupplyDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showCanalizationDialogSelector(filter: SearchFilter) {
        val command = ShowCanalizationDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCanalizationDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    override fun showExtraBuildingDialogSelector(filter: SearchFilter) {
        val command = ShowExtraBuildingDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showExtraBuildingDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot selector flow, keyed by its own command class.
     */
    override fun showTimeToMetroDialogSelector(filter: SearchFilter) {
        val command = ShowTimeToMetroDialogSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showTimeToMetroDialogSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the selector pattern, though the method name lacks "Dialog". The command class name
     * matches the method.
     */
    override fun showNewComplexApartmentsSelector(filter: SearchFilter) {
        val command = ShowNewComplexApartmentsSelectorCommand(filter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNewComplexApartmentsSelector(filter)
        mViewCommands.afterApply(command)
    }

    /**
     * Queued form of updateFilterWithBind. The list is held by reference, so later changes to that
     * list object are seen on replay.
     */
    inner class UpdateFilterWithBindCommand(
        @JvmField val list: List<FilterElement>,
    ) : ViewCommand<BaseFilterView>("updateFilterWithBind", AddToEndSingleStrategy::class.java) {
        /**
         * Used only when the queue replays the command to a newly attached view. Live calls go
         * through the override above.
         */
        override fun apply(view: BaseFilterView) = view.updateFilterWithBind(list)
    }

    /**
     * Has the same shape as UpdateFilterWithBindCommand but is a distinct class, so the two do not
     * displace each other under AddToEndSingleStrategy.
     */
    inner class UpdateFilterCommand(
        @JvmField val list: List<FilterElement>,
    ) : ViewCommand<BaseFilterView>("updateFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.updateFilter(list)
    }

    /**
     * Keeps the exception so that a view attaching after the call can still resolve it.
     */
    inner class RequestLocationPermissionsCommand(
        @JvmField val apiException: ResolvableApiException,
    ) : ViewCommand<BaseFilterView>("requestLocationPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.requestLocationPermissions(apiException)
    }

    /**
     * Command classes without arguments still get their own class, so the queue can tell them
     * apart.
     */
    inner class OnRequestLocationPermissionCommand(
    ) : ViewCommand<BaseFilterView>("onRequestLocationPermission", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.onRequestLocationPermission()
    }

    inner class OpenApplicationSettingsCommand(
    ) : ViewCommand<BaseFilterView>("openApplicationSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.openApplicationSettings()
    }

    /**
     * Replaying this to a new view hides the keyboard once, after which the command is removed.
     */
    inner class HideKeyboardCommand(
    ) : ViewCommand<BaseFilterView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.hideKeyboard()
    }

    inner class ClearFocusCommand(
    ) : ViewCommand<BaseFilterView>("clearFocus", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.clearFocus()
    }

    inner class ShowCountCommand(
        @JvmField val count: SearchFilterCount,
        @JvmField val isCottageVillage: Boolean,
    ) : ViewCommand<BaseFilterView>("showCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showCount(count, isCottageVillage)
    }

    /**
     * Queued, like showCount, so a reattached view shows the loader if it was the last of these
     * state commands.
     */
    inner class ShowLoaderCommand(
    ) : ViewCommand<BaseFilterView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showLoader()
    }

    /**
     * All selector commands carry the SearchFilter captured at call time and replay it to a view
     * that was detached when the call was made.
     */
    inner class ShowTypeDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showTypeDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showTypeDialogSelector(filter)
    }

    inner class ShowRepairsDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showRepairsDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showRepairsDialogSelector(filter)
    }

    inner class ShowGasDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showGasDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showGasDialogSelector(filter)
    }

    inner class ShowPlacementDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showPlacementDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showPlacementDialogSelector(filter)
    }

    inner class ShowWindowsDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showWindowsDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showWindowsDialogSelector(filter)
    }

    inner class ShowLiquidityDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showLiquidityDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showLiquidityDialogSelector(filter)
    }

    inner class ShowFillingDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showFillingDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showFillingDialogSelector(filter)
    }

    /**
     * Tag and strategy follow the same pattern as the other selector commands.
     */
    inner class ShowAmenityDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showAmenityDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showAmenityDialogSelector(filter)
    }

    inner class ShowParkingDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showParkingDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showParkingDialogSelector(filter)
    }

    inner class ShowPurposeDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showPurposeDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showPurposeDialogSelector(filter)
    }

    inner class ShowHeatingDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showHeatingDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showHeatingDialogSelector(filter)
    }

    inner class ShowElectricityDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showElectricityDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showElectricityDialogSelector(filter)
    }

    inner class ShowWaterSupplyDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showWaterSupplyDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showWaterSupplyDialogSelector(filter)
    }

    /**
     * One-shot replay of the canalization selector for a view that attaches after the call.
     */
    inner class ShowCanalizationDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showCanalizationDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showCanalizationDialogSelector(filter)
    }

    inner class ShowExtraBuildingDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showExtraBuildingDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showExtraBuildingDialogSelector(filter)
    }

    inner class ShowTimeToMetroDialogSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showTimeToMetroDialogSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterView) = view.showTimeToMetroDialogSelector(filter)
    }

    /**
     * Last selector command. Its tag matches the method name showNewComplexApartmentsSelector.
     */
    inner class ShowNewComplexApartmentsSelectorCommand(
        @JvmField val filter: SearchFilter,
    ) : ViewCommand<BaseFilterView>("showNewComplexApartmentsSelector", OneExecutionStateStrategy::class.java) {
        /**
         * On replay, calls the view with the stored filter, which ends the one-shot lifecycle of
         * this command.
         */
        override fun apply(view: BaseFilterView) = view.showNewComplexApartmentsSelector(filter)
    }
}
