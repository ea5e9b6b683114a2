/*
 * Backs ActionsDiscountPresenter's viewState with three command kinds, progress, list and error,
 * and each is replayed to views that attach later.
 */
package com.veltario.objectsui.newcomplex.actions

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.newcomplex.actions.NewComplexActionsDiscountPreviewUi

/**
 * Keeps each ActionsDiscountView call as a command for views attached later and passes it on to attached views.
 */
class `ActionsDiscountView$$State` : MvpViewState<ActionsDiscountView>(), ActionsDiscountView {

    /**
     * The command is queued before the view check, so with no view attached it waits for the next
     * attach; afterApply runs only after real delivery.
     */
    private fun run(command: ViewCommand<ActionsDiscountView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    /**
     * Each kind keeps only its latest call, but the kinds stay in call order. For example, load,
     * fail, retry and succeed leave [error, progress, list], so a new view ends on the list.
     */
    override fun showProgress() = run(object : ViewCommand<ActionsDiscountView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionsDiscountView) = view.showProgress()
    })

    override fun showActionsDiscount(newComplexActionsDiscounts: List<NewComplexActionsDiscountPreviewUi>) =
        run(object : ViewCommand<ActionsDiscountView>("showActionsDiscount", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ActionsDiscountView) = view.showActionsDiscount(newComplexActionsDiscounts)
        })

    override fun showError(error: Throwable) = run(object : ViewCommand<ActionsDiscountView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionsDiscountView) = view.showError(error)
    })
}
