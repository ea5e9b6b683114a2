/*
 * Acts as the presenter's viewState. Every GenplanView method is turned into a named command that
 * carries its arguments, all six under AddToEndSingleStrategy, and each is sent through run.
 */
package com.veltario.objectsui.newcomplex.genplan

import android.graphics.Bitmap
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.placeholder.PlaceholderUi

/**
 * Keeps each GenplanView call as a command for views attached later and passes it on to attached views.
 */
class `GenplanView$$State` : MvpViewState<GenplanView>(), GenplanView {

    /**
     * beforeApply stores the command before any view check, so with no view attached the command
     * still waits in the queue for the next attach. afterApply runs only once the command has
     * reached the views.
     */
    private fun run(command: ViewCommand<GenplanView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops an earlier command of the same kind and appends the new one. A
     * view that attaches later therefore replays only the latest call of each method, in call
     * order.
     */
    override fun showScheme(image: Bitmap, lands: List<NewHouseLand>) = run(object : ViewCommand<GenplanView>("showScheme", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.showScheme(image, lands)
    })

    override fun loadScheme(lands: List<NewHouseLand>) = run(object : ViewCommand<GenplanView>("loadScheme", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.loadScheme(lands)
    })

    override fun showLoader() = run(object : ViewCommand<GenplanView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.showLoader()
    })

    override fun showError(uiData: PlaceholderUi) = run(object : ViewCommand<GenplanView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.showError(uiData)
    })

    override fun hideSelection() = run(object : ViewCommand<GenplanView>("hideSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.hideSelection()
    })

    override fun showInfo(interactiveLandJKView: NewHouseLand) = run(object : ViewCommand<GenplanView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GenplanView) = view.showInfo(interactiveLandJKView)
    })
}
