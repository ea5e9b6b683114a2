/*
 * Tells Moxy which presenter field DocumentViewerFragment has and how to fill it. Moxy asks for
 * the field list, creates or reuses the presenter through providePresenter, then calls bind to
 * assign it to the fragment.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DocumentViewerFragment$$PresentersBinder` : PresenterBinder<DocumentViewerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DocumentViewerFragment>> {
        val mutableListOf = mutableListOf<PresenterField<DocumentViewerFragment>>()
        // The fragment has one presenter field, so the list holds one binder.
        mutableListOf.add(presenterBinder())
        return mutableListOf
    }

    /**
     * A local presenter with no tag, so it belongs to this fragment instance and not to a shared
     * scope.
     */
    inner class presenterBinder : PresenterField<DocumentViewerFragment>("presenter", PresenterType.LOCAL, null, DocumentViewerPresenter::class.java) {
        override fun bind(target: DocumentViewerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a DocumentViewerPresenter.
            target.presenter = presenter as DocumentViewerPresenter
        }

        override fun providePresenter(delegateTag: DocumentViewerFragment): MvpPresenter<*>
                = delegateTag.providePresenter()
    }
}
