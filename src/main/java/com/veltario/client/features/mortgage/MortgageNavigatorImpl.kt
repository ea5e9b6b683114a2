/*
 * Implements MortgageNavigator by wrapping each request's arguments in a screen object and passing
 * it to FragmentRouter.forward. Every method returns what forward returns. Arguments pass through
 * unchanged, except that a null header color is turned into an empty string.
 */
package com.veltario.client.features.mortgage

import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.models.data.mortgage.program.InteresRatesSimpleView
import com.veltario.client.navigation.MortgageBankProgramsScreen
import com.veltario.client.navigation.MortgageFilterScreen
import com.veltario.client.navigation.MortgageProgramsListScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.mortgageui.MortgageNavigator
import com.quararo.mortgageui.MortgageScreens.EconomyCalculatorScreen
import com.quararo.mortgageui.MortgageScreens.MortgageConditionsListScreen
import com.quararo.mortgageui.MortgageScreens.MortgageInterestRatesScreen
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.mortgageui.filter.BaseMortgageFilterFragment

class MortgageNavigatorImpl(
    private val fragmentRouter: FragmentRouter) :
    MortgageNavigator {
    /**
     * The filter and bank-list screens take the caller's Arguments object as is.
     */
    override fun forwardToMortgageFilter(data: BaseMortgageFilterFragment.Arguments) =
        fragmentRouter.forward(MortgageFilterScreen(data))

    override fun forwardToMortgageProgramsList(data: BaseMortgageBankListFragment.Arguments) =
        fragmentRouter.forward(MortgageProgramsListScreen(data))

    /**
     * headerColor is nullable, but the screen receives headerColor.orEmpty(), so a null value
     * arrives as an empty string.
     */
    override fun forwardToMortgageProgram(idProgram: Long, idBank: Long, programsIds: List<Long>, headerColor: String?) =
        fragmentRouter.forward(MortgageBankProgramsScreen(idProgram, idBank, programsIds, headerColor.orEmpty()))

    /**
     * The conditions and interest-rate screens receive the title and list unchanged.
     */
    override fun forwardToMortgageConditionsList(title: String,params: List<ConditionsSimpleView>) =
        fragmentRouter.forward(MortgageConditionsListScreen(title, params))

    override fun forwardToInterestRates(title:String, params: List<InteresRatesSimpleView>) =
        fragmentRouter.forward(MortgageInterestRatesScreen(title, params))

    /**
     * All three values go to EconomyCalculatorScreen by position, and the two Float parameters
     * could be swapped without a compile error.
     */
    override fun forwardToEconomyCalculator(internalbenefit: Float, taxbenefitterm: Long, taxbenefitrate: Float) =
        fragmentRouter.forward(EconomyCalculatorScreen(internalbenefit, taxbenefitterm, taxbenefitrate))

}
