/*
 * Tells the MVP library how to fill AuthorizationFragment.presenter: one LOCAL field, created
 * through the fragment's providePresenter and assigned back by a cast.
 */
package com.veltario.client.features.authorization

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `AuthorizationFragment$$PresentersBinder` : PresenterBinder<AuthorizationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AuthorizationFragment>> = mutableListOf(PresenterBinder())

    /**
     * The field name must match the fragment's property; the null tag leaves tagging to the
     * library.
     */
    inner class PresenterBinder : PresenterField<AuthorizationFragment>(
        "presenter", PresenterType.LOCAL, null, AuthorizationPresenter::class.java
    ) {
        override fun bind(target: AuthorizationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only returns AuthorizationPresenter.
            target.presenter = presenter as AuthorizationPresenter
        }

        override fun providePresenter(target: AuthorizationFragment): MvpPresenter<*> = target.providePresenter()
    }
}
