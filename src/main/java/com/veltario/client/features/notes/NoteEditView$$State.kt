/*
 * Acts as the Moxy view state for NoteEditView. Each view method wraps its call in a command,
 * records it through beforeApply, forwards the call to every attached view and then calls
 * afterApply. With no views attached it returns right after beforeApply, so the command is left in
 * the queue to be replayed when a view attaches. Each command's strategy decides what is kept:
 * clearInput runs once, while hideKeyboard and fillAlert are appended.
 */
package com.veltario.client.features.notes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi

open class `NoteEditView$$State` : MvpViewState<NoteEditView>(),
        NoteEditView {

    override fun clearInput() {
        val command = ClearInputCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.clearInput()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(fillAlertUi: AlertUi) {
        val command = FillAlertCommand(fillAlertUi)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) {
            return
        }
        for (view in mViews) {
            view.fillAlert(fillAlertUi)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy drops the command after it runs, so a reattached view is not
     * cleared again.
     */
    inner class ClearInputCommand : ViewCommand<NoteEditView>("clearInput", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoteEditView) {
            view.clearInput()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<NoteEditView>("hideKeyboard", AddToEndStrategy::class.java) {
        override fun apply(view: NoteEditView) {
            view.hideKeyboard()
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<NoteEditView>("fillAlert", AddToEndStrategy::class.java) {
        override fun apply(view: NoteEditView) {
            view.fillAlert(ui)
        }
    }
}
