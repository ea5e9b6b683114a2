/*
 * Connects AdvertUploadedPhotosFragment's presenter field to Moxy. getPresenterFields returns a
 * list with one entry that describes that field. Moxy uses the entry to create the presenter
 * through the fragment's providePresenter and then assigns it into the field.
 */
package com.veltario.client.features.advert.photos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AdvertUploadedPhotosFragment$$PresentersBinder` :
    PresenterBinder<AdvertUploadedPhotosFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AdvertUploadedPhotosFragment>> {
        val presenters = mutableListOf<PresenterField<AdvertUploadedPhotosFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<AdvertUploadedPhotosFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AdvertUploadedPhotosPresenter::class.java
        ) {

        /**
         * The cast holds because this entry declares AdvertUploadedPhotosPresenter as its
         * presenter class.
         */
        override fun bind(fragment: AdvertUploadedPhotosFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as AdvertUploadedPhotosPresenter
        }

        override fun providePresenter(fragment: AdvertUploadedPhotosFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
