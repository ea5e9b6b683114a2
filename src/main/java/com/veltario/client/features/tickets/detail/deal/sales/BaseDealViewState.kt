package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `BaseDealView$$State` : MvpViewState<BaseDealView>(), BaseDealView {

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showData(data: List<Any>) {
        val command = ShowDataCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showData(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.call(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openUrl(url)
        }

        mViewCommands.afterApply(command)
    }

    inner class OpenUrlCommand(val url: String) : ViewCommand<BaseDealView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseDealView) {
            view.openUrl(url)
        }
    }

    inner class CallCommand(val phone: String) : ViewCommand<BaseDealView>("call", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseDealView) {
            view.call(phone)
        }
    }

    inner class ShowDataCommand(val ui: List<Any>) : ViewCommand<BaseDealView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseDealView) {
            view.showData(ui)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<BaseDealView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseDealView) {
            view.showError(error)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<BaseDealView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseDealView) {
            view.showLoader()
        }
    }
}
