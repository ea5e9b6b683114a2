/*
 * Wires DetailedFlatPresenter into the fragment for Moxy through a single LOCAL field, so each
 * fragment instance has its own presenter, not one shared across screens.
 */
package com.veltario.client.features.detailedflat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DetailedFlatFragment$$PresentersBinder` : PresenterBinder<DetailedFlatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DetailedFlatFragment>> {
        return mutableListOf<PresenterField<DetailedFlatFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<DetailedFlatFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        DetailedFlatPresenter::class.java
    ) {
        override fun bind(delegateView: DetailedFlatFragment, presenter: MvpPresenter<*>) {
            delegateView.presenter = presenter as DetailedFlatPresenter
        }

        override fun providePresenter(currentDelegate: DetailedFlatFragment): MvpPresenter<*> {
            // Creation is left to the fragment's providePresenter, so how the presenter is built
            // is decided there; bind then stores it in the presenter field.
            return currentDelegate.providePresenter()
        }
    }
}
