/*
 * Lets Moxy attach a presenter to PreparedTicketFragment: one local field named presenter, created
 * by the fragment's providePresenter and assigned through bind.
 */
package com.veltario.client.features.tickets.preparedticket

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PreparedTicketFragment$$PresentersBinder` : PresenterBinder<PreparedTicketFragment>() {

    override fun getPresenterFields() = ArrayList<PresenterField<PreparedTicketFragment>>().apply {

        add(presenterBinder())

    }

    inner class presenterBinder :
        PresenterField<PreparedTicketFragment>("presenter", PresenterType.LOCAL, null, PreparedTicketPresenter::class.java) {
        /**
         * Moxy passes the instance made by providePresenter, whose return type is
         * PreparedTicketPresenter, so the cast matches.
         */
        override fun bind(target: PreparedTicketFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PreparedTicketPresenter
        }

        override fun providePresenter(target: PreparedTicketFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
