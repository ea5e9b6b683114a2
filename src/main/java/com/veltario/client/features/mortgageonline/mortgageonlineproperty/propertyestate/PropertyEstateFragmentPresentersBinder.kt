/*
 * Lets Moxy create and inject the fragment's one presenter. getPresenterFields exposes a single
 * field descriptor, which builds the presenter through the fragment's providePresenter and assigns
 * it to the fragment's presenter property.
 */
package com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// generated
class `PropertyEstateFragment$$PresentersBinder` : PresenterBinder<PropertyEstateFragment>() {
    override fun getPresenterFields():
            MutableList<PresenterField<PropertyEstateFragment>> {
        val presenterFields = ArrayList<PresenterField<PropertyEstateFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * LOCAL type with a null tag ties the presenter to this fragment's own delegate.
     */
    inner class presenterBinder :
        PresenterField<PropertyEstateFragment>("presenter", PresenterType.LOCAL, null, PropertyEstatePresenter::class.java) {
        override fun providePresenter(delegated: PropertyEstateFragment): MvpPresenter<*> = delegated.providePresenter()
        override fun bind(delegated: PropertyEstateFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter returns a PropertyEstatePresenter.
            delegated.presenter = presenter as PropertyEstatePresenter
        }
    }
}
