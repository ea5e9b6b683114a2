/*
 * Connects the MVP library's presenter handling to EstateBookingFragment. getPresenterFields lists
 * a single field, which asks the fragment's providePresenter for a new presenter and writes the
 * kept instance back into the fragment's presenter property.
 */
package com.veltario.client.features.estate.booking

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EstateBookingFragment$$PresentersBinder` : PresenterBinder<EstateBookingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EstateBookingFragment>> {
        return mutableListOf<PresenterField<EstateBookingFragment>>().apply {
            add(presenterBinder())
        }
    }

    /**
     * The name matches the fragment's presenter property, and the presenter is registered as a
     * LOCAL type with a null tag.
     */
    inner class presenterBinder : PresenterField<EstateBookingFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EstateBookingPresenter::class.java
    ) {
        override fun bind(delegateView: EstateBookingFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library supplies a presenter of any other class.
            delegateView.presenter = presenter as EstateBookingPresenter
        }

        override fun providePresenter(currentDelegate: EstateBookingFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
