/*
 * Implements the view state that a Moxy presenter talks to instead of the real screen. Each view
 * method builds a command object, registers it in the command queue, forwards the call to every
 * attached view and then reports it as applied. The queue replays stored commands to views that
 * attach later, so a screen recreated after rotation gets its last render, loader, queue list, map
 * and note again. Commands with AddToEndSingleStrategy replace any earlier command of the same
 * name. Commands with OneExecutionStateStrategy, such as calls, shares and feature sheets, are
 * dropped once applied. The render, loader, queues, map, share, feature sheet and image methods
 * come from the base view interface.
 */
package com.veltario.client.features.cottagevillage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.cottagevillage.CottageVillageLandPreviewUi
import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.currency.Currency
import com.veltario.client.features.estate.note.Note
import com.quararo.map.view.YandexMapPoint

class `CottageVillageView$$State` : MvpViewState<CottageVillageView>(), CottageVillageView {
    override fun tryToCall(phone: String) {
        val command = TryToCallCommand(phone)
        // beforeApply stores the command before the view check, so with no view attached the call
        // stays queued. The early return skips afterApply, so a one-shot command like this one is
        // delivered when a view attaches instead of being lost.
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.tryToCall(phone)
        }
        // afterApply lets the one-shot strategy remove the command, so a later reattach does not
        // dial the number again.
        this.mViewCommands.afterApply(command)
    }

    override fun setNote(note: Note?) {
        // A newer note replaces the queued one under AddToEndSingleStrategy, so only the latest
        // note is replayed to a new view, and that includes a null note.
        val command = SetNoteCommand(note)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.setNote(note)
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * Holds the number so a queued call can be applied to a view that attaches after the presenter
     * asked for it.
     */
    inner class TryToCallCommand(val phone: String) : ViewCommand<CottageVillageView>("tryToCall", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.tryToCall(phone)
        }
    }

    inner class SetNoteCommand(val note: Note?) : ViewCommand<CottageVillageView>("setNote", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.setNote(note)
        }
    }

    /**
     * Each new render replaces the previous queued render, so a recreated view draws only the
     * latest model rather than every past one.
     */
    override fun render( ui: CottageVillageUi){
        val command = RenderCommand(ui)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.render( ui)
        }
        this.mViewCommands.afterApply(command)
    }

    inner class RenderCommand( val ui: CottageVillageUi) : ViewCommand<CottageVillageView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.render( ui)
        }
    }

    /**
     * Loader and render use different command names, so a render does not remove a queued loader
     * command; both are replayed in queue order.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.showLoader()
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<CottageVillageView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.showLoader()
        }
    }

    override fun showQueues(queues: List<CottageVillageLandPreviewUi>, currencyId: Currency) {
        val command = ShowQueuesCommand(queues, currencyId)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.showQueues(queues, currencyId)
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShowQueuesCommand(val queues: List<CottageVillageLandPreviewUi>, val currencyId: Currency) : ViewCommand<CottageVillageView>("showQueues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.showQueues(queues, currencyId)
        }
    }

    /**
     * The map id and point are kept for replay, so a recreated view shows the same point again.
     */
    override fun showMap(id: Long, mapPoint: YandexMapPoint) {
        val command = ShowMapCommand(id, mapPoint)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.showMap(id, mapPoint)
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShowMapCommand(val id: Long, val mapPoint: YandexMapPoint) : ViewCommand<CottageVillageView>("showMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.showMap(id, mapPoint)
        }
    }

    /**
     * Sharing is one-shot: once applied, a reattached view does not open the share again.
     */
    override fun shareLink(link: String) {
        val command = ShareLinkCommand(link)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.shareLink(link)
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShareLinkCommand(val link: String) : ViewCommand<CottageVillageView>("shareLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.shareLink(link)
        }
    }

    override fun showFeatureSheet(value: CottageVillageCharacteristic) {
        val command = ShowFeatureSheetCommand(value)
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.showFeatureSheet(value)
        }
        this.mViewCommands.afterApply(command)
    }

    inner class ShowFeatureSheetCommand(val characteristic: CottageVillageCharacteristic) : ViewCommand<CottageVillageView>("showFeatureSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.showFeatureSheet(characteristic)
        }
    }

    /**
     * Stored like render, so the image-loaded state is reapplied to a view created later.
     */
    override fun onImageLoaded() {
        val command = OnImageLoadedCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews == null || this.mViews.isEmpty())
            return
        for (view in this.mViews) {
            view.onImageLoaded()
        }
        this.mViewCommands.afterApply(command)
    }

    inner class OnImageLoadedCommand : ViewCommand<CottageVillageView>("onImageLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CottageVillageView) {
            view.onImageLoaded()
        }
    }
}
