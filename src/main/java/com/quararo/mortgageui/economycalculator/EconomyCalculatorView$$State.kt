/*
 * Wraps each view call in a named command and sends it through run, which records it and applies
 * it to attached views. Under AddToEndSingleStrategy only the latest command of each name is kept.
 * A view attached later therefore gets just the last setUnchangeableFields and the last
 * renderState.
 */
package com.quararo.mortgageui.economycalculator

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import java.text.NumberFormat

/**
 * Keeps each EconomyCalculatorView call as a command for views attached later and passes it on to attached views.
 */
class `EconomyCalculatorView$$State` : MvpViewState<EconomyCalculatorView>(), EconomyCalculatorView {

    /**
     * beforeApply records the command before the empty check, so it is kept even when no view is
     * attached. afterApply runs only once the views have received it.
     */
    private fun run(command: ViewCommand<EconomyCalculatorView>) {
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun setUnchangeableFields(state: EconomyCalculatorState, numberFormat: NumberFormat) =
        run(object : ViewCommand<EconomyCalculatorView>("setUnchangeableFields", AddToEndSingleStrategy::class.java) {
            override fun apply(view: EconomyCalculatorView) = view.setUnchangeableFields(state, numberFormat)
        })

    override fun renderState(state: EconomyCalculatorState, numberFormat: NumberFormat) =
        run(object : ViewCommand<EconomyCalculatorView>("renderState", AddToEndSingleStrategy::class.java) {
            override fun apply(view: EconomyCalculatorView) = view.renderState(state, numberFormat)
        })
}
