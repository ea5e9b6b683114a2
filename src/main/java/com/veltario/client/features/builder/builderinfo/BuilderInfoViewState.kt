/*
 * Records and replays commands for BuilderInfoView so a screen that attaches late or is recreated
 * still gets its state. Each view method wraps its arguments in a ViewCommand, hands it to the
 * command queue, forwards the call to every attached view, then tells the queue it ran. Each
 * command's strategy decides what the queue keeps. Every command except fitBounds uses
 * AddToEndSingleStrategy, so the latest call of each kind is kept and replayed on each attach.
 * fitBounds uses OneExecutionStateStrategy, so it is delivered once and then dropped.
 */
package com.veltario.client.features.builder.builderinfo

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.builder.Builder
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.quararo.map.view.YandexMapPoint

/**
 * mViewCommands and mViews come from MvpViewState, and the presenter talks only to this object,
 * never to views directly.
 */
class `BuilderInfoView$$State` : MvpViewState<BuilderInfoView>(), BuilderInfoView {
    /**
     * Every override below follows the same order: build the command, call beforeApply, forward to
     * views, call afterApply.
     */
    override fun showBuilder(builder: Builder) {
        val command = ShowBuilderCommand(builder)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and is replayed on the next attach.
        mViewCommands.beforeApply(command)
        // With no views attached the method returns before afterApply, leaving the queued command
        // in place for the next attach.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showBuilder(builder)
        }
        // afterApply lets the strategy clean up after delivery; for AddToEndSingleStrategy the
        // command stays queued, for OneExecutionStateStrategy it is removed.
        mViewCommands.afterApply(command)
    }

    /**
     * showMap and hideMap are separate command kinds, so both can sit in the queue and their order
     * decides the replayed result: showMap then hideMap replays as a hidden map, and a later
     * showMap drops the old showMap and appends, giving hideMap then showMap, so the map is shown.
     */
    override fun showMap(points: List<YandexMapPoint>) {
        val command = ShowMapCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMap(points)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * fitBounds is the only call here using a one-shot strategy, so reattaching the view does not
     * fit the bounds again unless the presenter calls it anew.
     */
    override fun fitBounds(type: Int) {
        val command = FitBoundsCommand(type)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.fitBounds(type)
        }
        mViewCommands.afterApply(command)
    }

    override fun showNewComplexes(complexes: List<NewComplexesInBuilder>, total: Int) {
        val command = ShowNewComplexesCommand(complexes, total)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNewComplexes(complexes, total)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideMap() {
        val command = HideMapCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideMap()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideNewComplexList() {
        val command = HideNewComplexListCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideNewComplexList()
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun showTitleToolbar(title: String) {
        val command = ShowTitleToolbarCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showTitleToolbar(title)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Because its command uses AddToEndSingleStrategy, the last error stays queued and is shown
     * again on every reattach until the queue drops it.
     */
    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowBuilderCommand(val builder: Builder) : ViewCommand<BuilderInfoView>("showBuilder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showBuilder(builder)
        }

    }

    inner class ShowMapCommand(val points: List<YandexMapPoint>) : ViewCommand<BuilderInfoView>("showMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showMap(points)
        }

    }

    /**
     * Unlike the other commands, this one is removed from the queue once a view has run it.
     */
    inner class FitBoundsCommand(val type: Int) : ViewCommand<BuilderInfoView>("fitBounds", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.fitBounds(type)
        }

    }

    inner class ShowNewComplexesCommand(val complexes: List<NewComplexesInBuilder>, val total: Int) : ViewCommand<BuilderInfoView>("showNewComplexes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showNewComplexes(complexes, total)
        }

    }

    inner class HideMapCommand : ViewCommand<BuilderInfoView>("hideMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.hideMap()
        }

    }

    inner class HideNewComplexListCommand : ViewCommand<BuilderInfoView>("hideNewComplexList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.hideNewComplexList()
        }

    }

    inner class ShowLoaderCommand : ViewCommand<BuilderInfoView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showLoader()
        }

    }

    inner class ShowTitleToolbarCommand(val title: String) : ViewCommand<BuilderInfoView>("showTitleToolbar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showTitleToolbar(title)
        }

    }

    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<BuilderInfoView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BuilderInfoView) {
            view.showError(throwable)
        }

    }

}
