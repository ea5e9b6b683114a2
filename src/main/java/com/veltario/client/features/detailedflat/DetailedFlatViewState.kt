/*
 * Records the presenter's calls to DetailedFlatView and forwards them to every attached view. Each
 * method wraps its arguments in a command and passes it to the command queue before and after
 * dispatch. The inner command classes replay the call when a view attaches. The strategy class
 * each command carries decides whether it replaces an earlier command or is dropped after one run,
 * so these strategies must stay in line with the annotations on DetailedFlatView.
 */
package com.veltario.client.features.detailedflat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.newcomplex.NewComplex
import com.veltario.uikit.alert.AlertUi

class `DetailedFlatView$$State` : MvpViewState<DetailedFlatView>(), DetailedFlatView {

    override fun showFlat(flat: DetailedFlatsUi) {
        val showFlatCommand = ShowFlatCommand(flat)
        // The command is queued before the view check, so it is stored even with no view attached
        // and reaches a view once one attaches.
        mViewCommands.beforeApply(showFlatCommand)

        // With no view attached the method ends here and skips afterApply, so the command stays in
        // the queue for replay.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showFlat(flat)
        }

        // beforeApply has already replaced any earlier showFlat in the queue; afterApply lets the
        // strategy act after delivery and leaves this command queued for later replay.
        this.mViewCommands.afterApply(showFlatCommand)
    }

    override fun showProgress() {
        // Progress, error and flat are distinct commands, so a queued showProgress does not remove
        // a queued showFlat or showLoadingError; on reattach they replay in the order they were
        // last issued.
        val showProgressCommand = ShowProgressCommand()
        mViewCommands.beforeApply(showProgressCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showProgress()
        }

        this.mViewCommands.afterApply(showProgressCommand)
    }

    override fun showLoadingError(error: Throwable) {
        val showLoadingErrorCommand = ShowLoadingErrorCommand(error)
        mViewCommands.beforeApply(showLoadingErrorCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showLoadingError(error)
        }

        this.mViewCommands.afterApply(showLoadingErrorCommand)
    }

    override fun showFlatNewComplexBlock(newComplex: NewComplex) {
        val showFlatNewComplexBlockCommand = ShowFlatNewComplexBlockCommand(newComplex)
        mViewCommands.beforeApply(showFlatNewComplexBlockCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showFlatNewComplexBlock(newComplex)
        }

        this.mViewCommands.afterApply(showFlatNewComplexBlockCommand)
    }

    override fun shareLink(link: String) {
        val shareLinkCommand = ShareLinkCommand(link)
        // ShareLinkCommand uses OneExecutionStateStrategy: if a view is attached, the link is
        // shared once and afterApply drops the command; if not, the command waits in the queue and
        // runs once on the next attach.
        mViewCommands.beforeApply(shareLinkCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.shareLink(link)
        }

        this.mViewCommands.afterApply(shareLinkCommand)
    }

    /**
     * Only the most recent count is kept for replay; for example, calls with 3 and then 5 leave a
     * single command that restores 5.
     */
    override fun setNotification(messagesCount: Int) {
        val setNotificationCommand = SetNotificationCommand(messagesCount)
        mViewCommands.beforeApply(setNotificationCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setNotification(messagesCount)
        }

        this.mViewCommands.afterApply(setNotificationCommand)
    }

    override fun showAnotherFlats(isVisible: Boolean) {
        val showAnotherFlatsCommand = ShowAnotherFlatsCommand(isVisible)
        mViewCommands.beforeApply(showAnotherFlatsCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showAnotherFlats(isVisible)
        }

        this.mViewCommands.afterApply(showAnotherFlatsCommand)
    }

    /**
     * The command stores the list it was given and replays it unchanged; sorting the items into
     * Favorite-then-Compare order is up to the caller.
     */
    override fun setActionsSection(sectionItemList: List<DetailedFlatSectionItem>) {
        val setActionsSectionCommand = SetActionsSectionCommand(sectionItemList)
        mViewCommands.beforeApply(setActionsSectionCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setActionsSection(sectionItemList)
        }

        this.mViewCommands.afterApply(setActionsSectionCommand)
    }

    override fun fillAlert(ui: AlertUi) {
        val fillAlertCommand = FillAlertCommand(ui)
        mViewCommands.beforeApply(fillAlertCommand)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.fillAlert(ui)
        }

        this.mViewCommands.afterApply(fillAlertCommand)
    }

    /**
     * Each command carries a tag naming the view method plus its strategy class, and apply repeats
     * the call on a view that is being restored.
     */
    inner class ShowFlatCommand(val flat: DetailedFlatsUi) : ViewCommand<DetailedFlatView>(
            "showFlat", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.showFlat(flat)
        }
    }

    inner class ShowProgressCommand : ViewCommand<DetailedFlatView>(
            "showProgress", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.showProgress()
        }
    }

    inner class ShowLoadingErrorCommand(val error: Throwable) : ViewCommand<DetailedFlatView>(
            "showLoadingError", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.showLoadingError(error)
        }
    }

    inner class ShowFlatNewComplexBlockCommand(val newComplex: NewComplex) : ViewCommand<DetailedFlatView>(
            "showFlatNewComplexBlock", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.showFlatNewComplexBlock(newComplex)
        }
    }

    /**
     * This strategy must match the OneExecution annotation on DetailedFlatView.shareLink, or the
     * link would be shared again on each reattach.
     */
    inner class ShareLinkCommand(val link: String) : ViewCommand<DetailedFlatView>(
            "shareLink", OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.shareLink(link)
        }
    }

    inner class SetNotificationCommand(val messagesCount: Int) : ViewCommand<DetailedFlatView>(
            "setNotification", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.setNotification(messagesCount)
        }
    }

    inner class ShowAnotherFlatsCommand(val isVisible: Boolean) : ViewCommand<DetailedFlatView>(
            "showAnotherFlats", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.showAnotherFlats(isVisible)
        }
    }

    inner class SetActionsSectionCommand(val sectionItemList: List<DetailedFlatSectionItem>) :
            ViewCommand<DetailedFlatView>("setActionsSection", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DetailedFlatView) {
            view.setActionsSection(sectionItemList)
        }
    }

    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<DetailedFlatView>(
            "fillAlert", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: DetailedFlatView) {
            view.fillAlert(ui)
        }
    }
}
