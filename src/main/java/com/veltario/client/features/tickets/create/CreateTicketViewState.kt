/*
 * Records each presenter call on the create-ticket screen as a command and forwards it to every
 * attached view, so a view that attaches later or is recreated can have the calls replayed. Each
 * method builds its command and passes it to mViewCommands.beforeApply before touching any view,
 * then calls the views directly and finishes with afterApply. Every command here uses
 * AddToEndSingleStrategy, so the queue holds at most one entry per method name, and a new call
 * replaces the earlier one and moves to the end.
 */
package com.veltario.client.features.tickets.create

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

class `CreateTicketView$$State`: MvpViewState<CreateTicketView>(), CreateTicketView {
    /**
     * Keeps the phone so the call can be replayed on a view that attaches later; the tag
     * setClientPhone is what the strategy matches to drop the previous phone.
     */
    inner class SetClientPhoneCommand(val phone: PhoneUi):
        ViewCommand<CreateTicketView>("setClientPhone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateTicketView) {
            view.setClientPhone(phone)
        }
    }

    override fun setClientPhone(phone: PhoneUi) {
        val command = SetClientPhoneCommand(phone)
        // Queued before the empty-view check, so the phone is kept even with no view attached and
        // is applied on the next attach.
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.setClientPhone(phone) }
            // Reached only when at least one view got the call; with no views the return@run skips
            // afterApply.
            mViewCommands.afterApply(command)
        }
    }

    inner class HideKeyboardCommand:
        ViewCommand<CreateTicketView>("hideKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateTicketView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.hideKeyboard() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangeSelectTimeCommand(val value: String):
        ViewCommand<CreateTicketView>("changeSelectTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateTicketView) {
            view.changeSelectTime(value)
        }
    }

    override fun changeSelectTime(value: String) {
        val command = ChangeSelectTimeCommand(value)
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.changeSelectTime(value) }
            mViewCommands.afterApply(command)
        }
    }

    inner class FillAlertCommand(val ui: AlertUi):
        ViewCommand<CreateTicketView>("fillAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateTicketView) {
            view.fillAlert(ui)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.fillAlert(ui) }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetPhoneErrorCommand:
        ViewCommand<CreateTicketView>("setPhoneError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CreateTicketView) {
            view.setPhoneError()
        }
    }

    /**
     * With no arguments, repeated calls collapse into one queued entry, so a reattached view gets
     * the error applied once rather than once per call.
     */
    override fun setPhoneError() {
        val command = SetPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        mViews.run {
            if (isNullOrEmpty()) return@run

            forEach { it.setPhoneError() }
            mViewCommands.afterApply(command)
        }
    }
}
