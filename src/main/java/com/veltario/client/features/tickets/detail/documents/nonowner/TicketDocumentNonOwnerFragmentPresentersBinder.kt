/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields reports one LOCAL field with
 * no explicit tag. Moxy calls providePresenter to get an instance, which the fragment resolves
 * from its scope, then calls bind to store it in the lateinit field.
 */
package com.veltario.client.features.tickets.detail.documents.nonowner

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TicketDocumentNonOwnerFragment$$PresentersBinder` : PresenterBinder<TicketDocumentNonOwnerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TicketDocumentNonOwnerFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TicketDocumentNonOwnerFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            TicketDocumentNonOwnerPresenter::class.java
    ){
        override fun bind(target: TicketDocumentNonOwnerFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.presenter = presenter as TicketDocumentNonOwnerPresenter
        }

        override fun providePresenter(delegated: TicketDocumentNonOwnerFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
