/*
 * Declares the document viewer's view calls and how Moxy's view state keeps each one for views
 * that attach later.
 */
package com.veltario.coreandroid.documentdetail.viewer

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface DocumentDetailView : MvpView {

    /**
     * One-shot, so a recreated view does not start the download again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun runDownload()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorDocument(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadFileViewer()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoaderDocument()
}
