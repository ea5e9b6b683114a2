/*
 * Connects MortgageBankProgramFragment to Moxy. getPresenterFields returns a single LOCAL field
 * descriptor for the fragment's presenter property, with a null tag and BaseBankProgramPresenter
 * as its type. When Moxy needs a new instance, providePresenter delegates to the fragment, and
 * bind writes the resulting presenter back into the property.
 */
package com.veltario.client.features.mortgageticket.bankprogram

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.quararo.mortgageui.ticket.bankprogramold.BaseBankProgramPresenter

class `MortgageBankProgramFragment$$PresentersBinder` : PresenterBinder<MortgageBankProgramFragment>() {

    override fun getPresenterFields(): List<PresenterField<MortgageBankProgramFragment>> {
        return arrayListOf<PresenterField<MortgageBankProgramFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<MortgageBankProgramFragment>(
        "presenter", PresenterType.LOCAL, null, BaseBankProgramPresenter::class.java
    ) {

        override fun bind(target: MortgageBankProgramFragment, presenter: MvpPresenter<*>) {
            // The cast matches the declared return type of the fragment's providePresenter.
            target.presenter = presenter as BaseBankProgramPresenter
        }

        override fun providePresenter(delegateTarget: MortgageBankProgramFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
