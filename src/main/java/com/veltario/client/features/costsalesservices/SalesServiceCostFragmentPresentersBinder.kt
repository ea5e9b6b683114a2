/*
 * Links the fragment's presenter field to the MVP library. The binder reports a single local field
 * named "presenter". For that field, it creates the presenter through the fragment's
 * providePresenter and assigns the result back into the fragment's lateinit property.
 */
package com.veltario.client.features.costsalesservices

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SalesServiceCostFragment$$PresentersBinder` : PresenterBinder<SalesServiceCostFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SalesServiceCostFragment>> =
        mutableListOf<PresenterField<SalesServiceCostFragment>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<SalesServiceCostFragment>(
        "presenter", PresenterType.LOCAL, null, SalesServiceCostPresenter::class.java
    ) {
        override fun bind(delegated: SalesServiceCostFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes anything other than a
            // SalesServiceCostPresenter.
            delegated.presenter = presenter as SalesServiceCostPresenter
        }

        override fun providePresenter(delegated: SalesServiceCostFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
