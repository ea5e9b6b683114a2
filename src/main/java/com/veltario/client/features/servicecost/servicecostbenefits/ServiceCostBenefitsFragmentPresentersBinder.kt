/*
 * Connects the fragment's presenter property to the MVP library. getPresenterFields reports one
 * field, described as a LOCAL presenter named "presenter" of type ServiceCostBenefitsPresenter.
 * The library creates it through the fragment's providePresenter and writes it into the fragment's
 * lateinit field.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ServiceCostBenefitsFragment$$PresentersBinder` :
    PresenterBinder<ServiceCostBenefitsFragment>() {
    override fun getPresenterFields(): List<PresenterField<ServiceCostBenefitsFragment>> {
        val presenters = ArrayList<PresenterField<ServiceCostBenefitsFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ServiceCostBenefitsFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        ServiceCostBenefitsPresenter::class.java
    ) {
        override fun bind(target: ServiceCostBenefitsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from providePresenter below.
            target.presenter = presenter as ServiceCostBenefitsPresenter
        }

        override fun providePresenter(delegated: ServiceCostBenefitsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
