/*
 * Tells Moxy how to fill PersonalSpecialistFragment.presenter. The single field entry gets the
 * instance from the fragment's providePresenter and writes it into the field, and the name string
 * must match the fragment's property.
 */
package com.veltario.client.features.profile.personalspecialist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `PersonalSpecialistFragment$$PresentersBinder` : PresenterBinder<PersonalSpecialistFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PersonalSpecialistFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<PersonalSpecialistFragment>(
        "presenter", PresenterType.LOCAL, null, PersonalSpecialistPresenter::class.java
    ) {
        override fun bind(target: PersonalSpecialistFragment, presenter: MvpPresenter<*>) {
            // Moxy passes the presenter untyped; the cast fails with ClassCastException for any
            // other presenter class.
            target.presenter = presenter as PersonalSpecialistPresenter
        }

        override fun providePresenter(target: PersonalSpecialistFragment): MvpPresenter<*> = target.providePresenter()
    }
}
