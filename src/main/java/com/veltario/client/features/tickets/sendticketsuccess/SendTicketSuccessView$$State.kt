/*
 * Acts as Moxy's view-state proxy for SendTicketSuccessView. Each method wraps the call in a
 * command and registers it with mViewCommands before applying it. It then forwards the call to
 * every attached view and marks the command applied. With no views attached, it returns right
 * after beforeApply, so the command stays queued and is replayed when a view attaches.
 * AddToEndSingleStrategy keeps only the latest command per tag, so a newer title replaces an older
 * one.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand

open class `SendTicketSuccessView$$State`: MvpViewState<SendTicketSuccessView>(), SendTicketSuccessView {
    override fun updateButtonTitle(title: String) {
        val mViewCommand = UpdateButtonTitleCommand(title)
        mViewCommands.beforeApply(mViewCommand)

        // If this returns early, afterApply is skipped; the command stays pending for views that
        // attach later.
        if (mViews.isNullOrEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.updateButtonTitle(title)
        }

        mViewCommands.afterApply(mViewCommand)
    }

    override fun updateTicketMessage(isAuthorized: Boolean) {
        val mViewCommand = UpdateTicketMessageCommand(isAuthorized)
        mViewCommands.beforeApply(mViewCommand)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (mView in mViews) {
            mView.updateTicketMessage(isAuthorized)
        }

        mViewCommands.afterApply(mViewCommand)
    }

    /**
     * The "updateTicketMessage" tag is what the strategy uses to find and replace an earlier
     * command of this kind.
     */
    inner class UpdateTicketMessageCommand(val isAuthorized: Boolean) : ViewCommand<SendTicketSuccessView>("updateTicketMessage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SendTicketSuccessView) {
            mvpView.updateTicketMessage(isAuthorized)
        }
    }

    inner class UpdateButtonTitleCommand(val value: String) : ViewCommand<SendTicketSuccessView>("updateButtonTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: SendTicketSuccessView) {
            mvpView.updateButtonTitle(value)
        }
    }
}
