/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields reports a single field named
 * presenter. That field asks the fragment to create the instance and then writes the result back
 * into the fragment's field, so the created object must be a TicketAnalyticPresenter or the cast
 * in bind fails.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

internal class `TicketAnalyticFragment$$PresentersBinder` :
    PresenterBinder<TicketAnalyticFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TicketAnalyticFragment>> {
        val presenters =
            ArrayList<PresenterField<TicketAnalyticFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<TicketAnalyticFragment>(
            "presenter", PresenterType.LOCAL, null,
            TicketAnalyticPresenter::class.java
        ) {
        override fun bind(
            target: TicketAnalyticFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as TicketAnalyticPresenter
        }

        override fun providePresenter(target: TicketAnalyticFragment): MvpPresenter<*> {
            // Hands creation to the fragment, which resolves the presenter from its injection
            // scope.
            return target.providePresenter()
        }
    }
}
