/*
 * Each view method wraps its arguments in a ViewCommand with a strategy and sends it through run.
 * Run records the command in the shared queue before delivering it to every attached view.
 * AddToEndSingleStrategy keeps only the latest command of a name for replay, while SkipStrategy
 * keeps none.
 */
package com.veltario.client.features.menu.estimateflat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.veltario.client.data.estimateflat.PropertyDialogTypes
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement

/**
 * Keeps each EstimateFlatView call as a command for views attached later and passes it on to attached views.
 */
class `EstimateFlatView$$State` : MvpViewState<EstimateFlatView>(), EstimateFlatView {

    /**
     * Recording comes first, so a command is queued even when no view is attached; afterApply runs
     * only after at least one view has received it.
     */
    private fun run(command: ViewCommand<EstimateFlatView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: two setDataWithBind calls leave only the second in the queue, so a newly attached
     * view gets only the latest data.
     */
    override fun setDataWithBind(data: List<ScreenElement>) = run(object : ViewCommand<EstimateFlatView>("setDataWithBind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateFlatView) = view.setDataWithBind(data)
    })

    override fun setData(data: List<ScreenElement>) = run(object : ViewCommand<EstimateFlatView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateFlatView) = view.setData(data)
    })

    override fun changeButtonVisibility(visible: Boolean) = run(object : ViewCommand<EstimateFlatView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateFlatView) = view.changeButtonVisibility(visible)
    })

    /**
     * With SkipStrategy, a view attached later does not see this selector again; only views
     * attached now show it.
     */
    override fun showSingleSelectorByType(type: PropertyDialogTypes, options: List<String>, selectedItem: Int) = run(object : ViewCommand<EstimateFlatView>("showSingleSelectorByType", SkipStrategy::class.java) {
        override fun apply(view: EstimateFlatView) = view.showSingleSelectorByType(type, options, selectedItem)
    })

    override fun clearFocus() = run(object : ViewCommand<EstimateFlatView>("clearFocus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateFlatView) = view.clearFocus()
    })
}
