/*
 * Sits between a presenter and its attached views. Each interface call is wrapped in a command,
 * recorded in mViewCommands, and then forwarded to every attached view. A view that attaches later
 * is brought up to date through each recorded command's apply. Most calls keep only their latest
 * command, while the two keyboard calls use the one-shot strategy, so their command is dropped
 * once it reaches a view.
 */
package com.veltario.client.features.profile.personalspecialist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderUiData

/**
 * Holds no state beyond what MvpViewState provides, and every override follows the same record,
 * dispatch and finish order.
 */
class `PersonalSpecialistView$$State`: MvpViewState<PersonalSpecialistView>(), PersonalSpecialistView {
    
    /**
     * Carries no arguments, and apply replays the empty placeholder on a view that attaches after
     * the call.
     */
    inner class ShowEmptyViewCommand: ViewCommand<PersonalSpecialistView>(
        "showEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.showEmptyView()
        }
        
    }

    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        // beforeApply runs before the attach check, so the command is stored for replay even when
        // nothing is attached; under AddToEndSingleStrategy it replaces any earlier command of the
        // same class.
        mViewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, so the recorded command
        // waits for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each attached view in turn receives the same call the presenter made.
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().showEmptyView()
        }
        // afterApply lets the strategy finish with the command once every view has it; under
        // AddToEndSingleStrategy the command stays recorded.
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the placeholder data, so a view that attaches later gets the same error screen; a
     * newer showError replaces this command in the queue.
     */
    inner class ShowErrorCommand(val placeholderUi: PlaceholderUiData): ViewCommand<PersonalSpecialistView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.showError(placeholderUi)
        }

    }

    override fun showError(placeholderUi: PlaceholderUiData) {
        val command = ShowErrorCommand(placeholderUi)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().showError(placeholderUi)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The specialist is nullable and passed through as is, so a null is recorded and replayed like
     * any other value.
     */
    inner class ShowFoundSpecialistCommand(val specialist: SpecialistPreviewUi?)
        : ViewCommand<PersonalSpecialistView>(
        "showFoundSpecialist",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.showFoundSpecialist(specialist)
        }

    }

    override fun showFoundSpecialist(specialist: SpecialistPreviewUi?) {
        val command = ShowFoundSpecialistCommand(specialist)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().showFoundSpecialist(specialist)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Requires a non-null specialist, and because its class differs from
     * ShowFoundSpecialistCommand, recording one does not replace the other.
     */
    inner class ShowSpecialistCommand(val specialist: SpecialistPreviewUi)
        : ViewCommand<PersonalSpecialistView>(
        "showSpecialist",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.showSpecialist(specialist)
        }

    }

    override fun showSpecialist(specialist: SpecialistPreviewUi) {
        val command = ShowSpecialistCommand(specialist)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().showSpecialist(specialist)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last flag is kept, so a view that attaches later sees the final button state rather
     * than the sequence of toggles.
     */
    inner class ToggleSearchButtonStateCommand(val isEnabled: Boolean)
        : ViewCommand<PersonalSpecialistView>(
        "toggleSearchButtonState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.toggleSearchButtonState(isEnabled)
        }

    }

    override fun toggleSearchButtonState(isEnabled: Boolean) {
        val command = ToggleSearchButtonStateCommand(isEnabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().toggleSearchButtonState(isEnabled)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * configureTopBar and changeTopBar are separate commands, so the latest of each is kept, and
     * both are replayed in the order of their latest calls.
     */
    inner class ConfigureTopBarCommand(val withSearch: Boolean)
        : ViewCommand<PersonalSpecialistView>(
        "configureTopBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.configureTopBar(withSearch)
        }

    }

    override fun configureTopBar(withSearch: Boolean) {
        val command = ConfigureTopBarCommand(withSearch)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().configureTopBar(withSearch)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeTopBarCommand(val isQueryEmpty: Boolean)
        : ViewCommand<PersonalSpecialistView>(
        "changeTopBar",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.changeTopBar(isQueryEmpty)
        }

    }

    override fun changeTopBar(isQueryEmpty: Boolean) {
        val command = ChangeTopBarCommand(isQueryEmpty)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().changeTopBar(isQueryEmpty)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so afterApply removes the command once a view has run it,
     * and later attaches do not replay it.
     */
    inner class ShowKeyboardCommand: ViewCommand<PersonalSpecialistView>(
        "showKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.showKeyboard()
        }

    }

    override fun showKeyboard() {
        val command = ShowKeyboardCommand()
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so with no view attached the keyboard command stays
        // recorded and runs once on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().showKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shares the one-shot behaviour of ShowKeyboardCommand, and because the classes differ, a
     * pending show and a pending hide can both be queued.
     */
    inner class HideKeyboardCommand: ViewCommand<PersonalSpecialistView>(
        "hideKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.hideKeyboard()
        }

    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().hideKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The alert is nullable, and recording a null replaces a previously recorded alert.
     */
    inner class FillAlertCommand(val ui: AlertUi?): ViewCommand<PersonalSpecialistView>(
        "fillAlert",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalSpecialistView) {
            view.fillAlert(ui)
        }

    }

    override fun fillAlert(ui: AlertUi?) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val iter: Iterator<PersonalSpecialistView> = mViews.iterator()
        while (iter.hasNext()) {
            iter.next().fillAlert(ui)
        }
        // Reached only after at least one attached view has received the alert.
        mViewCommands.afterApply(command)
    }
}
