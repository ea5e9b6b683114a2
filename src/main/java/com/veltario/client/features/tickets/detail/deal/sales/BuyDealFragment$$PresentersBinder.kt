/*
 * Tells the MVP library how BuyDealFragment gets its presenter. getPresenterFields returns one
 * field descriptor. Its providePresenter asks the fragment to build the presenter, and its bind
 * writes the resulting instance back into the fragment's presenter property.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BuyDealFragment$$PresentersBinder` : PresenterBinder<BuyDealFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BuyDealFragment>> {
        return mutableListOf<PresenterField<BuyDealFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * The field is registered as a LOCAL presenter under the name "presenter", with a null tag and
     * BuyDealPresenter as its class.
     */
    inner class presenterBinder() : PresenterField<BuyDealFragment>(
            "presenter",
                    PresenterType.LOCAL,
            null,
                    BuyDealPresenter::class.java) {
        override fun bind(fragment: BuyDealFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having returned a BuyDealPresenter; any other
            // type would throw ClassCastException here.
            fragment.presenter = presenter as BuyDealPresenter
        }

        override fun providePresenter(fragment: BuyDealFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
