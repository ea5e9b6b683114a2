/*
 * Tells the Moxy MVP library how to attach PreviewPhotoPresenter to PreviewPhotoFragment. It
 * declares one local presenter field named presenter, creates it through the fragment's
 * providePresenter, and assigns it into the fragment's presenter property.
 */
package com.veltario.coreandroid.previewphoto

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `PreviewPhotoFragment$$PresentersBinder` : PresenterBinder<PreviewPhotoFragment>() {

    open inner class presenterBinder :
        PresenterField<PreviewPhotoFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PreviewPhotoPresenter::class.java,
        ) {
        public override fun bind(target: PreviewPhotoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field names PreviewPhotoPresenter as its class; another
            // presenter type would throw ClassCastException.
            target.presenter = presenter as PreviewPhotoPresenter
        }

        public override fun providePresenter(target: PreviewPhotoFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Returns a new single-item list on each call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<PreviewPhotoFragment>> {
        val presenterFields: MutableList<PresenterField<PreviewPhotoFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
