package com.quararo.mortgageui

import androidx.fragment.app.Fragment
import com.core.models.data.mortgage.program.ConditionsSimpleView
import com.veltario.client.smartnavigation.FragmentScreen
import com.quararo.mortgageui.conditions.MortgageConditionsListFragment
import com.quararo.mortgageui.economycalculator.EconomyCalculatorFragment

/**
 * The mortgage screens MortgageNavigator opens. The interest-rates screen has no fragment in the tree.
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
}
