/*
 * Records every SimpleSelectorView call as a command under AddToEndSingleStrategy. Attached views
 * receive each call at once. A view attached later is replayed only the latest command of each
 * kind, in the order those were last issued.
 */
package com.fenritro.selector.simpleselector

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.fenritro.simpleconfiguration.SimpleConfigurationParams

/**
 * Keeps each SimpleSelectorView call as a command for views attached later and passes it on to attached views.
 */
class `SimpleSelectorView$$State` : MvpViewState<SimpleSelectorView>(), SimpleSelectorView {

    /**
     * beforeApply stores the command first. With no view attached the method returns before
     * afterApply, and the stored command is replayed when a view attaches.
     */
    private fun run(command: ViewCommand<SimpleSelectorView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() = run(object : ViewCommand<SimpleSelectorView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.showLoader()
    })

    /**
     * showLoader, showError, showEmpty, setData and showEnterText are separate kinds, so a replay
     * can run several of them. Their stored order decides what ends up visible.
     */
    override fun showError(throwable: Throwable) = run(object : ViewCommand<SimpleSelectorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.showError(throwable)
    })

    override fun showEmpty() = run(object : ViewCommand<SimpleSelectorView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.showEmpty()
    })

    /**
     * Only the last enabled state of the done button is kept for replay.
     */
    override fun changeEnabledButton(enabled: Boolean) = run(object : ViewCommand<SimpleSelectorView>("changeEnabledButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.changeEnabledButton(enabled)
    })

    override fun setData(viewModels: List<Any>) = run(object : ViewCommand<SimpleSelectorView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.setData(viewModels)
    })

    /**
     * Replaying setQuery restores the search text on a new view. The fragment skips the write when
     * the text already matches.
     */
    override fun setQuery(query: String) = run(object : ViewCommand<SimpleSelectorView>("setQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.setQuery(query)
    })

    override fun setConfiguration(config: SimpleConfiguration<SimpleConfigurationParams>) = run(object : ViewCommand<SimpleSelectorView>("setConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.setConfiguration(config)
    })

    override fun changeTopBar(isSearch: Boolean) = run(object : ViewCommand<SimpleSelectorView>("changeTopBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.changeTopBar(isSearch)
    })

    override fun showEnterText(configuration: SimpleConfiguration<SimpleConfigurationParams>) = run(object : ViewCommand<SimpleSelectorView>("showEnterText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SimpleSelectorView) = view.showEnterText(configuration)
    })
}
