/*
 * Tells the Moxy delegate how to fill MortgageTicketFragment.presenter: its single PresenterField
 * describes a LOCAL field named "presenter" with no tag, gets instances through the fragment's
 * providePresenter and assigns them back with a cast.
 */
package com.veltario.client.features.mortgageticket

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MortgageTicketFragment$$PresentersBinder`: PresenterBinder<MortgageTicketFragment>() {

    inner class presenterBinder: PresenterField<MortgageTicketFragment>(
        "presenter", PresenterType.LOCAL,
        null,
        MortgageTicketPresenter::class.java
    ) {
        override fun bind(target: MortgageTicketFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the delegate passes any other presenter type.
            target.presenter = presenter as MortgageTicketPresenter
        }
        override fun providePresenter(delegated: MortgageTicketFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<MortgageTicketFragment>> {
        val list = mutableListOf<PresenterField<MortgageTicketFragment>>()
        list.add(presenterBinder())
        return list
    }
}
