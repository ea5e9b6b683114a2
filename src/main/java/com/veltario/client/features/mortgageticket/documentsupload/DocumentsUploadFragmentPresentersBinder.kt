/*
 * Registers the fragment's single presenter field for Moxy: a LOCAL presenter with no tag, of type
 * DocumentsUploadPresenter.
 */
package com.veltario.client.features.mortgageticket.documentsupload

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `DocumentsUploadFragment$$PresentersBinder` : PresenterBinder<DocumentsUploadFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DocumentsUploadFragment>> {
        val list = ArrayList<PresenterField<DocumentsUploadFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<DocumentsUploadFragment>(
        "presenter", PresenterType.LOCAL, null, DocumentsUploadPresenter::class.java
    ) {
        /**
         * Casts the presenter Moxy supplies and stores it in the fragment's lateinit field.
         */
        override fun bind(fragment: DocumentsUploadFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as DocumentsUploadPresenter
        }

        /**
         * Delegates creation to the fragment, which resolves the presenter from its Toothpick
         * scope.
         */
        override fun providePresenter(fragment: DocumentsUploadFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
