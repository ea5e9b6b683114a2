/*
 * Moxy view state for UsefulDocumentsView. It records setCategories commands and forwards them to
 * attached views, so a view that attaches later can still receive the latest categories.
 */
package com.veltario.client.features.usefuldocuments

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `UsefulDocumentsView$$State` : MvpViewState<UsefulDocumentsView>(), UsefulDocumentsView {
    override fun setCategories(categories: List<String>) {
        val command = SetCategoriesCommand(categories)
        // beforeApply stores the command under AddToEndSingleStrategy, which drops any earlier
        // setCategories entry, so only the newest list is kept.
        mViewCommands.beforeApply(command)
        val views = mViews
        // The command is only marked as applied when there are attached views
        if (views != null && views.isNotEmpty()) {
            views.forEach { it.setCategories(categories) }
            mViewCommands.afterApply(command)
        }
    }

    open inner class SetCategoriesCommand(
        @JvmField val categories: List<String>
    ): ViewCommand<UsefulDocumentsView>(
        "setCategories",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: UsefulDocumentsView) {
            view.setCategories(categories)
        }
    }
}
