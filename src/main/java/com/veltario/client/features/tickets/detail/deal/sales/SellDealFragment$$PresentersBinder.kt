/*
 * Tells Moxy how to fill SellDealFragment's presenter field. getPresenterFields lists a single
 * field descriptor. Its providePresenter asks the fragment to build the presenter, and its bind
 * stores that presenter back into the fragment.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SellDealFragment$$PresentersBinder` : PresenterBinder<SellDealFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SellDealFragment>> {
        return mutableListOf<PresenterField<SellDealFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<SellDealFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SellDealPresenter::class.java
    ) {
        override fun bind(delegateView: SellDealFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the descriptor declares SellDealPresenter as the presenter
            // class Moxy creates for this field.
            delegateView.presenter = presenter as SellDealPresenter
        }

        override fun providePresenter(currentDelegate: SellDealFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
