/*
 * Stands between a presenter and its GiftFlatView instances: each interface call becomes a
 * ViewCommand that is first recorded in the shared mViewCommands queue and then forwarded to every
 * currently attached view. Recording happens before the check for attached views, so calls made
 * while no view is attached are not lost; they wait in the queue and are replayed through each
 * command's apply when a view attaches. Every command uses AddToEndSingleStrategy, so the queue
 * holds at most one command of each class, the newest, placed at the end.
 */
package com.veltario.client.features.giftflat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.office.OfficePhone
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState

class `GiftFlatView$$State` : MvpViewState<GiftFlatView>(), GiftFlatView {

    override fun showProgress() {
        val command = ShowProgressCommand()
        // Recording comes first so the command survives in the queue even when the early return
        // below fires; with AddToEndSingleStrategy any earlier ShowProgressCommand is dropped
        // here.
        mViewCommands.beforeApply(command)

        // With no views attached the call ends here without afterApply, leaving the command queued
        // for replay to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views are called directly here, not through command.apply, but they receive the
        // same call.
        for (view in mViews) {
            view.showProgress()
        }

        // afterApply lets the strategy adjust the queue once delivery is done.
        mViewCommands.afterApply(command)
    }

    /**
     * Progress, content and error stub are three separate command classes, so the queue can hold
     * one of each; replay runs them in queued order, so the one called most recently is applied
     * last.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showContent()
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorStub(error: Throwable) {
        // The Throwable is kept inside the queued command, so a view that attaches later receives
        // the same error object.
        val command = ShowErrorStubCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorStub(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoAboutGiftFlat(giftFlat: GiftFlatSimpleView) {
        // Only the newest GiftFlatSimpleView survives in the queue: calling this with item A and
        // then item B leaves just the command for B to be replayed.
        val command = ShowInfoAboutGiftFlatCommand(giftFlat)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoAboutGiftFlat(giftFlat)
        }

        mViewCommands.afterApply(command)
    }

    override fun showSupportPhone(phone: OfficePhone) {
        val command = ShowSupportPhoneCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSupportPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun setNotification(giftFlatNotification: Boolean) {
        // The Boolean is captured in the command; calling with true and then false leaves a single
        // queued SetNotificationCommand holding false.
        val command = SetNotificationCommand(giftFlatNotification)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNotification(giftFlatNotification)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the notification layout are separate classes: show, hide, show leaves the
     * queue as hide then show, since the second show removes the first and goes to the end, so
     * replay ends with the layout shown.
     */
    override fun showNotificationLayout() {
        val command = ShowNotificationLayoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNotificationLayout()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideNotificationLayout() {
        val command = HideNotificationLayoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideNotificationLayout()
        }

        mViewCommands.afterApply(command)
    }

    override fun showTicketsView(state: GiftFlatTicketState) {
        // The latest GiftFlatTicketState replaces any earlier one in the queue.
        val command = ShowTicketsViewCommand(state)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showTicketsView(state)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The two ticket stubs and hideStubForTickets are three command classes; after
     * showUnauthorizedStubForTickets and then hideStubForTickets both stay queued, and replay
     * shows the stub and then hides it.
     */
    override fun showUnauthorizedStubForTickets() {
        val command = ShowUnauthorizedStubForTicketsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUnauthorizedStubForTickets()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPhoneNotAttachedStubForTickets() {
        val command = ShowPhoneNotAttachedStubForTicketsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPhoneNotAttachedStubForTickets()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideStubForTickets() {
        val command = HideStubForTicketsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideStubForTickets()
        }

        mViewCommands.afterApply(command)
    }

    override fun setUserPhone(userPhone: String) {
        // The phone text is kept as given; a later call replaces the queued value.
        val command = SetUserPhoneCommand(userPhone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserPhone(userPhone)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorInvalidPhone() {
        // Once called, this command stays queued and is replayed on every later attach; only a new
        // call to this method removes it, and that call queues a fresh one.
        val command = ShowErrorInvalidPhoneCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorInvalidPhone()
        }

        mViewCommands.afterApply(command)
    }

    override fun formatPhoneNumberBy(formatter: PhoneNumberFormatter) {
        // The formatter passed in is held by the queued command and handed again to each view that
        // attaches.
        val command = FormatPhoneNumberByCommand(formatter)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.formatPhoneNumberBy(formatter)
        }

        mViewCommands.afterApply(command)
    }

    override fun setCleaningError() {
        // Queued independently of ShowErrorInvalidPhoneCommand, so both may be replayed, in the
        // order they were last called.
        val command = SetCleaningErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCleaningError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one call and re-invokes the matching view method in apply during
     * replay; the tag string names the method, while AddToEndSingleStrategy decides replacement by
     * command class.
     */
    inner class ShowErrorStubCommand(val error: Throwable): ViewCommand<GiftFlatView>("showErrorStub", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showErrorStub(error)
        }

    }

    /**
     * Carries no data, so only where the newest instance sits in the queue affects replay.
     */
    inner class ShowProgressCommand: ViewCommand<GiftFlatView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showProgress()
        }

    }

    inner class ShowContentCommand: ViewCommand<GiftFlatView>("showContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showContent()
        }

    }

    /**
     * Replay passes the same giftFlat argument that the presenter supplied.
     */
    inner class ShowInfoAboutGiftFlatCommand(val giftFlat: GiftFlatSimpleView): ViewCommand<GiftFlatView>("showInfoAboutGiftFlat", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showInfoAboutGiftFlat(giftFlat)
        }

    }

    inner class ShowSupportPhoneCommand(val phone: OfficePhone): ViewCommand<GiftFlatView>("showSupportPhone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showSupportPhone(phone)
        }

    }

    inner class SetNotificationCommand(val giftFlatNotification: Boolean) : ViewCommand<GiftFlatView>("setNotification", AddToEndSingleStrategy::class.java ) {

        override fun apply(view: GiftFlatView) {
            view.setNotification(giftFlatNotification)
        }

    }

    inner class ShowNotificationLayoutCommand: ViewCommand<GiftFlatView>("showNotificationLayout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showNotificationLayout()
        }

    }

    inner class HideNotificationLayoutCommand: ViewCommand<GiftFlatView>("hideNotificationLayout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.hideNotificationLayout()
        }

    }

    /**
     * apply hands the view the stored GiftFlatTicketState, the newest one passed to
     * showTicketsView.
     */
    inner class ShowTicketsViewCommand(val state: GiftFlatTicketState): ViewCommand<GiftFlatView>("showTicketsView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showTicketsView(state)
        }

    }

    inner class ShowUnauthorizedStubForTicketsCommand: ViewCommand<GiftFlatView>("showUnauthorizedStubForTickets", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showUnauthorizedStubForTickets()
        }

    }


    inner class ShowPhoneNotAttachedStubForTicketsCommand: ViewCommand<GiftFlatView>("showPhoneNotAttachedStubForTickets", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showPhoneNotAttachedStubForTickets()
        }

    }


    inner class HideStubForTicketsCommand: ViewCommand<GiftFlatView>("hideStubForTickets", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.hideStubForTickets()
        }

    }

    inner class SetUserPhoneCommand(val userPhone: String): ViewCommand<GiftFlatView>("setUserPhone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.setUserPhone(userPhone)
        }

    }

    inner class ShowErrorInvalidPhoneCommand: ViewCommand<GiftFlatView>("showErrorInvalidPhone", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.showErrorInvalidPhone()
        }

    }

    inner class FormatPhoneNumberByCommand(val phoneNumberFormatter: PhoneNumberFormatter):
            ViewCommand<GiftFlatView>("formatPhoneNumberBy", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.formatPhoneNumberBy(phoneNumberFormatter)
        }

    }

    /**
     * Replaying it only repeats the parameterless call on the view.
     */
    inner class SetCleaningErrorCommand: ViewCommand<GiftFlatView>("setCleaningError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GiftFlatView) {
            view.setCleaningError()
        }

    }
}
