/*
 * Stands between the presenter and the attached views, forwarding each call and recording it as a
 * command so a later-attached view is brought to the same state. Every method builds a command and
 * lets mViewCommands apply its strategy. It returns early if no view is attached; otherwise it
 * calls each view, then afterApply. Every command uses AddToEndSingleStrategy, which keeps only
 * the newest command of its kind, except callToSpecialist.
 */
package com.veltario.client.features.tickets.detail.documents.nonowner

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.features.tickets.detail.documents.signingcontract.HelpMenu

class `TicketDocumentsNonOwnerView$$State` : MvpViewState<TicketDocumentsNonOwnerView>(), TicketDocumentsNonOwnerView {

    //region ShowLoader command

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // The strategy runs before delivery, so an earlier queued showLoader command is replaced
        // before this one is stored.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and afterApply is skipped, leaving the
        // command queued to be delivered on the next attach.
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.showLoader() }
        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<TicketDocumentsNonOwnerView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.showLoader()
        }
    }

    //endregion

    //region ShowError command

    override fun showError(error: Throwable) {
        // Keeping the Throwable in the command lets a reattached view rebuild the same error
        // placeholder.
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.showError(error) }
        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        @JvmField val error: Throwable,
    ) : ViewCommand<TicketDocumentsNonOwnerView>(
        "showError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.showError(error)
        }
    }

    //endregion

    //region SetDocuments command

    override fun setDocuments(elements: List<Any>) {
        // A newer document list replaces any queued one, so only the latest list is replayed.
        val command = SetDocumentsCommand(elements)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.setDocuments(elements) }
        mViewCommands.afterApply(command)
    }

    inner class SetDocumentsCommand(
        @JvmField val elements: List<Any>,
    ) : ViewCommand<TicketDocumentsNonOwnerView>(
        "setDocuments",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.setDocuments(elements)
        }
    }

    //endregion

    //region CallToSpecialist command

    override fun callToSpecialist(phoneNumber: String) {
        // OneExecutionStateStrategy drops the command once it has reached a view, so reattaching
        // does not dial again. Issued while no view is attached, it waits and is delivered on the
        // next attach.
        val command = CallToSpecialistCommand(phoneNumber)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.callToSpecialist(phoneNumber) }
        mViewCommands.afterApply(command)
    }

    inner class CallToSpecialistCommand(
        @JvmField val phoneNumber: String,
    ) : ViewCommand<TicketDocumentsNonOwnerView>(
        "callToSpecialist",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.callToSpecialist(phoneNumber)
        }
    }

    //endregion

    //region SetTopbarSubtitle command

    override fun setTopbarSubtitle(text: String) {
        // Only the latest subtitle stays queued for views that attach later.
        val command = SetTopbarSubtitleCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.setTopbarSubtitle(text) }
        mViewCommands.afterApply(command)
    }

    inner class SetTopbarSubtitleCommand(
        @JvmField val text: String,
    ) : ViewCommand<TicketDocumentsNonOwnerView>(
        "setTopbarSubtitle",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.setTopbarSubtitle(text)
        }
    }

    //endregion

    //region SetMenu command

    override fun setMenu(menu: HelpMenu) {
        // A new menu replaces any queued setMenu command, so only the newest menu is replayed.
        val command = SetMenuCommand(menu)
        mViewCommands.beforeApply(command)
        if (mViews.isNullOrEmpty()) return
        mViews.forEach { it.setMenu(menu) }
        mViewCommands.afterApply(command)
    }

    inner class SetMenuCommand(
        @JvmField val menu: HelpMenu,
    ) : ViewCommand<TicketDocumentsNonOwnerView>(
        "setMenu",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TicketDocumentsNonOwnerView) {
            view.setMenu(menu)
        }
    }

    //endregion

}
