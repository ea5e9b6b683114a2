/*
 * Connects the presenter field for the MVP library: it reports one LOCAL field named presenter of
 * type TicketDocumentsPresenter. Creating the presenter goes through the fragment's DI-backed
 * providePresenter, and bind casts the result and assigns it to the fragment's presenter property.
 */
package com.veltario.client.features.mortgageticket.ticketdocuments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TicketDocumentsFragment$$PresentersBinder` : PresenterBinder<TicketDocumentsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<TicketDocumentsFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TicketDocumentsFragment>(
        "presenter", PresenterType.LOCAL, null,
        TicketDocumentsPresenter::class.java
    ) {
        override fun bind(fragment: TicketDocumentsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of any other type is passed in.
            fragment.presenter = presenter as TicketDocumentsPresenter
        }

        override fun providePresenter(fragment: TicketDocumentsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
