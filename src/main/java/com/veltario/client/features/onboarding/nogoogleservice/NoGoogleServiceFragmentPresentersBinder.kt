/*
 * Tells Moxy how to fill NoGoogleServiceFragment's presenter property: getPresenterFields lists
 * one field descriptor, Moxy asks it for a presenter through the fragment's own providePresenter,
 * then calls bind to assign that presenter back.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `NoGoogleServiceFragment$$PresentersBinder` : PresenterBinder<NoGoogleServiceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<NoGoogleServiceFragment>> {
        val presenters = ArrayList<PresenterField<NoGoogleServiceFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The LOCAL type with a null tag keeps the presenter tied to this fragment instance rather
     * than sharing it globally.
     */
    open inner class presenterBinder : PresenterField<NoGoogleServiceFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NoGoogleServicePresenter::class.java
    ) {

        override fun bind(delegate: NoGoogleServiceFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as NoGoogleServicePresenter
        }

        override fun providePresenter(delegate: NoGoogleServiceFragment): MvpPresenter<*> {
            return delegate.providePresenter()
        }
    }
}
