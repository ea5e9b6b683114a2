/*
 * Tells Moxy how to fill the fragment's presenter field. The presenter is local, untagged and of
 * type DocumentDetailPresenter; it comes from the fragment's own providePresenter and is then
 * assigned back to its presenter field.
 */
package com.veltario.coreandroid.documentdetail.viewer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `DocumentDetailFragment$$PresentersBinder` : PresenterBinder<DocumentDetailFragment>() {

    open inner class presenterBinder :
        PresenterField<DocumentDetailFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            DocumentDetailPresenter::class.java,
        ) {
        public override fun bind(target: DocumentDetailFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to PresenterField above.
            target.presenter = presenter as DocumentDetailPresenter
        }

        public override fun providePresenter(target: DocumentDetailFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * The fragment has one presenter field, so the list holds one binder, built anew on each call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<DocumentDetailFragment>> {
        val presenterFields: MutableList<PresenterField<DocumentDetailFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
