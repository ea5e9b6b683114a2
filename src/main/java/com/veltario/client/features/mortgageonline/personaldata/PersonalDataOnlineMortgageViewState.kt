/*
 * Lets PersonalDataOnlineMortgageView calls reach views that attach later. Each method wraps its
 * arguments in a command, passes it to the queue's beforeApply, forwards the call to every
 * attached view, and then calls afterApply. With no view attached, the method returns right after
 * beforeApply, so the command waits in the queue and afterApply is skipped. Each command carries
 * its method name and AddToEndSingleStrategy, so a newer call replaces an older one of the same
 * method. For example, two update calls leave only the second list queued, while an
 * updateWithoutBind call stays queued alongside them as a separate entry.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogFieldUi
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

class `PersonalDataOnlineMortgageView$$State` : MvpViewState<PersonalDataOnlineMortgageView>(), PersonalDataOnlineMortgageView {

    override fun update(list: List<ScreenElement>) {
        val command = UpdateCommand(list)
        // beforeApply runs first so the queue already holds the command when no view is present to
        // receive it.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.update(list)
        }

        // Reached only after the call was delivered to at least one view.
        mViewCommands.afterApply(command)
    }

    override fun updateWithoutBind(list: List<ScreenElement>) {
        val command = UpdateWithoutBindCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.updateWithoutBind(list)
        }

        mViewCommands.afterApply(command)
    }

    override fun showCatalogDialogSelector(key: ScreenElementKey, title: Int, values: List<MortgageOnlineCatalogFieldUi>, selected: MortgageOnlineCatalogFieldUi) {
        val command = ShowCatalogDialogSelectorCommand(key, title, values, selected)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCatalogDialogSelector(key, title, values, selected)
        }

        mViewCommands.afterApply(command)
    }

    override fun clearFocus() {
        // This command has no arguments, so the queue holds at most one, and a view attaching
        // later also gets its focus cleared on replay.
        val command = ClearFocusCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.clearFocus()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag "clearFocus" is what the strategy matches on when replacing earlier commands of this
     * method.
     */
    inner class ClearFocusCommand : ViewCommand<PersonalDataOnlineMortgageView>(
            "clearFocus",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: PersonalDataOnlineMortgageView) {
            view.clearFocus()
        }
    }

    /**
     * Captures all four arguments so a replay shows the same picker with the same selection and
     * key.
     */
    inner class ShowCatalogDialogSelectorCommand(
            val key: ScreenElementKey,
            val title: Int,
            val values: List<MortgageOnlineCatalogFieldUi>,
            val selected: MortgageOnlineCatalogFieldUi
    ) : ViewCommand<PersonalDataOnlineMortgageView>(
            "showCatalogDialogSelector",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PersonalDataOnlineMortgageView) {
            view.showCatalogDialogSelector(key, title, values, selected)
        }

    }

    /**
     * Queued under its own name, separate from "update", so the latest call of each is kept
     * independently.
     */
    inner class UpdateWithoutBindCommand(
            val list: List<ScreenElement>
    ) : ViewCommand<PersonalDataOnlineMortgageView>(
            "updateWithoutBind",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PersonalDataOnlineMortgageView) {
            view.updateWithoutBind(list)
        }

    }

    inner class HideKeyboardCommand : ViewCommand<PersonalDataOnlineMortgageView>(
            "hideKeyboard",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PersonalDataOnlineMortgageView) {
            view.hideKeyboard()
        }

    }

    /**
     * Holds the list object passed to update; a replay hands that same list to the newly attached
     * view.
     */
    inner class UpdateCommand(
            val list: List<ScreenElement>
    ) : ViewCommand<PersonalDataOnlineMortgageView>(
            "update",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: PersonalDataOnlineMortgageView) {
            view.update(list)
        }

    }

}
