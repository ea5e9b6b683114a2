/*
 * Binds the fragment's presenter for Moxy: getPresenterFields returns one PresenterField for the
 * "presenter" property, with PresenterType.LOCAL and no tag.
 */
package com.veltario.client.features.favorite

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FavoriteListFragment$$PresentersBinder` : PresenterBinder<FavoriteListFragment>() {
    override fun getPresenterFields(): List<PresenterField<FavoriteListFragment>> {
        return buildList(1) {
            add(presenterBinder())
        }
    }

    inner class presenterBinder() : PresenterField<FavoriteListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FavoriteListPresenter::class.java
    ) {
        override fun bind(target: FavoriteListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FavoriteListPresenter
        }

        /**
         * Creation goes through the fragment's providePresenter; bind then casts the result and
         * stores it in the lateinit presenter field.
         */
        override fun providePresenter(delegateProvidedPresenter: FavoriteListFragment): MvpPresenter<*> {
            return delegateProvidedPresenter.providePresenter()
        }
    }
}
