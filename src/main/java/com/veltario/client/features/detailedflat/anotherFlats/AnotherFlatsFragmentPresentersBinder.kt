/*
 * Connects AnotherFlatsFragment's presenter field to the MVP library. It registers one LOCAL
 * presenter field of type AnotherFlatsPresenter. It gets the instance through the fragment's
 * providePresenter and then writes it back into fragment.presenter.
 */
package com.veltario.client.features.detailedflat.anotherFlats

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AnotherFlatsFragment$$PresentersBinder` : PresenterBinder<AnotherFlatsFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<AnotherFlatsFragment>>().apply {
        this += presenterBinder()
    }

    inner class presenterBinder : PresenterField<AnotherFlatsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AnotherFlatsPresenter::class.java
    ) {
        override fun bind(fragment: AnotherFlatsFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if the library passes a presenter of another type or null.
            fragment.presenter = presenter as AnotherFlatsPresenter
        }

        override fun providePresenter(fragment: AnotherFlatsFragment) = fragment.providePresenter()
    }
}
