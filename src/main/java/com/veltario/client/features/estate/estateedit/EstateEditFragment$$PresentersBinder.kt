/*
 * Lets Moxy fill EstateEditFragment.estateEditPresenter. The field is LOCAL with no explicit id,
 * and the fragment builds its instance itself.
 */
package com.veltario.client.features.estate.estateedit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EstateEditFragment$$PresentersBinder` : PresenterBinder<EstateEditFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EstateEditFragment>> {
        return mutableListOf<PresenterField<EstateEditFragment>>().apply {
            // The list holds one entry and is built anew on every call.
            add(estateEditPresenterBinder())
        }
    }

    inner class estateEditPresenterBinder : PresenterField<EstateEditFragment>(
        "estateEditPresenter",
        PresenterType.LOCAL,
        null,
        EstateEditPresenter::class.java
    ) {
        override fun bind(delegateView: EstateEditFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails this cast with ClassCastException.
            delegateView.estateEditPresenter = presenter as EstateEditPresenter
        }

        override fun providePresenter(currentDelegate: EstateEditFragment): MvpPresenter<*> {
            // Returns whatever the fragment's providePresenter builds.
            return currentDelegate.providePresenter()
        }
    }
}
