/*
 * Tells Moxy how to fill EconomyCalculatorFragment's presenter field. It declares one LOCAL field
 * named "presenter", with no tag. Moxy gets the presenter from the fragment's providePresenter,
 * then bind writes it back into the field.
 */
package com.quararo.mortgageui.economycalculator

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `EconomyCalculatorFragment$$PresentersBinder` : PresenterBinder<EconomyCalculatorFragment>() {

    open inner class presenterBinder :
        PresenterField<EconomyCalculatorFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            EconomyCalculatorPresenter::class.java,
        ) {
        public override fun bind(target: EconomyCalculatorFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes back the presenter made by providePresenter, which is
            // always an EconomyCalculatorPresenter.
            target.presenter = presenter as EconomyCalculatorPresenter
        }

        public override fun providePresenter(target: EconomyCalculatorFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<EconomyCalculatorFragment>> {
        // Each call builds a new list holding the single field.
        val presenterFields: MutableList<PresenterField<EconomyCalculatorFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
