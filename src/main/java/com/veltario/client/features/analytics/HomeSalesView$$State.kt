/*
 * Sits between HomeSalesPresenter and its attached views, recording each call as a command object.
 * Each show method first hands its command to the command queue, then forwards the call to every
 * attached view and marks the command applied. All three commands use AddToEndStrategy, so each is
 * appended to the history that a newly attached view is given.
 */
package com.veltario.client.features.analytics

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.veltario.client.data.network.analytics.HomeSalesUi

open class `HomeSalesView$$State` : MvpViewState<HomeSalesView>(), HomeSalesView {
    override fun showLoader() {
        ShowLoaderCommand().apply {
            mViewCommands.beforeApply(this)
            val views = mViews
            // With no attached view the call stops here, after beforeApply has stored the command
            // but before afterApply runs, so the command can still reach views that attach later.
            if (views == null || views.isEmpty()) return
            for (view in views) view.showLoader()
            mViewCommands.afterApply(this)
        }
    }

    override fun showSales(salesList: List<HomeSalesUi>) {
        ShowSalesCommand(salesList).apply {
            mViewCommands.beforeApply(this)
            val views = mViews
            if (views == null || views.isEmpty()) return
            for (view in views) view.showSales(salesList)
            mViewCommands.afterApply(this)
        }
    }

    override fun showError(error: Throwable) {
        ShowErrorCommand(error).apply {
            mViewCommands.beforeApply(this)
            val views = mViews
            if (views == null || views.isEmpty()) return
            for (view in views) view.showError(error)
            mViewCommands.afterApply(this)
        }
    }

    inner class ShowLoaderCommand
        : ViewCommand<HomeSalesView>("showLoader", AddToEndStrategy::class.java) {

        override fun apply(view: HomeSalesView) {
            view.showLoader()
        }
    }

    inner class ShowSalesCommand(val salesList: List<HomeSalesUi>)
        : ViewCommand<HomeSalesView>("showSales", AddToEndStrategy::class.java) {

        override fun apply(view: HomeSalesView) {
            view.showSales(salesList)
        }
    }

    inner class ShowErrorCommand(val error: Throwable)
        : ViewCommand<HomeSalesView>("showError", AddToEndStrategy::class.java) {

        override fun apply(view: HomeSalesView) {
            view.showError(error)
        }
    }
}
