/*
 * Records every call a presenter makes on NewComplexView and forwards it to each attached view, so
 * a view that attaches later, for example after a configuration change, gets the screen state
 * replayed. Each override wraps its arguments in a matching ViewCommand, hands it to the shared
 * mViewCommands queue, applies it to the views in mViews and then lets the queue finish it. The
 * strategy class given to each command decides what the queue keeps: AddToEndSingleStrategy keeps
 * only the newest command of that class, OneExecutionStateStrategy keeps a command until it has
 * run once, and SkipStrategy keeps nothing.
 */
package com.veltario.client.features.newcomplex

import android.graphics.Bitmap
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.core.models.data.chat.UnreadedMessagesCounter
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.veltario.client.data.database.feedback.NewComplexFeedback
import com.veltario.client.features.estate.note.Note
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.quararo.map.view.YandexMapPoint

/**
 * mViewCommands and mViews come from MvpViewState; mViews holds the currently attached views and
 * may be null or empty, while mViewCommands outlives them and is what gets replayed on attach. The
 * class must implement every method of NewComplexView and BaseNewComplexView, so each new
 * interface method needs an override here plus an inner command class following the same three
 * steps.
 */
class `NewComplexView$$State` : MvpViewState<NewComplexView>(), NewComplexView {

    override fun setNote(note: Note?) {
        val command = SetNoteCommand(note)
        // The command is queued before any view sees it, so the strategy can first drop older
        // commands of the same class; this must stay ahead of the early return or a call made with
        // no view attached would never reach the queue.
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so a
        // OneExecutionStateStrategy command such as CallCommand stays queued and runs once when
        // the next view attaches, instead of being discarded unseen.
        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.setNote(note) }

        // afterApply is where the strategy removes commands that only needed to run once; for
        // AddToEndSingleStrategy commands such as SetNoteCommand it leaves the queue as it is, so
        // the note is replayed to later views.
        mViewCommands.afterApply(command)
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.call(phone) }

        mViewCommands.afterApply(command)
    }

    override fun showProgressFeedback() {
        val command = ShowProgressFeedbackCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showProgressFeedback() }

        mViewCommands.afterApply(command)
    }

    override fun showFeedbackContent(feedback: NewComplexFeedback) {
        val command = ShowFeedbackContentCommand(feedback)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showFeedbackContent(feedback) }

        mViewCommands.afterApply(command)
    }

    override fun showErrorFeedback(error: Throwable) {
        val command = ShowErrorFeedbackCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showErrorFeedback(error) }

        mViewCommands.afterApply(command)
    }

    override fun showPosts(data: List<FeedbackUi>) {
        val command = ShowPostsCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showPosts(data) }

        mViewCommands.afterApply(command)
    }

    override fun setNotification(data: List<UnreadedMessagesCounter>) {
        val command = SetNotificationCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.setNotification(data) }

        mViewCommands.afterApply(command)
    }

    override fun changeBannerVisibility(gone: Boolean) {
        val command = ChangeBannerVisibilityCommand(gone)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.changeBannerVisibility(gone) }

        mViewCommands.afterApply(command)
    }

    /**
     * OpenMenuEditingCommand uses SkipStrategy, so nothing is stored: if no view is attached at
     * this moment the request is dropped and a later view never sees it.
     */
    override fun openMenuEditing(id: Long) {
        val command = OpenMenuEditingCommand(id)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.openMenuEditing(id) }

        mViewCommands.afterApply(command)
    }

    override fun changeButtonVisibility(toVisibility: Boolean) {
        val command = ChangeButtonVisibilityCommand(toVisibility)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.changeButtonVisibility(toVisibility) }

        mViewCommands.afterApply(command)
    }

    override fun tryOpenLink(link: String) {
        val command = TryOpenLinkCommand(link)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.tryOpenLink(link) }

        mViewCommands.afterApply(command)
    }

    /**
     * The overrides from here on implement the methods inherited from BaseNewComplexView and go
     * through the same queue as those declared in NewComplexView.
     */
    override fun showNewComplex(ui: BaseNewComplexUi) {
        val command = ShowNewComplexCommand(ui)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showNewComplex(ui) }

        mViewCommands.afterApply(command)
    }

    override fun showListMetroStation(stations: List<EstateMetroStation>) {
        val command = ShowListMetroStationCommand(stations)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showListMetroStation(stations) }

        mViewCommands.afterApply(command)
    }

    /**
     * ShowSchemeCommand holds the Bitmap in the queue, so the image stays referenced until a later
     * showScheme call replaces that command.
     */
    override fun showScheme(bitmap: Bitmap, lands: List<NewHouseLand>) {
        val command = ShowSchemeCommand(bitmap, lands)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showScheme(bitmap, lands) }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress use different command classes, so both can sit in the queue;
     * calling showProgress, hideProgress, showProgress leaves [HideProgress, ShowProgress],
     * because the second showProgress removes the first and appends itself, and a newly attached
     * view ends up showing progress.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showProgress() }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.hideProgress() }

        mViewCommands.afterApply(command)
    }

    override fun showLoadingError(e: Throwable) {
        val command = ShowLoadingErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showLoadingError(e) }

        mViewCommands.afterApply(command)
    }

    override fun showOnMap(poiPoint: List<com.quararo.map.view.YandexMapPoint>) {
        val command = ShowOnMapCommand(poiPoint)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showOnMap(poiPoint) }

        mViewCommands.afterApply(command)
    }

    override fun showSchemeProgress() {
        val command = ShowSchemeProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showSchemeProgress() }

        mViewCommands.afterApply(command)
    }

    override fun hideMap() {
        val command = HideMapCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.hideMap() }

        mViewCommands.afterApply(command)
    }

    override fun hideGenplan() {
        val command = HideGenplanCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.hideGenplan() }

        mViewCommands.afterApply(command)
    }

    override fun showFeatureSheet(characteristic: NewComplexCharacteristic) {
        val command = ShowFeatureSheetCommand(characteristic)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.showFeatureSheet(characteristic) }

        mViewCommands.afterApply(command)
    }

    override fun loadScheme(schemeUrl: String, lands: List<NewHouseLand>) {
        val command = LoadSchemeCommand(schemeUrl, lands)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.loadScheme(schemeUrl, lands) }

        mViewCommands.afterApply(command)
    }

    override fun shareLink(link: String) {
        val command = ShareLinkCommand(link)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return
        mViews?.let { for (view in it) view.shareLink(link) }

        mViewCommands.afterApply(command)
    }


    /**
     * Because this command runs once and is then removed, a view recreated afterwards is not asked
     * to share the link again.
     */
    inner class ShareLinkCommand(val link: String) :
        ViewCommand<NewComplexView>("shareLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.shareLink(link)
        }
    }

    /**
     * Unlike ShowSchemeCommand this runs only once, so a recreated view does not receive the
     * scheme URL again; only a ShowSchemeCommand, if one was issued, is replayed.
     */
    inner class LoadSchemeCommand(
        val scheme: String,
        val lands: List<NewHouseLand>
    ) : ViewCommand<NewComplexView>("loadScheme", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.loadScheme(scheme, lands)
        }
    }

    inner class ShowFeatureSheetCommand(val characteristic: NewComplexCharacteristic) :
        ViewCommand<NewComplexView>(
            "showFeatureSheet",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: NewComplexView) {
            view.showFeatureSheet(characteristic)
        }
    }

    /**
     * Commands without arguments such as this one and HideMapCommand keep a single entry each, so
     * every view that attaches later is told to hide it again during replay.
     */
    inner class HideGenplanCommand :
        ViewCommand<NewComplexView>("hideGenplan", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.hideGenplan()
        }
    }

    inner class HideMapCommand :
        ViewCommand<NewComplexView>("hideMap", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.hideMap()
        }
    }

    inner class ShowSchemeProgressCommand :
        ViewCommand<NewComplexView>("showSchemeProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showSchemeProgress()
        }
    }

    inner class ShowOnMapCommand(val poiPoint: List<YandexMapPoint>) : ViewCommand<NewComplexView>(
        "showOnMap",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: NewComplexView) {
            view.showOnMap(poiPoint)
        }
    }

    /**
     * hideProgress and showNewComplex use other command classes and so do not remove this one; on
     * replay the error is applied and then any later commands, in the order they were issued.
     */
    inner class ShowLoadingErrorCommand(val e: Throwable) :
        ViewCommand<NewComplexView>("showLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showLoadingError(e)
        }
    }

    inner class HideProgressCommand :
        ViewCommand<NewComplexView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<NewComplexView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showProgress()
        }
    }

    inner class ShowSchemeCommand(val bitmap: Bitmap, val lands: List<NewHouseLand>) :
        ViewCommand<NewComplexView>("showScheme", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showScheme(bitmap, lands)
        }
    }

    inner class ShowListMetroStationCommand(val stations: List<EstateMetroStation>) :
        ViewCommand<NewComplexView>("showListMetroStation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showListMetroStation(stations)
        }
    }

    inner class ShowNewComplexCommand(val ui: BaseNewComplexUi) :
        ViewCommand<NewComplexView>("showNewComplex", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showNewComplex(ui)
        }
    }

    inner class TryOpenLinkCommand(val link: String) :
        ViewCommand<NewComplexView>("tryOpenLink", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.tryOpenLink(link)
        }
    }

    /**
     * Only the newest flag survives: changeButtonVisibility(true) followed by
     * changeButtonVisibility(false) leaves one command holding false.
     */
    inner class ChangeButtonVisibilityCommand(val toVisibility: Boolean) :
        ViewCommand<NewComplexView>(
            "changeButtonVisibility",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: NewComplexView) {
            view.changeButtonVisibility(toVisibility)
        }
    }

    /**
     * SkipStrategy means this command is only ever applied to views attached at the moment of the
     * call.
     */
    inner class OpenMenuEditingCommand(val id: Long) :
        ViewCommand<NewComplexView>("openMenuEditing", SkipStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.openMenuEditing(id)
        }
    }

    inner class ChangeBannerVisibilityCommand(val gone: Boolean) :
        ViewCommand<NewComplexView>("changeBannerVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.changeBannerVisibility(gone)
        }
    }

    /**
     * Each call replaces the previous counter list in the queue, so a later view receives only the
     * most recent list.
     */
    inner class SetNotificationCommand(val data: List<UnreadedMessagesCounter>) :
        ViewCommand<NewComplexView>("setNotification", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.setNotification(data)
        }

    }

    inner class ShowPostsCommand(val data: List<FeedbackUi>) :
        ViewCommand<NewComplexView>("showPosts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showPosts(data)
        }
    }

    inner class ShowErrorFeedbackCommand(val error: Throwable) :
        ViewCommand<NewComplexView>("showErrorFeedback", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showErrorFeedback(error)
        }
    }

    inner class ShowFeedbackContentCommand(val data: NewComplexFeedback) :
        ViewCommand<NewComplexView>("showFeedbackContent", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showFeedbackContent(data)
        }
    }

    /**
     * The three feedback commands are separate classes, so their order in the queue decides the
     * replayed state: showProgressFeedback, showFeedbackContent(f), then showProgressFeedback
     * again gives [ShowFeedbackContent, ShowProgressFeedback], and a view attached afterwards ends
     * on progress just as the live view did.
     */
    inner class ShowProgressFeedbackCommand :
        ViewCommand<NewComplexView>("showProgressFeedback", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.showProgressFeedback()
        }
    }

    /**
     * The phone string is delivered to at most one round of views: those attached now or, if none,
     * the next one to attach.
     */
    inner class CallCommand(val phone: String) :
        ViewCommand<NewComplexView>("call", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.call(phone)
        }
    }

    /**
     * A null note is queued like any other value, and the newest SetNoteCommand replaces the
     * previous one, so after setNote(null) a new view receives null.
     */
    inner class SetNoteCommand(val note: Note?) :
        ViewCommand<NewComplexView>("setNote", AddToEndSingleStrategy::class.java) {

        override fun apply(view: NewComplexView) {
            view.setNote(note)
        }
    }
}
