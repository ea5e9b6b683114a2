/*
 * Tells Moxy the fragment has exactly one presenter field, named "presenter". Moxy asks the
 * fragment to build the presenter through providePresenter, then assigns it back into the fragment
 * via bind.
 */
package com.veltario.client.features.onboarding.nogoogleservice

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `NoGoogleServiceFragment$$PresentersBinder` : PresenterBinder<NoGoogleServiceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NoGoogleServiceFragment>> {
        val presenterBinders = mutableListOf<PresenterField<in NoGoogleServiceFragment>>()
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    /**
     * The LOCAL type ties the presenter to this fragment rather than sharing it globally. The tag
     * is left null.
     */
    open inner class presenterBinder : PresenterField<NoGoogleServiceFragment>(
        "presenter",
                PresenterType.LOCAL,
                null,
        NoGoogleServicePresenter::class.java
    ) {
        override fun bind(target: NoGoogleServiceFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a
            // NoGoogleServicePresenter.
            target.presenter = presenter as NoGoogleServicePresenter
        }

        override fun providePresenter(delegateView: NoGoogleServiceFragment): MvpPresenter<out Any> =
            delegateView.providePresenter()
    }
}
