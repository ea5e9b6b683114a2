/*
 * Holds an immutable snapshot of the calculator screen, with the term in years. The presenter
 * replaces it through copy whenever the payment changes, and the initial fields stay fixed.
 */
package com.quararo.mortgageui.economycalculator

data class EconomyCalculatorState(
    val credit: Long,
    val term: Long,
    val percent: Float,
    val initialMonthlyPayment: Long,
    val initialOverpayment: Long,
    val monthlyPayment: Long,
    val overpayment: Long,
    val saving: Long,

    val seekBarProgress: Float,
    val seekBarStep: Long,
    val seekBarMaxMonthlyPayment: Long,
    val seekBarMaxCorrectlyMonthlyPayment: Long,
    val currencySymbol: String
)
