/*
 * Tells Moxy how to fill MortgageConditionsListFragment's presenter field. It declares one local
 * presenter of class MortgageConditionsPresenter. It obtains the presenter by calling the
 * fragment's providePresenter, then casts it and assigns it to the fragment's presenter.
 * getPresenterFields builds a fresh one-element list on each call.
 */
package com.quararo.mortgageui.conditions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `MortgageConditionsListFragment$$PresentersBinder` : PresenterBinder<MortgageConditionsListFragment>() {

    /**
     * LOCAL with a null tag binds the presenter to this fragment's own delegate rather than to a
     * shared global tag.
     */
    open inner class presenterBinder :
        PresenterField<MortgageConditionsListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MortgageConditionsPresenter::class.java,
        ) {
        public override fun bind(target: MortgageConditionsListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MortgageConditionsPresenter
        }

        public override fun providePresenter(target: MortgageConditionsListFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<MortgageConditionsListFragment>> {
        val presenterFields: MutableList<PresenterField<MortgageConditionsListFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
