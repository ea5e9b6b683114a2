/*
 * Stands between the presenter and its attached PasswordEditView instances. For each view method
 * there is a ViewCommand subclass that stores the call's arguments and can replay them. Each
 * override records the command in mViewCommands, delivers the call to every attached view, and
 * then reports it as applied. Because commands are kept, a view that attaches later can be brought
 * up to date by replaying them.
 */
package com.veltario.client.features.profile.passwordedit

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.alert.AlertUi

class `PasswordEditView$$State` : MvpViewState<PasswordEditView>(), PasswordEditView {

    /**
     * The command name and strategy class given to ViewCommand decide which queued commands this
     * one replaces.
     */
    class ShowIconOldPasswordCommand(val showIconPassword: Boolean) :
        ViewCommand<PasswordEditView>("showIconOldPassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.showIconOldPassword(showIconPassword)
        }
    }

    /**
     * beforeApply runs first so the command is queued even when no view is attached. The command
     * then waits in mViewCommands for a view to attach.
     */
    override fun showIconOldPassword(showIconPassword: Boolean) {
        val command =
            ShowIconOldPasswordCommand(showIconPassword)
        this.mViewCommands.beforeApply(command)
        // With mViews null or empty the block is skipped, so afterApply runs only after at least
        // one view got the call. The loop variable shadows the outer it and stands for one view on
        // each pass.
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.showIconOldPassword(showIconPassword)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the length with the flag so a replayed call restores the same icon state for that
     * length.
     */
    class ShowIconNewPasswordCommand(val showIconPassword: Boolean,val passwordLength:Int) :
        ViewCommand<PasswordEditView>("showIconNewPassword", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.showIconNewPassword(showIconPassword,passwordLength)
        }
    }

    override fun showIconNewPassword(showIconPassword: Boolean, passwordLength:Int) {
        val command =
            ShowIconNewPasswordCommand(showIconPassword,passwordLength)
        this.mViewCommands.beforeApply(command)
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.showIconNewPassword(showIconPassword,passwordLength)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    class ChangePasswordStyleCommand(val showPasswordText: Boolean,val isOldPassword: Boolean) :
        ViewCommand<PasswordEditView>("changePasswordStyle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.changePasswordStyle(showPasswordText,isOldPassword)
        }
    }

    /**
     * Each call replaces any queued style command, because this command is keyed by its method
     * name alone. After a toggle of each field, only the later one is left for replay.
     */
    override fun changePasswordStyle(showPasswordText: Boolean,isOldPassword: Boolean) {
        val command =
            ChangePasswordStyleCommand(showPasswordText,isOldPassword)
        this.mViewCommands.beforeApply(command)
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.changePasswordStyle(showPasswordText,isOldPassword)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    class SetSaveButtonEnabledCommand(val enabled: Boolean) :
        ViewCommand<PasswordEditView>("setSaveButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.setSaveButtonEnabled(enabled)
        }
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        val command =
            SetSaveButtonEnabledCommand(enabled)
        this.mViewCommands.beforeApply(command)
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.setSaveButtonEnabled(enabled)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The AlertUi kept here may hold the presenter's retry and dismiss lambdas, so a replayed
     * alert still retries the same save.
     */
    class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<PasswordEditView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.fillAlert(ui)
        }
    }

    /**
     * An AlertUi.Empty call takes the place of the queued alert, so a reattached view gets a
     * cleared alert and not a stale one.
     */
    override fun fillAlert(ui: AlertUi) {
        val command =
            FillAlertCommand(ui)
        this.mViewCommands.beforeApply(command)
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.fillAlert(ui)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    class ShowErrorCommand(val exception: Exception) :
        ViewCommand<PasswordEditView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PasswordEditView, ) {
            view.showError(exception)
        }
    }

    /**
     * The exception is stored as the presenter passed it and replayed unchanged to any view that
     * attaches later.
     */
    override fun showError(exception: Exception) {
        val command =
            ShowErrorCommand(exception)
        this.mViewCommands.beforeApply(command)
        this.mViews?.takeIf { it.isNotEmpty() }?.let      {
            for (it in it) {
                it.showError(exception)
            }
            this.mViewCommands.afterApply(command)
        }
    }
}
