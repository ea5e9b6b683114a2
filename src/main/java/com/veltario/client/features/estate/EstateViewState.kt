/*
 * Implements EstateView as a Moxy view state that sits between callers and the attached views.
 * Each method wraps its arguments in a ViewCommand, hands it to mViewCommands.beforeApply,
 * forwards the call to every view in mViews, and then calls afterApply. The inner command classes
 * keep those arguments so the queue can call apply again when a view attaches later. mViews and
 * mViewCommands are inherited from MvpViewState and shared by all methods. The order within each
 * method matters, because OneExecutionStateStrategy drops a command in afterApply, which runs only
 * after some view has actually received it.
 */
package com.veltario.client.features.estate

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.analytics.AnalyticsUi
import com.core.models.data.metro.EstateMetroStation
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.features.estate.egrn.EgrnUi
import com.veltario.client.features.estate.note.Note
import com.veltario.objectsui.statisticsgraph.StatisticView
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount

/**
 * Every override follows the same pattern. A new EstateView method needs a matching override here
 * and a command class that names the same strategy as the interface annotation; otherwise live
 * calls and replayed calls would be handled differently.
 */
class `EstateView$$State` : MvpViewState<EstateView>(), EstateView {
    //region states
    override fun showProgress() {
        // A new command object is created per call. AddToEndSingleStrategy removes a queued
        // command of the same class before adding this one, so only the newest ShowProgressCommand
        // remains.
        val command = ShowProgressCommand()
        // The command is queued before the loop, so the queue holds the call even when no view is
        // attached yet.
        mViewCommands.beforeApply(command)
        // With no view attached, both the loop and afterApply are skipped, and the queued command
        // waits to be applied on attach.
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showProgress()
            }
            // afterApply does nothing further for AddToEndSingleStrategy. For
            // OneExecutionStateStrategy it removes the command that the views just received.
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        // Example: showProgress, hideProgress, showProgress leaves the queue as [HideProgress,
        // ShowProgress], because the second ShowProgressCommand evicts the first. A view attaching
        // afterwards runs hideProgress and then showProgress, so it ends up showing progress.
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.hideProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showError(error: Throwable) {
        // The Throwable stays in the queued command until the next showError call and is passed
        // again to each view that attaches. No other method here removes it, including
        // hideProgress.
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showError(error)
            }
            mViewCommands.afterApply(command)
        }
    }

    //region estate ui
    override fun showEstateObject(estate: EstateUi) {
        // The EstateUi instance itself is kept in the command, so a replay hands the view the same
        // object that was passed here.
        val command = ShowEstateObjectCommand(estate)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showEstateObject(estate)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showSimilarEstates(estates: List<ClientEstateMiniPreviewUi>) {
        // The list is stored as passed, and an empty list is queued and replayed like a full one.
        val command = ShowSimilarEstatesCommand(estates)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showSimilarEstates(estates)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showSimilarEstatesProgress() {
        // showSimilarEstates, showSimilarEstatesProgress and hideSimilarEstates are three separate
        // command classes. All three can sit in the queue at once, and they replay in the order
        // they were last called.
        val command = ShowSimilarEstatesProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showSimilarEstatesProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideSimilarEstates() {
        val command = HideSimilarEstatesCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.hideSimilarEstates()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showFavorite(isFavorite: Boolean) {
        // Only the last flag survives in the queue: showFavorite(true) followed by
        // showFavorite(false) replays just false.
        val command = ShowFavoriteCommand(isFavorite)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showFavorite(isFavorite)
            }
            mViewCommands.afterApply(command)
        }
    }

    //region note
    override fun setNote(note: Note) {
        // After setNote(a), hideNote(), setNote(b), the queue holds [HideNote, SetNote(b)], so a
        // reattached view ends up showing note b.
        val command = SetNoteCommand(note)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.setNote(note)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideNote() {
        val command = HideNoteCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.hideNote()
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region services
    override fun showMortgagePayment(value: String?, mortgageOnline: Boolean) {
        // value may be null, and the null is stored as such. mortgageOnline is stored in the same
        // command, so the next call replaces both together.
        val command = ShowMortgagePaymentCommand(value, mortgageOnline)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showMortgagePayment(value, mortgageOnline)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showFabCallOrPriceBarButton(phone: String) {
        val command = ShowFabCallOrPriceBarButtonCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showFabCallOrPriceBarButton(phone)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showOnMap(estate: EstateUi) {
        // This command keeps its own EstateUi reference, separate from the one held by
        // ShowEstateObjectCommand. The two are replaced independently.
        val command = ShowOnMapCommand(estate)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showOnMap(estate)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region commands
    override fun shareLink(link: String) {
        // OneExecutionStateStrategy adds the command to the queue in beforeApply and removes it
        // only in afterApply. A link shared while no view is attached is therefore delivered once,
        // when a view attaches.
        val command = ShareLinkCommand(link)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.shareLink(link)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun callToPhoneNumber(phoneNumber: String) {
        // OneExecutionStateStrategy does not evict earlier commands. Two calls made before any
        // view attaches leave two commands queued, and both run on attach.
        val command = CallToPhoneNumberCommand(phoneNumber)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.callToPhoneNumber(phoneNumber)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region analytic
    override fun showAnalytic(analytics: AnalyticsUi) {
        // showAnalytic, showErrorLoadAnalytic and hideAnalytic use separate classes, so the one
        // called last wins on replay.
        val command = ShowAnalyticCommand(analytics)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showAnalytic(analytics)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showErrorLoadAnalytic(callback: StatisticView) {
        val command = ShowErrorLoadAnalyticCommand(callback)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showErrorLoadAnalytic(callback)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideAnalytic() {
        val command = HideAnalyticCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.hideAnalytic()
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region metro
    override fun showMetroDescription(metroStations: List<EstateMetroStation>) {
        // The station list is kept as passed; an empty list is queued and replayed the same as a
        // full one.
        val command = ShowMetroDescriptionCommand(metroStations)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showMetroDescription(metroStations)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region specialist
    override fun clearSpecialistFocus() {
        // This command has no arguments and stays in the queue, so every reattached view gets its
        // specialist focus cleared again.
        val command = ClearSpecialistFocusCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.clearSpecialistFocus()
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region views count
    override fun setViewsCount(viewsCountObject: ObjectViewsCount) {
        // Only the latest views count object is kept and replayed.
        val command = SetViewsCountCommand(viewsCountObject)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.setViewsCount(viewsCountObject)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region online consultant
    override fun showOnlineConsultant(show: Boolean) {
        // A later call with the opposite flag evicts the earlier command, so only the last value
        // reaches a re-created view.
        val command = ShowOnlineConsultantCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showOnlineConsultant(show)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region parameters
    override fun changeParametersVisibility(isExpanded: Boolean) {
        // Replaying the last isExpanded value lets a re-created view restore the expanded or
        // collapsed state that was last requested.
        val command = ChangeParametersVisibilityCommand(isExpanded)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.changeParametersVisibility(isExpanded)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region builder ui
    override fun showBookingUi(ui: BookingUi) {
        // The BookingUi from the latest call replaces any earlier one in the queue.
        val command = ShowBookingUiCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showBookingUi(ui)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region EGRN
    override fun expandEgrnBlock() {
        // Expanding is one-shot, unlike showEGRN. A re-created view gets showEGRN replayed but is
        // not expanded again.
        val command = ExpandEgrnBlockCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.expandEgrnBlock()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showEGRN(egrnUi: EgrnUi?) {
        // A null egrnUi is queued as well and evicts an earlier non-null ShowEGRNCommand.
        val command = ShowEGRNCommand(egrnUi)
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.showEGRN(egrnUi)
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region specialists chat
    override fun hideSpecialistsChatButton() {
        // EstateView has no method that shows this button again, so once this command is queued it
        // is replayed on every reattach.
        val command = HideSpecialistsChatButtonCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && mViews.isNullOrEmpty().not()) {
            for (v in mViews) {
                v.hideSpecialistsChatButton()
            }
            mViewCommands.afterApply(command)
        }
    }
    //endregion

    //region commands declaration
    //region states
    inner class ShowProgressCommand : ViewCommand<EstateView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when it replays this command to a view that attaches later. apply
         * must repeat exactly the call that showProgress forwards live.
         */
        override fun apply(v: EstateView) {
            v.showProgress()
        }
    }

    /**
     * The tag string matches the view method name. AddToEndSingleStrategy decides what to evict by
     * command class, not by this tag.
     */
    inner class HideProgressCommand : ViewCommand<EstateView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.hideProgress()
        }
    }

    /**
     * error is held as a property so that every replay passes the same Throwable to the view.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<EstateView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.showError(error)
        }
    }

    //region estate ui
    inner class ShowEstateObjectCommand(val estate: EstateUi) : ViewCommand<EstateView>("showEstateObject", AddToEndSingleStrategy::class.java) {
        /**
         * apply hands over the stored EstateUi unchanged, so a view sees the same object on replay
         * as on the live call.
         */
        override fun apply(v: EstateView) {
            v.showEstateObject(estate)
        }
    }

    inner class ShowSimilarEstatesCommand(val estates: List<ClientEstateMiniPreviewUi>) : ViewCommand<EstateView>("showSimilarEstates", AddToEndSingleStrategy::class.java) {
        /**
         * The list is read from the command at apply time, so a replay uses whatever that list
         * object holds then.
         */
        override fun apply(v: EstateView) {
            v.showSimilarEstates(estates)
        }
    }

    inner class ShowSimilarEstatesProgressCommand : ViewCommand<EstateView>("showSimilarEstatesProgress", AddToEndSingleStrategy::class.java) {
        /**
         * Because this command holds no arguments, replaying it only re-enters the progress state
         * for similar estates.
         */
        override fun apply(v: EstateView) {
            v.showSimilarEstatesProgress()
        }
    }

    inner class HideSimilarEstatesCommand : ViewCommand<EstateView>("hideSimilarEstates", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.hideSimilarEstates()
        }
    }

    inner class ShowFavoriteCommand(val isFavorite: Boolean) : ViewCommand<EstateView>("showFavorite", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // The stored flag is replayed as is: false is passed as false, not skipped.
            v.showFavorite(isFavorite)
        }
    }

    //region note
    inner class SetNoteCommand(val note: Note) : ViewCommand<EstateView>("setNote", AddToEndSingleStrategy::class.java) {
        /**
         * The stored Note is passed back unchanged each time a view attaches.
         */
        override fun apply(v: EstateView) {
            v.setNote(note)
        }
    }

    inner class HideNoteCommand : ViewCommand<EstateView>("hideNote", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.hideNote()
        }
    }
    //endregion

    //region services
    inner class ShowMortgagePaymentCommand(val value: String?, val mortgageOnline: Boolean) : ViewCommand<EstateView>("showMortgagePayment", AddToEndSingleStrategy::class.java) {
        /**
         * The null or non-null value and the online flag are passed back together, exactly as they
         * were received.
         */
        override fun apply(v: EstateView) {
            v.showMortgagePayment(value, mortgageOnline)
        }
    }

    inner class ShowFabCallOrPriceBarButtonCommand(val phone: String) : ViewCommand<EstateView>("showFabCallOrPriceBarButton", AddToEndSingleStrategy::class.java) {
        /**
         * The phone string from the last call is what a reattached view receives.
         */
        override fun apply(v: EstateView) {
            v.showFabCallOrPriceBarButton(phone)
        }
    }

    inner class ShowOnMapCommand(val estate: EstateUi) : ViewCommand<EstateView>("showOnMap", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.showOnMap(estate)
        }
    }
    //endregion

    //region commands
    inner class ShareLinkCommand(val link: String) : ViewCommand<EstateView>("shareLink", OneExecutionStateStrategy::class.java) {
        /**
         * The queue takes the strategy from the class passed to ViewCommand, so
         * OneExecutionStateStrategy above is what makes this command run once. The annotation on
         * EstateView must name the same strategy.
         */
        override fun apply(v: EstateView) {
            v.shareLink(link)
        }
    }

    inner class CallToPhoneNumberCommand(val phoneNumber: String) : ViewCommand<EstateView>("callToPhoneNumber", OneExecutionStateStrategy::class.java) {
        /**
         * Each queued copy of this command is applied once and then removed by afterApply.
         */
        override fun apply(v: EstateView) {
            v.callToPhoneNumber(phoneNumber)
        }
    }
    //endregion

    //region analytic
    inner class ShowAnalyticCommand(val analytics: AnalyticsUi) : ViewCommand<EstateView>("showAnalytic", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // apply passes back the AnalyticsUi stored by the latest showAnalytic call.
            v.showAnalytic(analytics)
        }
    }

    inner class ShowErrorLoadAnalyticCommand(val callback: StatisticView) : ViewCommand<EstateView>("showErrorLoadAnalytic", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // The same StatisticView reference is returned to the view on each replay.
            v.showErrorLoadAnalytic(callback)
        }
    }

    inner class HideAnalyticCommand : ViewCommand<EstateView>("hideAnalytic", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // hideAnalytic carries no data, so replaying it only hides the block again.
            v.hideAnalytic()
        }
    }
    //endregion

    //region metro
    inner class ShowMetroDescriptionCommand(val metroStations: List<EstateMetroStation>) : ViewCommand<EstateView>("showMetroDescription", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // The stored station list is replayed unchanged.
            v.showMetroDescription(metroStations)
        }
    }
    //endregion

    //region specialist
    inner class ClearSpecialistFocusCommand : ViewCommand<EstateView>("clearSpecialistFocus"
            , AddToEndSingleStrategy::class.java) {
        /**
         * The strategy class given above decides that this command stays queued, so every
         * reattached view runs it.
         */
        override fun apply(v: EstateView) {
            v.clearSpecialistFocus()
        }
    }
    //endregion

    //region views count
    inner class SetViewsCountCommand(val viewsCountObject: ObjectViewsCount) : ViewCommand<EstateView>("setViewsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // The stored views count object reaches each reattached view unchanged.
            v.setViewsCount(viewsCountObject)
        }
    }
    //endregion

    //region online consultant
    inner class ShowOnlineConsultantCommand(val show: Boolean) : ViewCommand<EstateView>("showOnlineConsultant", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            // The stored Boolean is replayed as is, so false hides the consultant again after
            // reattach.
            v.showOnlineConsultant(show)
        }
    }
    //endregion

    //region parameters
    inner class ChangeParametersVisibilityCommand(val isExpanded: Boolean) : ViewCommand<EstateView>("changeParametersVisibility",
            AddToEndSingleStrategy::class.java) {
        /**
         * The stored expanded flag is passed back so that the parameters block returns to its last
         * requested state.
         */
        override fun apply(v: EstateView) {
            v.changeParametersVisibility(isExpanded)
        }
    }
    //endregion

    //region builder ui
    inner class ShowBookingUiCommand(val ui: BookingUi) : ViewCommand<EstateView>("showBookingUi", AddToEndSingleStrategy::class.java) {
        /**
         * The stored BookingUi is passed back unchanged on replay.
         */
        override fun apply(v: EstateView) {
            v.showBookingUi(ui)
        }
    }
    //endregion

    //region egrn
    inner class ExpandEgrnBlockCommand : ViewCommand<EstateView>("expandEgrnBlock", OneExecutionStateStrategy::class.java) {
        /**
         * OneExecutionStateStrategy removes this command after its first apply, so it is never
         * replayed a second time.
         */
        override fun apply(v: EstateView) {
            v.expandEgrnBlock()
        }
    }

    /**
     * egrnUi stays nullable, so apply passes a stored null through unchanged.
     */
    inner class ShowEGRNCommand(val egrnUi: EgrnUi?) : ViewCommand<EstateView>("showEGRN", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EstateView) {
            v.showEGRN(egrnUi)
        }
    }
    //endregion

    //region specialists chat
    inner class HideSpecialistsChatButtonCommand : ViewCommand<EstateView>("hideSpecialistsChatButton", AddToEndSingleStrategy::class.java) {
        /**
         * The command holds no data, and replaying it only hides the chat button again.
         */
        override fun apply(v: EstateView) {
            v.hideSpecialistsChatButton()
        }
    }
    //endregion

    //endregion
    //endregion
}
