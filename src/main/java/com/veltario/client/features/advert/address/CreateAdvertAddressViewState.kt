/*
 * Queues every CreateAdvertAddressView call and forwards it, so a presenter can drive the screen
 * whether or not a view is attached. Each interface method wraps its arguments in its own inner
 * ViewCommand and passes the command to the queue in mViewCommands through beforeApply. It then
 * calls the same method on each view in mViews and finishes with afterApply. The Moxy MvpViewState
 * base replays that queue onto views as they attach, so the queue carries calls made while no view
 * was attached. All thirteen commands use AddToEndSingleStrategy, so the queue holds at most one
 * command per class, ordered by most recent call.
 */
package com.veltario.client.features.advert.address

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

/**
 * Implements the view interface itself, so it can be used wherever a CreateAdvertAddressView is
 * expected, while the MvpViewState base handles replay.
 */
class `CreateAdvertAddressView$$State` : MvpViewState<CreateAdvertAddressView>(),
    CreateAdvertAddressView {
    /**
     * Keeps references to both arguments, so a replay passes the same AddressData and EstateType
     * objects; the tag string is the method name.
     */
    inner class FillAddressValuesCommand(val addressUi: AddressData, val estateType: EstateType) : ViewCommand<CreateAdvertAddressView>("fillAddressValues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.fillAddressValues(addressUi, estateType)
        }
    }

    override fun fillAddressValues(addressUi: AddressData, estateType: EstateType) {

        val command = FillAddressValuesCommand(addressUi, estateType)
        // beforeApply runs the strategy on the queue: any earlier FillAddressValuesCommand is
        // removed and this one is appended, so only the latest address is replayed.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns here, but the command is already queued, so a
        // view that attaches later still receives it; afterApply is skipped on this path.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Calls the view method directly rather than command.apply; both reach the same method
        // with the same arguments.
        for (view in mViews ) {
            view.fillAddressValues(addressUi, estateType)
        }
        // AddToEndSingleStrategy leaves the queue unchanged in afterApply, so the command stays
        // queued for views that attach later.
        mViewCommands.afterApply(command)
    }

    /**
     * fillAddressValue("A", null) followed by fillAddressValue("B", c) while detached leaves one
     * queued command carrying "B" and c, and the "A" call is never replayed.
     */
    inner class FillAddressValueCommand(val value: String, val estateClass: EstateClass?) : ViewCommand<CreateAdvertAddressView>("fillAddressValue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.fillAddressValue(value, estateClass)
        }
    }

    /**
     * Each method has its own command class, so this entry is replaced only by another
     * fillAddressValue call and never by fillAddressValues.
     */
    override fun fillAddressValue(value: String, estateClass: EstateClass?) {

        val command = FillAddressValueCommand(value, estateClass)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.fillAddressValue(value, estateClass)
        }
        mViewCommands.afterApply(command)
    }

    inner class ConfigureFieldsCommand(val typeEstate: EstateType) : ViewCommand<CreateAdvertAddressView>("configureFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.configureFields(typeEstate)
        }
    }

    /**
     * Queue order follows the latest calls: configureFields, then fillAddressValues, then
     * configureFields again leaves fillAddressValues first and configureFields second, so a
     * reattached view has its fields configured after the values are filled.
     */
    override fun configureFields(typeEstate: EstateType) {

        val command = ConfigureFieldsCommand(typeEstate)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.configureFields(typeEstate)
        }
        mViewCommands.afterApply(command)
    }

    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<CreateAdvertAddressView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.fillAlert(ui)
        }
    }

    /**
     * Only the most recent AlertUi is kept for replay; calling this again discards the earlier
     * alert from the queue.
     */
    override fun fillAlert(ui: AlertUi) {

        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.fillAlert(ui)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so all instances are interchangeable and repeated calls collapse into
     * one queued command.
     */
    inner class ClearFocusCommand : ViewCommand<CreateAdvertAddressView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.clearFocus()
        }
    }

    override fun clearFocus() {

        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.clearFocus()
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeButtonVisibilityCommand(val gone: Boolean) : ViewCommand<CreateAdvertAddressView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.changeButtonVisibility(gone)
        }
    }

    /**
     * The queued command keeps only the last flag: after calls with true and then false, a
     * reattached view receives only false.
     */
    override fun changeButtonVisibility(gone: Boolean) {

        val command = ChangeButtonVisibilityCommand(gone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.changeButtonVisibility(gone)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorAddressFieldCommand : ViewCommand<CreateAdvertAddressView>("showErrorAddressField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showErrorAddressField()
        }
    }

    /**
     * Once queued, this command is replayed on each later attach; within this class only another
     * showErrorAddressField call replaces it.
     */
    override fun showErrorAddressField() {

        val command = ShowErrorAddressFieldCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showErrorAddressField()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorNumberPlotCommand : ViewCommand<CreateAdvertAddressView>("showErrorNumberPlot", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showErrorNumberPlot()
        }
    }

    override fun showErrorNumberPlot() {

        val command = ShowErrorNumberPlotCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showErrorNumberPlot()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorNumberFlatCommand : ViewCommand<CreateAdvertAddressView>("showErrorNumberFlat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showErrorNumberFlat()
        }
    }

    override fun showErrorNumberFlat() {

        val command = ShowErrorNumberFlatCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showErrorNumberFlat()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The five error methods share one shape but use distinct command classes, so each field's
     * error is queued independently of the others.
     */
    inner class ShowErrorNumberEntranceCommand : ViewCommand<CreateAdvertAddressView>("showErrorNumberEntrance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showErrorNumberEntrance()
        }
    }

    override fun showErrorNumberEntrance() {

        val command = ShowErrorNumberEntranceCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showErrorNumberEntrance()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorFlatOnFloorCommand : ViewCommand<CreateAdvertAddressView>("showErrorFlatOnFloor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showErrorFlatOnFloor()
        }
    }

    override fun showErrorFlatOnFloor() {

        val command = ShowErrorFlatOnFloorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showErrorFlatOnFloor()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<CreateAdvertAddressView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.showLoader()
        }
    }

    /**
     * A later fillPlaceholder or fillAddressValues call is queued beside this command, not in
     * place of it, because the strategy only replaces commands of the same class.
     */
    override fun showLoader() {

        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the PlaceholderUiData reference, so a replay shows that object as it stands at replay
     * time.
     */
    inner class FillPlaceholderCommand(val ui: PlaceholderUiData) : ViewCommand<CreateAdvertAddressView>("fillPlaceholder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CreateAdvertAddressView) {
            view.fillPlaceholder(ui)
        }
    }

    override fun fillPlaceholder(ui: PlaceholderUiData) {

        val command = FillPlaceholderCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (view in mViews ) {
            view.fillPlaceholder(ui)
        }
        mViewCommands.afterApply(command)
    }

}
