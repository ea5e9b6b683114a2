/*
 * Tells Moxy that GeolocationMapFragment has one LOCAL presenter without a tag, stored in its
 * presenter property. Moxy gets the instance from providePresenter and assigns it through bind.
 */
package com.veltario.client.features.chats.geolocation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GeolocationMapFragment$$PresentersBinder` : PresenterBinder<GeolocationMapFragment>() {
    override fun getPresenterFields(): List<PresenterField<GeolocationMapFragment>> {
        val presenters = mutableListOf<PresenterField<GeolocationMapFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<GeolocationMapFragment>(
        "presenter", PresenterType.LOCAL, null, GeolocationMapPresenter::class.java
    ) {
        override fun bind(target: GeolocationMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GeolocationMapPresenter
        }

        override fun providePresenter(delegateTarget: GeolocationMapFragment): MvpPresenter<*> {
            // Goes to the fragment's @ProvidePresenter, which takes the presenter from the
            // fragment's Toothpick scope.
            return delegateTarget.providePresenter()
        }
    }
}
