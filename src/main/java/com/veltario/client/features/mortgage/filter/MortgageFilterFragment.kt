/*
 * Configures the shared mortgage filter screen for this client so that it shows the city selector,
 * and builds the fragment from an Arguments value.
 */
package com.veltario.client.features.mortgage.filter

import android.os.Bundle

import com.quararo.mortgageui.filter.BaseMortgageFilterFragment

class MortgageFilterFragment : BaseMortgageFilterFragment() {
    override val showCitySelector: Boolean = true

    companion object {
        fun newInstance(arguments: BaseMortgageFilterFragment.Arguments) =
            MortgageFilterFragment().apply {
                val args = Bundle()

                // The base class writes the Arguments into the bundle before it is attached as the
                // fragment's arguments.
                BaseMortgageFilterFragment.applyArguments(args, arguments)

                this.arguments = args
            }
    }
}
