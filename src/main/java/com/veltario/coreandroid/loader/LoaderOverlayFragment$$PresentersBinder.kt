/*
 * Tells Moxy how to fill LoaderOverlayFragment's presenter field with one local, untagged
 * LoaderOverlayPresenter. It is created by the fragment's providePresenter and assigned back to
 * its presenter field.
 */
package com.veltario.coreandroid.loader

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `LoaderOverlayFragment$$PresentersBinder` : PresenterBinder<LoaderOverlayFragment>() {

    open inner class presenterBinder :
        PresenterField<LoaderOverlayFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            LoaderOverlayPresenter::class.java,
        ) {
        public override fun bind(target: LoaderOverlayFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to PresenterField above.
            target.presenter = presenter as LoaderOverlayPresenter
        }

        public override fun providePresenter(target: LoaderOverlayFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * There is one presenter field, so the list has a single binder, built anew on each call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<LoaderOverlayFragment>> {
        val presenterFields: MutableList<PresenterField<LoaderOverlayFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
