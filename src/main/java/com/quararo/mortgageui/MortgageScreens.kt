package com.quararo.mortgageui

import androidx.fragment.app.Fragment
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.core.models.data.mortgage.program.InteresRatesSimpleView
import com.veltario.client.smartnavigation.FragmentScreen
import com.quararo.mortgageui.conditions.MortgageConditionsListFragment
import com.quararo.mortgageui.economycalculator.EconomyCalculatorFragment

/**
 * The mortgage screens MortgageNavigator opens.
 */
object MortgageScreens {

    class EconomyCalculatorScreen(
        private val lowestPercent: Float,
        private val filterId: Long,
        private val payment: Float
    ) : FragmentScreen() {
        override fun create(): Fragment = EconomyCalculatorFragment.newInstance(lowestPercent, filterId, payment)
    }

    class MortgageConditionsListScreen(
        private val title: String,
        private val params: List<ConditionsSimpleView>
    ) : FragmentScreen() {
        override fun create(): Fragment = MortgageConditionsListFragment.newInstance(title, params)
    }

    /**
     * A program's interest rates, shown in the conditions list: one row per rate, the initial fee and
     * term as its label and the bank's rate as its value.
     */
    class MortgageInterestRatesScreen(
        private val title: String,
        private val params: List<InteresRatesSimpleView>
    ) : FragmentScreen() {
        override fun create(): Fragment = MortgageConditionsListFragment.newInstance(
            title,
            params.map { ConditionsSimpleView(title = "${it.initialFee}, ${it.term}", text = it.rate) }
        )
    }
}
