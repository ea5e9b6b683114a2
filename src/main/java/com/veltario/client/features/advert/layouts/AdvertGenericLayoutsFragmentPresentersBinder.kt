/*
 * Tells the MVP library how to create and store AdvertGenericLayoutsFragment's presenter. One
 * local field named "presenter", with no tag, is created through the fragment's providePresenter,
 * which takes it from the injection scope, and is assigned back by bind.
 */
package com.veltario.client.features.advert.layouts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AdvertGenericLayoutsFragment$$PresentersBinder` : PresenterBinder<AdvertGenericLayoutsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AdvertGenericLayoutsFragment>> {
        val presenters = ArrayList<PresenterField<AdvertGenericLayoutsFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<AdvertGenericLayoutsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        AdvertGenericLayoutsPresenter::class.java
    ) {

        override fun bind(target: AdvertGenericLayoutsFragment, presenter: MvpPresenter<*>) {
            // This assignment fills the lateinit property, and reading presenter before it throws
            // UninitializedPropertyAccessException.
            target.presenter = presenter as AdvertGenericLayoutsPresenter
        }

        override fun providePresenter(delegateTarget: AdvertGenericLayoutsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
