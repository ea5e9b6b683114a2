/*
 * Tells the MVP library that HomeSalesFragment has one local presenter field called "presenter".
 * Its instance comes from the fragment's providePresenter, and bind writes it back into the
 * fragment.
 */
package com.veltario.client.features.analytics

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HomeSalesFragment$$PresentersBinder` : PresenterBinder<HomeSalesFragment>() {
    override fun getPresenterFields(): List<PresenterField<HomeSalesFragment>> {
        val presenters = mutableListOf<PresenterField<HomeSalesFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<HomeSalesFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            HomeSalesPresenter::class.java) {

        override fun bind(target: HomeSalesFragment, presenter: MvpPresenter<*>) {
            // Any presenter that is not a HomeSalesPresenter fails this cast with a
            // ClassCastException.
            target.presenter = presenter as HomeSalesPresenter
        }

        override fun providePresenter(target: HomeSalesFragment): MvpPresenter<*> = target.providePresenter()

    }
}
