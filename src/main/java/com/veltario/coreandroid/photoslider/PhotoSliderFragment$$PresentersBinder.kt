/*
 * Tells the Moxy MVP library how to attach PhotoSliderPresenter to PhotoSliderFragment. It lists
 * one local presenter field named presenter, creates that presenter through the fragment's
 * providePresenter, and assigns the result into the fragment.
 */
package com.veltario.coreandroid.photoslider

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `PhotoSliderFragment$$PresentersBinder` : PresenterBinder<PhotoSliderFragment>() {

    open inner class presenterBinder :
        PresenterField<PhotoSliderFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PhotoSliderPresenter::class.java,
        ) {
        public override fun bind(target: PhotoSliderFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares PhotoSliderPresenter as its class; a
            // presenter of another type would throw ClassCastException.
            target.presenter = presenter as PhotoSliderPresenter
        }

        public override fun providePresenter(target: PhotoSliderFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Each call builds a new list holding the single presenter field.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<PhotoSliderFragment>> {
        val presenterFields: MutableList<PresenterField<PhotoSliderFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
