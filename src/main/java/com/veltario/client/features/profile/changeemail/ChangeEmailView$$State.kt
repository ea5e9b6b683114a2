/*
 * Stands between the presenter and the attached views. Each ChangeEmailView call is wrapped in a
 * command, recorded with beforeApply, sent to every attached view, and then passed to afterApply.
 * The command's strategy decides what is kept for views that attach later. showEmail uses
 * one-execution, while the caption, alert and keyboard commands use add-to-end-single, which keeps
 * only the latest of each.
 */
package com.veltario.client.features.profile.changeemail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi

class `ChangeEmailView$$State` : MvpViewState<ChangeEmailView>(),
    ChangeEmailView {

    override fun showEmail(email: String?) {
        val command = ShowEmailCommand(email)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, which leaves the command
        // queued for replay on attach, and the other methods work the same way.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmail(email)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmailCaption(captionId: Int) {
        val command = ShowEmailCaptionCommand(captionId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()){
            return
        }
        for (view in mViews) view.showEmailCaption(captionId)
        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()){
            return
        }
        for (view in mViews) view.fillAlert(ui)
        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()){
            return
        }
        for (view in mViews) view.hideKeyboard()
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution means afterApply drops the command once a view has run it, so a reattached
     * view does not get the email text again.
     */
    inner class ShowEmailCommand(val email: String?) :
        ViewCommand<ChangeEmailView>("showEmail", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showEmail(email)
        }
    }

    /**
     * Add-to-end-single keeps only the newest caption, so a reattached view shows the last error
     * again.
     */
    inner class ShowEmailCaptionCommand(val captionId: Int) :
        ViewCommand<ChangeEmailView>("showEmailCaption", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.showEmailCaption(captionId)
        }
    }

    /**
     * The alert command is kept the same way, so a reattached view gets the latest alert, which is
     * AlertUi.Empty after it was closed.
     */
    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<ChangeEmailView>("fillAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.fillAlert(ui)
        }
    }

    /**
     * This command is also kept, so a reattached view hides the keyboard again.
     */
    inner class HideKeyboardCommand : ViewCommand<ChangeEmailView>("hideKeyboard",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangeEmailView) {
            view.hideKeyboard()
        }
    }
}
