/*
 * Tells the MVP library that EstimateFlatFragment has one presenter field, named "presenter", of
 * LOCAL type with no tag, holding an EstimateFlatPresenter. The library creates the presenter by
 * calling the fragment's providePresenter, then passes it to bind, which sets the lateinit field.
 */
package com.veltario.client.features.menu.estimateflat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EstimateFlatFragment$$PresentersBinder` : PresenterBinder<EstimateFlatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EstimateFlatFragment>> {
        val presenters = ArrayList<PresenterField<EstimateFlatFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<EstimateFlatFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EstimateFlatPresenter::class.java
    ) {
        override fun bind(
            target: EstimateFlatFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter only ever returns an EstimateFlatPresenter.
            target.presenter = (presenter as EstimateFlatPresenter)
        }

        override fun providePresenter(
            delegated: EstimateFlatFragment
        ): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
