/*
 * Configures the shared mortgage program screen for this client: it hides the online-mortgage
 * block and the mortgage button, and an A/B flag decides whether the economy calculator is hidden.
 * The presenter comes from the DI scope, and the click handlers send the order-call and
 * fill-in-the-form actions to it.
 */
package com.veltario.client.features.mortgage.program

import android.os.Bundle

import com.veltario.client.abtesting.ABHideEconomyCalculator
import com.quararo.mortgageui.program.BaseMortgageProgramFragment
import com.quararo.mortgageui.program.BaseMortgageProgramPresenter

class MortgageProgramFragment : BaseMortgageProgramFragment() {
    override val showMortgageOnlineBlock: Boolean = false
    override val showMortgageButton: Boolean = false

    /**
     * The A/B flag is read once, the first time this property is accessed, and the value is kept
     * for the fragment's lifetime.
     */
    override val hideEconomyCalculator: Boolean by lazy {
        ABHideEconomyCalculator.getHideEconomyCalculator()
    }

    /**
     * The presenter is resolved from the scope, so MortgageProgramPresenter$$Factory builds it.
     */
    override fun providePresenterFromChild(): BaseMortgageProgramPresenter =
        scope.getInstance(MortgageProgramPresenter::class.java)

    /**
     * The listeners are attached after super.onActivityCreated, so the base class setup has
     * already run when they are set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        orderCall.setOnClickListener {
            presenter.onOrderCallClick()
        }
        mortgageOnlineBtn.setOnClickListener {
            presenter.onFillInTheFormButtonClick()
        }
    }

    companion object {
        fun newInstance(
            programId: Long,
            headerColor: String,
            headerLogoUrl: String,
            filterId: Long
        ) = MortgageProgramFragment().apply {
            arguments = Bundle().apply {
                // Inside with, the base companion is the receiver, so its applyArguments runs
                // within this Bundle's apply block and fills the bundle with the program id,
                // header colour, logo URL and filter id.
                with(BaseMortgageProgramFragment) { applyArguments(programId, headerColor,
                    headerLogoUrl, filterId) }
            }
        }
    }
}
