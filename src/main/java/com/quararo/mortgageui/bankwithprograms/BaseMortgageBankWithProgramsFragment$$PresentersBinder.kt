/*
 * Tells Moxy how to fill BaseMortgageBankWithProgramsFragment's presenter field. It declares one
 * local presenter of class BaseMortgageBankWithProgramsPresenter. It obtains the presenter from
 * the fragment's providePresenter, then casts it back and assigns it to the fragment's presenter.
 * getPresenterFields returns a new one-element list on each call.
 */
package com.quararo.mortgageui.bankwithprograms

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `BaseMortgageBankWithProgramsFragment$$PresentersBinder` : PresenterBinder<BaseMortgageBankWithProgramsFragment>() {

    /**
     * LOCAL with a null tag keeps the presenter tied to this fragment's own delegate rather than
     * to a global tag.
     */
    open inner class presenterBinder :
        PresenterField<BaseMortgageBankWithProgramsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            BaseMortgageBankWithProgramsPresenter::class.java,
        ) {
        public override fun bind(target: BaseMortgageBankWithProgramsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BaseMortgageBankWithProgramsPresenter
        }

        public override fun providePresenter(target: BaseMortgageBankWithProgramsFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<BaseMortgageBankWithProgramsFragment>> {
        val presenterFields: MutableList<PresenterField<BaseMortgageBankWithProgramsFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
