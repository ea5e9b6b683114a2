/*
 * Connects the fragment's presenter field to the MVP library by declaring one LOCAL presenter
 * field named "presenter", with no tag, of class CreateAdvertAddressPresenter. The library creates
 * the presenter through the fragment's providePresenter and then assigns it back through bind.
 */
package com.veltario.client.features.advert.address

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CreateAdvertAddressFragment$$PresentersBinder` :
    PresenterBinder<CreateAdvertAddressFragment>() {

    override fun getPresenterFields(): List<PresenterField<CreateAdvertAddressFragment>> {
        return mutableListOf<PresenterField<CreateAdvertAddressFragment>>()
            .apply { add(PresenterFieldBinder()) }
    }

    inner class PresenterFieldBinder : PresenterField<CreateAdvertAddressFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CreateAdvertAddressPresenter::class.java
    ) {
        override fun bind(target: CreateAdvertAddressFragment, presenter: MvpPresenter<*>) {
            // An instance of any other presenter class fails here with ClassCastException.
            target.presenter = presenter as CreateAdvertAddressPresenter
        }

        override fun providePresenter(delegated: CreateAdvertAddressFragment) =
            delegated.providePresenter()
    }
}
