/*
 * Sends each presenter call to every attached view and records it as a command, so a view that
 * attaches later has the latest state replayed to it. Every method builds its command and hands it
 * to the command queue first. It then calls each view and finally runs the after-step. With no
 * view attached it returns early, and the command stays queued. All three commands use the same
 * strategy, which replaces any earlier queued command that has the same tag.
 */
package com.veltario.client.features.bonus.categories

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.data.bonus.BonusCategory

/**
 * viewstate для экрана категорий
 */
class `BonusCategoriesView$$State` : MvpViewState<BonusCategoriesView>(), BonusCategoriesView {

    override fun showLoader() {
        val currentCommand = ShowLoaderCommand()
        mViewCommands.beforeApply(currentCommand)

        // Returning before afterApply leaves the command queued, so it is applied when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun updateCategories(categories: List<BonusCategory>) {
        // Example: showLoader followed by updateCategories leaves both queued because their tags
        // differ. A view that attaches then replays the loader and then the list, and ends on the
        // list.
        val currentCommand = UpdateCategoriesCommand(categories)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateCategories(categories)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showError(error: Throwable) {
        val currentCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(currentCommand)
    }

    inner class ShowLoaderCommand : ViewCommand<BonusCategoriesView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCategoriesView) {
            view.showLoader()
        }
    }

    inner class UpdateCategoriesCommand(val list: List<BonusCategory>) :
        ViewCommand<BonusCategoriesView>("updateCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCategoriesView) {
            view.updateCategories(list)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<BonusCategoriesView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusCategoriesView) {
            view.showError(error)
        }
    }
}
