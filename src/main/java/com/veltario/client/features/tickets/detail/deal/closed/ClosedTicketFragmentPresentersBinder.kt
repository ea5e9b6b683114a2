/*
 * Links ClosedTicketFragment to its presenter for the MVP library. getPresenterFields describes a
 * single field named "presenter", of type LOCAL, with a null tag and the ClosedTicketPresenter
 * class. The library asks providePresenter for an instance, which the fragment creates, and then
 * calls bind to store it in the fragment's field.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `ClosedTicketFragment$$PresentersBinder` :
    PresenterBinder<ClosedTicketFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ClosedTicketFragment>> {
        // A new list is built on each call, and it always holds exactly one entry.
        val presenters = ArrayList<PresenterField<ClosedTicketFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<ClosedTicketFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ClosedTicketPresenter::class.java
        ) {

        override fun bind(
            target: ClosedTicketFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if it is given a presenter of any other type.
            target.presenter = presenter as ClosedTicketPresenter
        }

        override fun providePresenter(target: ClosedTicketFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}
