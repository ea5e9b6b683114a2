/*
 * Tells Moxy how to fill BaseMortgageProgramFragment's presenter field. It declares one LOCAL
 * field named "presenter", with no tag. Moxy gets the presenter from the fragment's
 * providePresenter, then bind writes it back into the field.
 */
package com.quararo.mortgageui.program

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `BaseMortgageProgramFragment$$PresentersBinder` : PresenterBinder<BaseMortgageProgramFragment>() {

    open inner class presenterBinder :
        PresenterField<BaseMortgageProgramFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BaseMortgageProgramPresenter::class.java,
        ) {
        public override fun bind(target: BaseMortgageProgramFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes back the presenter made by providePresenter, typed as
            // BaseMortgageProgramPresenter.
            target.presenter = presenter as BaseMortgageProgramPresenter
        }

        public override fun providePresenter(target: BaseMortgageProgramFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<BaseMortgageProgramFragment>> {
        // Each call builds a new list holding the single field.
        val presenterFields: MutableList<PresenterField<BaseMortgageProgramFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
