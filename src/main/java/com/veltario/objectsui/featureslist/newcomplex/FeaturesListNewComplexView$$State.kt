/*
 * Moxy view state for the screen: each call becomes a command that is applied to the attached
 * views and stored or dropped by its strategy.
 */
package com.veltario.objectsui.featureslist.newcomplex

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem

/**
 * Keeps each FeaturesListNewComplexView call as a command for views attached later (the sheet is not kept).
 */
class `FeaturesListNewComplexView$$State` : MvpViewState<FeaturesListNewComplexView>(), FeaturesListNewComplexView {

    private fun run(command: ViewCommand<FeaturesListNewComplexView>) {
        // beforeApply runs first so the command is stored even when no view is attached; the early
        // return then skips only applying it and afterApply.
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() = run(object : ViewCommand<FeaturesListNewComplexView>("content", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeaturesListNewComplexView) = view.showLoader()
    })

    override fun showFeatures(features: List<FeatureCardElement>) =
        run(object : ViewCommand<FeaturesListNewComplexView>("content", AddToEndSingleStrategy::class.java) {
            override fun apply(view: FeaturesListNewComplexView) = view.showFeatures(features)
        })

    /**
     * The error object is captured in the command, so a replay fills the placeholder for the same
     * error.
     */
    override fun showError(error: Throwable) = run(object : ViewCommand<FeaturesListNewComplexView>("content", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeaturesListNewComplexView) = view.showError(error)
    })

    override fun showFeatureSheet(feature: SheetFeatureParamsItem) =
        run(object : ViewCommand<FeaturesListNewComplexView>("showFeatureSheet", SkipStrategy::class.java) {
            override fun apply(view: FeaturesListNewComplexView) = view.showFeatureSheet(feature)
        })
}
