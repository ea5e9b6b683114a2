/*
 * Tells Moxy how to fill SocialNetworksFragment.presenter. There is one field entry, and its
 * instance comes from the fragment's providePresenter and so from the fragment's Toothpick scope.
 */
package com.veltario.client.features.profile.socialnetworks

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `SocialNetworksFragment$$PresentersBinder` : PresenterBinder<SocialNetworksFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SocialNetworksFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SocialNetworksFragment>(
        "presenter", PresenterType.LOCAL, null, SocialNetworksPresenter::class.java
    ) {
        override fun bind(target: SocialNetworksFragment, presenter: MvpPresenter<*>) {
            // Runs with the instance from providePresenter; that instance must be the class named
            // above, or the cast throws.
            target.presenter = presenter as SocialNetworksPresenter
        }

        override fun providePresenter(target: SocialNetworksFragment): MvpPresenter<*> = target.providePresenter()
    }
}
