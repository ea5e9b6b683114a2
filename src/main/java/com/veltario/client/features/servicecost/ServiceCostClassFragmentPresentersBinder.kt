/*
 * Connects ServiceCostClassFragment to Moxy by describing its single presenter field: named
 * "presenter", of LOCAL type, with null as the third argument and ServiceCostClassPresenter as its
 * class. getPresenterFields builds a new list holding that one field on each call.
 */
package com.veltario.client.features.servicecost

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ServiceCostClassFragment$$PresentersBinder` : PresenterBinder<ServiceCostClassFragment>() {

        override fun getPresenterFields(): MutableList<PresenterField<ServiceCostClassFragment>> {
            val presenters = java.util.ArrayList<PresenterField<ServiceCostClassFragment>>()
            presenters.add(presenterBinder())
            return presenters
        }

        inner class presenterBinder : PresenterField<ServiceCostClassFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ServiceCostClassPresenter::class.java
        ) {
            override fun bind(target: ServiceCostClassFragment, presenter: MvpPresenter<*>?) {
                // The cast expects the presenter built by providePresenter; a null or a presenter
                // of another type throws here.
                target.presenter = presenter as ServiceCostClassPresenter
            }

            override fun providePresenter(delegateTypeClass: ServiceCostClassFragment): MvpPresenter<*> {
                return delegateTypeClass.providePresenter()
            }
        }
}
