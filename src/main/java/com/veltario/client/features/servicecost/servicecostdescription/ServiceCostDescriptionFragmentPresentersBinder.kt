/*
 * Tells the MVP framework how to supply and assign the fragment's presenter. getPresenterFields
 * lists one field. The framework calls providePresenter to get the instance from the fragment,
 * then calls bind to store it in the fragment's presenter property.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ServiceCostDescriptionFragment$$PresentersBinder` :
    PresenterBinder<ServiceCostDescriptionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ServiceCostDescriptionFragment>> {
        val result: MutableList<PresenterField<ServiceCostDescriptionFragment>> = mutableListOf()
        result.add(presenterBinder())
        return result
    }

    /**
     * Describes the property named "presenter" as a LOCAL presenter with no tag, of type
     * ServiceCostDescriptionPresenter.
     */
    inner class presenterBinder :
        PresenterField<ServiceCostDescriptionFragment>(
            "presenter", PresenterType.LOCAL, null,
            ServiceCostDescriptionPresenter::class.java
        ) {
        override fun bind(
            fragment: ServiceCostDescriptionFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast succeeds because providePresenter returns that type.
            fragment.presenter = presenter as ServiceCostDescriptionPresenter
        }

        override fun providePresenter(fragment: ServiceCostDescriptionFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }
}
