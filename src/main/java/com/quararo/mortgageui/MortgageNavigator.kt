/*
 * Declares the navigation requests that mortgage screens can make: to the filter, one program, a
 * bank's program list, interest-rate and condition lists, and the economy calculator. Each method
 * receives the data its target screen needs to open.
 */
package com.quararo.mortgageui

import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.models.data.mortgage.program.InteresRatesSimpleView
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.mortgageui.filter.BaseMortgageFilterFragment

interface MortgageNavigator {

    fun forwardToMortgageFilter(arguments: BaseMortgageFilterFragment.Arguments)

    /**
     * The color is nullable, so callers may pass no bank colour.
     */
    fun forwardToMortgageProgram(
        bankId: Long,
        programId: Long,
        similarProgramsIds: List<Long>,
        color: String?
    )

    fun forwardToMortgageProgramsList(args: BaseMortgageBankListFragment.Arguments)

    fun forwardToInterestRates(title: String, context: List<InteresRatesSimpleView>)

    fun forwardToMortgageConditionsList(title: String, context: List<ConditionsSimpleView>)

    fun forwardToEconomyCalculator(
        initialAmount: Float,
        initialDuration: Long,
        initialPercent: Float
    )
}
