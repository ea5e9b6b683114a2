/*
 * Turns every SelectorView call into a ViewCommand named after the method, with its arguments
 * captured. run stores the command, applies it to each attached view and then reports it applied.
 * Under AddToEndSingleStrategy only the latest command of each kind stays stored, so a view that
 * attaches later is replayed just the last title, data, error and so on.
 */
package com.fenritro.selector

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams
import com.veltario.uikit.alert.AlertUi

/**
 * Keeps each SelectorView call as a command for views attached later and passes it on to attached views.
 */
class `SelectorView$$State` : MvpViewState<SelectorView>(), SelectorView {

    /**
     * The order matters. beforeApply stores the command first. With no view attached, the method
     * returns before afterApply, and the stored command waits to be replayed on the next attach.
     */
    private fun run(command: ViewCommand<SelectorView>) {
        // With AddToEndSingleStrategy, the strategy drops any earlier command of the same kind and
        // puts this one at the end of the queue.
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        // Every attached view gets the same command object, so all of them see the same arguments.
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun setConfiguration(configuration: Configuration<ConfigurationParams>) = run(object : ViewCommand<SelectorView>("setConfiguration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.setConfiguration(configuration)
    })

    override fun setTitle(title: String) = run(object : ViewCommand<SelectorView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.setTitle(title)
    })

    override fun showProgress() = run(object : ViewCommand<SelectorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showProgress()
    })

    /**
     * The list and isOnItemClickDependent travel in one command, so a replay never pairs the data
     * with a stale flag.
     */
    override fun showData(data: List<Any>, isOnItemClickDependent: Boolean) = run(object : ViewCommand<SelectorView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showData(data, isOnItemClickDependent)
    })

    /**
     * showProgress, showData, showEmpty and showError are separate kinds. Each keeps its own
     * latest command, so a replay can run several of them in their stored order.
     */
    override fun showEmpty(configuration: Configuration<ConfigurationParams>) = run(object : ViewCommand<SelectorView>("showEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showEmpty(configuration)
    })

    override fun showError(error: Throwable) = run(object : ViewCommand<SelectorView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showError(error)
    })

    /**
     * Show and hide page-loading commands are different kinds. The last of each stays stored and
     * both replay in the order they were last issued.
     */
    override fun showPageLoadingProgress() = run(object : ViewCommand<SelectorView>("showPageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showPageLoadingProgress()
    })

    override fun hidePageLoadingProgress() = run(object : ViewCommand<SelectorView>("hidePageLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.hidePageLoadingProgress()
    })

    override fun showPageLoadingError(error: Throwable) = run(object : ViewCommand<SelectorView>("showPageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.showPageLoadingError(error)
    })

    override fun hidePageLoadingError() = run(object : ViewCommand<SelectorView>("hidePageLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.hidePageLoadingError()
    })

    override fun changeTopBar(isSearch: Boolean) = run(object : ViewCommand<SelectorView>("changeTopBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.changeTopBar(isSearch)
    })

    override fun changeTopBarMode() = run(object : ViewCommand<SelectorView>("changeTopBarMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.changeTopBarMode()
    })

    override fun hideKeyboard() = run(object : ViewCommand<SelectorView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.hideKeyboard()
    })

    override fun fillAlert(alert: AlertUi) = run(object : ViewCommand<SelectorView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectorView) = view.fillAlert(alert)
    })
}
