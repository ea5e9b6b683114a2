/*
 * Links TicketContractFragment to its TicketContractPresenter for Moxy. The one descriptor that
 * getPresenterFields returns creates the presenter through the fragment's providePresenter, then
 * bind writes it into the fragment's presenter property.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TicketContractFragment$$PresentersBinder` : PresenterBinder<TicketContractFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TicketContractFragment>> {
        return mutableListOf<PresenterField<TicketContractFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * LOCAL type with a null tag, so the presenter belongs to this fragment and is not shared
     * under a global tag.
     */
    inner class presenterBinder : PresenterField<TicketContractFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TicketContractPresenter::class.java
    ) {
        override fun bind(delegateView: TicketContractFragment, presenter: MvpPresenter<*>) {
            delegateView.presenter = presenter as TicketContractPresenter
        }

        override fun providePresenter(currentDelegate: TicketContractFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
