/*
 * Supplies the MVP library with the fragment's one presenter field. presenterBinder gets the
 * presenter from the fragment's providePresenter and writes it into the fragment's presenter
 * property.
 */
package com.veltario.client.features.cityselector.firststartcityselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// GENERATED
class `FirstStartCitySelectorFragment$$PresentersBinder` : PresenterBinder<FirstStartCitySelectorFragment>() {

    /**
     * Builds a new one-item list on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<FirstStartCitySelectorFragment>> {
        val presenters = ArrayList<PresenterField<FirstStartCitySelectorFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<FirstStartCitySelectorFragment>("presenter", PresenterType.LOCAL, null, FirstStartCitySelectorPresenter::class.java) {
        override fun bind(target: FirstStartCitySelectorFragment, presenter: MvpPresenter<*>?) {
            // Casts without a check, so a presenter of another type throws ClassCastException
            // here.
            target.presenter = presenter as FirstStartCitySelectorPresenter
        }

        override fun providePresenter(delegated: FirstStartCitySelectorFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
