/*
 * Tells Moxy how to fill ProfileFragment.presenter. getPresenterFields returns a single field
 * entry, which gets the instance from the fragment and assigns it to the field after a cast to
 * ProfilePresenter.
 */
package com.veltario.client.features.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ProfileFragment>(
        "presenter", PresenterType.LOCAL, null, ProfilePresenter::class.java
    ) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(target: ProfileFragment): MvpPresenter<*> = target.providePresenter()
    }
}
