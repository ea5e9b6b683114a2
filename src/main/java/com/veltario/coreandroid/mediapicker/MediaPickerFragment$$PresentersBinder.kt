/*
 * Tells Moxy how to fill MediaPickerFragment's presenter field with one local, untagged
 * MediaPickerPresenter. It is created through the fragment's providePresenter and stored in its
 * presenter field.
 */
package com.veltario.coreandroid.mediapicker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `MediaPickerFragment$$PresentersBinder` : PresenterBinder<MediaPickerFragment>() {

    open inner class presenterBinder :
        PresenterField<MediaPickerFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MediaPickerPresenter::class.java,
        ) {
        public override fun bind(target: MediaPickerFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to PresenterField above.
            target.presenter = presenter as MediaPickerPresenter
        }

        public override fun providePresenter(target: MediaPickerFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * There is one presenter field, so the list has a single binder, built anew on each call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<MediaPickerFragment>> {
        val presenterFields: MutableList<PresenterField<MediaPickerFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
