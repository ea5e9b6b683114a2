/*
 * Sits between the presenter and the real views. Each interface call is wrapped in a command
 * object, recorded in the queue under that method's strategy, then forwarded to every attached
 * view. If no view is attached the call returns right after recording, so the queue can replay it
 * later. The inner command classes keep the arguments that the replay needs.
 */
package com.veltario.client.features.profile.personaldata

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi
import java.util.Date

open class `ProfilePersonalDataView$$State` : MvpViewState<ProfilePersonalDataView>(), ProfilePersonalDataView {
    /**
     * Under AddToEndSingle, a newer alert replaces any older queued one, so only the latest alert
     * is replayed, even AlertUi.Empty.
     */
    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<ProfilePersonalDataView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePersonalDataView) {
            view.fillAlert(ui)
        }
    }
    inner class HideKeyboardCommand() : ViewCommand<ProfilePersonalDataView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePersonalDataView) {
            view.hideKeyboard()
        }
    }
    /**
     * Under OneExecution, this command is removed from the queue once it has been applied.
     */
    inner class ShowDataCommand(val data: PersonalDataState) : ViewCommand<ProfilePersonalDataView>("showData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfilePersonalDataView) {
            view.showData(data)
        }
    }
    inner class ShowEmptyNameErrorCommand() : ViewCommand<ProfilePersonalDataView>("showEmptyNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePersonalDataView) {
            view.showEmptyNameError()
        }
    }
    inner class ShowChangeBirthdaySuccessCommand(val birthday: Date) : ViewCommand<ProfilePersonalDataView>("showChangeBirthdaySuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfilePersonalDataView) {
            view.showChangeBirthdaySuccess(birthday)
        }
    }
    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        // beforeApply lets the strategy add this command to the queue, or replace an older one,
        // before any view sees it.
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so the command stays queued; an alert raised while no
        // view is attached reaches the view when it attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.fillAlert(ui)
        }
        // afterApply lets the strategy drop run-once commands, as OneExecution does for showData.
        mViewCommands.afterApply(command)
    }
    /**
     * Same pattern: record first, then forward. A newer hideKeyboard replaces any queued older
     * one.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }
    override fun showData(data: PersonalDataState) {
        val command = ShowDataCommand(data)
        // A showData from the presenter's constructor is recorded here while no view is attached,
        // and it is replayed later.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showData(data)
        }
        mViewCommands.afterApply(command)
    }
    /**
     * Same pattern; only the latest empty-name error stays queued.
     */
    override fun showEmptyNameError() {
        val command = ShowEmptyNameErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showEmptyNameError()
        }
        mViewCommands.afterApply(command)
    }
    /**
     * Same pattern; only the last chosen birthday stays queued for replay.
     */
    override fun showChangeBirthdaySuccess(birthday: Date) {
        val command = ShowChangeBirthdaySuccessCommand(birthday)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showChangeBirthdaySuccess(birthday)
        }
        mViewCommands.afterApply(command)
    }
}
