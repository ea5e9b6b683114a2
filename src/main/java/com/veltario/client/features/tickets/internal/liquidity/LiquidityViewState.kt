/*
 * Moxy view state that sits between the presenter and its attached views. Each call is wrapped in
 * a command, recorded in the command queue and forwarded to every attached view. All three
 * commands use AddToEndStrategy, so the queue keeps each one in call order and can replay them to
 * a view that attaches later.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `LiquidityView$$State` : MvpViewState<LiquidityView>(), LiquidityView {

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached. afterApply runs only after the command has actually been delivered.
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.showLoader() }
        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error = error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.showError(error = error) }
        mViewCommands.afterApply(command)
    }

    override fun showContent(liquidityUI: LiquidityUI?) {
        val command = ShowContentCommand(liquidityUI = liquidityUI)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.showContent(liquidityUI = liquidityUI) }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<LiquidityView>("showError", AddToEndStrategy::class.java) {
        override fun apply(view: LiquidityView) = view.showError(error = error)
    }

    inner class ShowLoaderCommand : ViewCommand<LiquidityView>("showLoader", AddToEndStrategy::class.java) {
        override fun apply(view: LiquidityView) = view.showLoader()
    }

    inner class ShowContentCommand(
        val liquidityUI: LiquidityUI?
    ) : ViewCommand<LiquidityView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(view: LiquidityView) = view.showContent(liquidityUI = liquidityUI)
    }

}
