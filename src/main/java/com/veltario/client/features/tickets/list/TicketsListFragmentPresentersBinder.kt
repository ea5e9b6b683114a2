/*
 * Connects the MVP library's presenter lifecycle to TicketsListFragment through one LOCAL field
 * named "presenter". The library gets the presenter from the fragment's providePresenter and then
 * passes it to bind, which sets the fragment's lateinit presenter.
 */
package com.veltario.client.features.tickets.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `TicketsListFragment$$PresentersBinder` : PresenterBinder<TicketsListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TicketsListFragment>> {
        val presenterFields = mutableListOf<PresenterField<TicketsListFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    open inner class presenterBinder : PresenterField<TicketsListFragment>(
        "presenter", PresenterType.LOCAL, null, TicketsListPresenter::class.java
    ) {

        override fun bind(delegated: TicketsListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a TicketsListPresenter.
            delegated.presenter = presenter as TicketsListPresenter
        }

        override fun providePresenter(delegated: TicketsListFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
