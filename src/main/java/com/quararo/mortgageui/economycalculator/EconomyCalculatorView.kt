/*
 * Receives the fixed fields once after loading, then a render call for every state, formatted with
 * the given NumberFormat.
 */
package com.quararo.mortgageui.economycalculator

import com.arellomobile.mvp.MvpView
import java.text.NumberFormat

interface EconomyCalculatorView : MvpView {
    fun setUnchangeableFields(
        state: EconomyCalculatorState,
        numberFormat: NumberFormat
    )
    
    fun renderState(
        state: EconomyCalculatorState,
        numberFormat: NumberFormat
    )
}
