/*
 * Implements BaseObjectParamsView as a view state that records each call as a command and forwards
 * it to every attached view. Each method first hands its command to mViewCommands.beforeApply. If
 * views are attached, it calls each one and then reports afterApply. With no views it returns
 * early, which leaves the command queued so it can be replayed to a view that attaches later. The
 * setData and changeButtonVisibility commands use AddToEndSingleStrategy, so only the latest of
 * each kind is kept. The two selector commands use OneExecutionStateStrategy and are dropped once
 * applied.
 */
package com.veltario.client.features.advert.base.objectparams

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.mnemonics.Mnemonic
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class `BaseObjectParamsView$$State` : MvpViewState<BaseObjectParamsView>(), BaseObjectParamsView {
    override fun setData(list: List<ScreenElement>) {
        val setDataCommand = SetDataCommand(list)
        mViewCommands.beforeApply(setDataCommand)

        // A null or empty mViews means no view is attached; skipping afterApply keeps the command
        // pending until the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.setData(list)
        }

        mViewCommands.afterApply(setDataCommand)
    }

    override fun changeButtonVisibility(isVisible: Boolean) {
        val changeButtonVisibilityCommand = ChangeButtonVisibilityCommand(isVisible)
        mViewCommands.beforeApply(changeButtonVisibilityCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.changeButtonVisibility(isVisible)
        }

        mViewCommands.afterApply(changeButtonVisibilityCommand)
    }

    override fun showSingleSelectorByType(
        type: CreateAdvertSheetTypes, key: ScreenElementKey,
        options: List<Mnemonic>, selectedItem: Mnemonic
    ) {
        val showSingleSelectorByTypeCommand =
            ShowSingleSelectorByTypeCommand(type, key, options, selectedItem)
        mViewCommands.beforeApply(showSingleSelectorByTypeCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.showSingleSelectorByType(type, key, options, selectedItem)
        }

        mViewCommands.afterApply(showSingleSelectorByTypeCommand)
    }

    override fun showMultiSelectorByType(
        type: CreateAdvertSheetTypes,
        key: ScreenElementKey,
        options: List<Mnemonic>,
        selectedItem: List<Mnemonic>
    ) {
        val showMultiSelectorByTypeCommand =
            ShowMultiSelectorByTypeCommand(type, key, options, selectedItem)
        mViewCommands.beforeApply(showMultiSelectorByTypeCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (item in mViews) {
            item.showMultiSelectorByType(type, key, options, selectedItem)
        }

        mViewCommands.afterApply(showMultiSelectorByTypeCommand)
    }

    /**
     * Keeps the list so the latest data can be applied again when a view reattaches; the "setData"
     * tag lets AddToEndSingleStrategy replace earlier calls of the same kind.
     */
    inner class SetDataCommand(val list: List<ScreenElement>) :
        ViewCommand<BaseObjectParamsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseObjectParamsView) {
            view.setData(list)
        }
    }

    inner class ChangeButtonVisibilityCommand(val visible: Boolean) :
        ViewCommand<BaseObjectParamsView>(
            "changeButtonVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BaseObjectParamsView) {
            view.changeButtonVisibility(visible)
        }
    }

    /**
     * Applied once: after it reaches a view it is removed, so a recreated view does not reopen the
     * sheet.
     */
    inner class ShowSingleSelectorByTypeCommand(
        val type: CreateAdvertSheetTypes, val key: ScreenElementKey,
        val options: List<Mnemonic>, val selectedItem: Mnemonic
    ) :
        ViewCommand<BaseObjectParamsView>(
            "showSingleSelectorByType",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BaseObjectParamsView) {
            view.showSingleSelectorByType(type, key, options, selectedItem)
        }
    }

    /**
     * Carries the current selections as a list; like the single selector, it is applied once and
     * then dropped.
     */
    inner class ShowMultiSelectorByTypeCommand(
        val type: CreateAdvertSheetTypes, val key: ScreenElementKey,
        val options: List<Mnemonic>, val selectedItem: List<Mnemonic>
    ) :
        ViewCommand<BaseObjectParamsView>(
            "showMultiSelectorByType",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BaseObjectParamsView) {
            view.showMultiSelectorByType(type, key, options, selectedItem)
        }
    }
}
