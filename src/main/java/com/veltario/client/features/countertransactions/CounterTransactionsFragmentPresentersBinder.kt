/*
 * Tells the MVP library that the fragment has one LOCAL presenter field, named "presenter", of
 * type CounterTransactionsPresenter. The library gets the instance from the fragment's own
 * providePresenter and writes it back with bind.
 */
package com.veltario.client.features.countertransactions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CounterTransactionsFragment$$PresentersBinder` :
    PresenterBinder<CounterTransactionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CounterTransactionsFragment>> {
        val presenters: MutableList<PresenterField<CounterTransactionsFragment>> =
            mutableListOf()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<CounterTransactionsFragment>(
            "presenter",
            PresenterType.LOCAL, null,
            CounterTransactionsPresenter::class.java
        ) {
        override fun bind(
            target: CounterTransactionsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast cannot fail, because this field is registered with
            // CounterTransactionsPresenter as its class.
            target.presenter = presenter as CounterTransactionsPresenter
        }

        /**
         * Creation goes through the fragment, so the presenter comes from its DI scope and not
         * from a no-argument constructor.
         */
        override fun providePresenter(delegateProvider: CounterTransactionsFragment) =
            delegateProvider.providePresenter()
    }
}
