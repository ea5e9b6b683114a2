/*
 * Turns each SelectorView call into a named ViewCommand under AddToEndSingleStrategy, which keeps
 * only the latest command of each kind in the queue. For example, a second showLoader replaces the
 * first, but it does not remove an earlier showEmpty. Every override wraps its arguments in such a
 * command and hands it to run. run puts the command in the queue first, then applies it to each
 * attached view, and then lets the strategy finish.
 */
package com.fenritro.base

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.chips.ChipItem

/**
 * Keeps each SelectorView call as a command for views attached later and passes it on to attached views.
 */
class `SelectorView$$State` : MvpViewState<SelectorView>(), SelectorView {

    /**
     * Order matters here. beforeApply records the command before any view sees it, so the command
     * is already in the queue even when no view is attached at this moment.
     */
    private fun run(command: ViewCommand<SelectorView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no attached views the method stops after queuing. afterApply is skipped, and the
        // command stays in the queue.
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() = run(object : ViewCommand<SelectorView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showLoader()
    })

    override fun showEmpty() = run(object : ViewCommand<SelectorView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showEmpty()
    })

    override fun showSpecificallyEmpty() = run(object : ViewCommand<SelectorView>("showSpecificallyEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showSpecificallyEmpty()
    })

    /**
     * The command object captures the error and every other argument, so a later replay passes the
     * same references.
     */
    override fun showError(error: Throwable) = run(object : ViewCommand<SelectorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showError(error)
    })

    override fun setData(data: List<Any>) = run(object : ViewCommand<SelectorView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.setData(data)
    })

    override fun updateTitle(selectedCount: Int) = run(object : ViewCommand<SelectorView>("updateTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.updateTitle(selectedCount)
    })

    override fun requestSearchFocus() = run(object : ViewCommand<SelectorView>("requestSearchFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.requestSearchFocus()
    })

    override fun clearSearchFocus() = run(object : ViewCommand<SelectorView>("clearSearchFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.clearSearchFocus()
    })

    override fun showChips(chips: List<ChipItem>) = run(object : ViewCommand<SelectorView>("showChips", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showChips(chips)
    })

    override fun scrollToTop() = run(object : ViewCommand<SelectorView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.scrollToTop()
    })
}
