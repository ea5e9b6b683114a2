/*
 * MVP view-state proxy for MortgageProgramInfoView. Each call is wrapped in a command, recorded in
 * mViewCommands, forwarded to every attached view and then marked as applied. Both commands use
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each name and replays it
 * to views that attach later.
 */
package com.quararo.mortgageui.program

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.mortgage.program.MortgageProgramInfo

class `MortgageProgramInfoView$$State` : MvpViewState<MortgageProgramInfoView>(), MortgageProgramInfoView {
    override fun showProgramInfo(programInfo: MortgageProgramInfo) {
        val command = ShowProgramInfoCommand(programInfo)
        mViewCommands.beforeApply(command)

        // With no attached view, the method returns after beforeApply and skips afterApply, while
        // the command stays queued.
        if (mViews == null || mViews.isEmpty()) return

        for (mView in mViews!!) {
            mView.showProgramInfo(programInfo)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeMortgageOnlineVisibility() {
        val command = ChangeMortgageOnlineVisibilityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (mView in mViews!!) {
            mView.changeMortgageOnlineVisibility()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Keeps its argument so that a replay passes the same program info.
     */
    inner class ShowProgramInfoCommand(val arg0: MortgageProgramInfo) :
        ViewCommand<MortgageProgramInfoView>(
            "showProgramInfo",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProgramInfoView) {
            mvpView.showProgramInfo(arg0)
        }
    }

    inner class ChangeMortgageOnlineVisibilityCommand :
        ViewCommand<MortgageProgramInfoView>(
            "changeMortgageOnlineVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: MortgageProgramInfoView) {
            mvpView.changeMortgageOnlineVisibility()
        }
    }
}
