/*
 * Acts as the presenter's viewState. It records each view call as a command and forwards it to
 * every attached view. Each method first hands its command to the command queue, then calls the
 * views. After delivery it lets the queue apply the command's strategy. Attaching views receive
 * queued commands later, in order.
 */
package com.veltario.client.features.electonicregistration

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone

class `ElectronicRegistrationView$$State` : MvpViewState<ElectronicRegistrationView>(), ElectronicRegistrationView {

    override fun showPhone(phone: OfficePhone) {

        val command = ShowPhoneCommand(phone);

        // The command is recorded before delivery. With no view attached, the early return skips
        // afterApply, so the command stays queued for the next view.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPhone(phone)
        }
        mViewCommands.afterApply(command)
    }

    override fun tryToCallOn(phoneNumber: String) {
        val command = TryToCallOnCommand(phoneNumber);

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.tryToCallOn(phoneNumber)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, afterApply drops the command once delivered, so a call is
     * not started again when a view reattaches.
     */
    inner class TryToCallOnCommand constructor(val phoneNumber: String) :
        ViewCommand<ElectronicRegistrationView>("tryToCallOn", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ElectronicRegistrationView) {
            mvpView.tryToCallOn(phoneNumber)
        }
    }


    /**
     * AddToEndSingle keeps only the latest showPhone, so a reattached view gets the current phone
     * once.
     */
    inner class ShowPhoneCommand constructor(val phone: OfficePhone) :
        ViewCommand<ElectronicRegistrationView>("showPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ElectronicRegistrationView) {
            mvpView.showPhone(phone)
        }
    }
}
