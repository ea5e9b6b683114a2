/*
 * Stands in for FeaturesListView on the presenter's side. Each method wraps its call in a
 * ViewCommand with a strategy, and run records it in mViewCommands and applies it to each attached
 * view. Loader, features and error share the content tag and AddToEndSingleStrategy, so replay
 * keeps only the latest call of each; the sheet uses SkipStrategy.
 */
package com.veltario.objectsui.featureslist.cottagevillage

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem

/**
 * Keeps each FeaturesListView call as a command for views attached later (the sheet is not kept).
 */
class `FeaturesListView$$State` : MvpViewState<FeaturesListView>(), FeaturesListView {

    private fun run(command: ViewCommand<FeaturesListView>) {
        // The command is recorded before the view check, so a call made with no view attached is
        // still kept for replay. afterApply runs only after the command has reached at least one
        // view.
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() = run(object : ViewCommand<FeaturesListView>("content", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeaturesListView) = view.showLoader()
    })

    override fun showFeatures(features: List<FeatureCardElement>) =
        run(object : ViewCommand<FeaturesListView>("content", AddToEndSingleStrategy::class.java) {
            override fun apply(view: FeaturesListView) = view.showFeatures(features)
        })

    override fun showError(error: Throwable) = run(object : ViewCommand<FeaturesListView>("content", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeaturesListView) = view.showError(error)
    })

    override fun showFeatureSheet(feature: SheetFeatureParamsItem) =
        run(object : ViewCommand<FeaturesListView>("showFeatureSheet", SkipStrategy::class.java) {
            override fun apply(view: FeaturesListView) = view.showFeatureSheet(feature)
        })
}
