/*
 * Moxy view state for MortgageBankProgramsView. Each render call becomes a RenderCommand queued
 * with AddToEndSingleStrategy, so only the latest state is kept and replayed to views that attach
 * later. Views already attached get the state right away.
 */
package com.quararo.mortgageui.bankwithprograms

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

internal open class `MortgageBankProgramsView$$State` : MvpViewState<MortgageBankProgramsView>(),
    MortgageBankProgramsView {

    override fun render(state: BankProgramsState) {
        RenderCommand(state).apply {
            mViewCommands.beforeApply(this)
            // afterApply runs only when at least one view is attached.
            if (mViews != null && !mViews.isEmpty()) {
                for (view in mViews) {
                    view.render(state)
                }
                mViewCommands.afterApply(this)
            }
        }
    }

    open inner class RenderCommand internal constructor(
        @JvmField val arg0: BankProgramsState
    ) : ViewCommand<MortgageBankProgramsView>(
        "render",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: MortgageBankProgramsView) {
            view.render(arg0)
        }
    }
}
