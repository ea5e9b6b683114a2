/*
 * Gives Moxy the one presenter field of UsefulDocumentsPageFragment. The fragment supplies the
 * presenter through its own providePresenter, and bind casts the instance to
 * UsefulDocumentsPagePresenter before assigning it to the fragment's presenter property.
 */
package com.veltario.client.features.usefuldocuments.page

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `UsefulDocumentsPageFragment$$PresentersBinder` : PresenterBinder<UsefulDocumentsPageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<UsefulDocumentsPageFragment>> {
        return mutableListOf<PresenterField<UsefulDocumentsPageFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<UsefulDocumentsPageFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        UsefulDocumentsPagePresenter::class.java
    ) {
        override fun bind(delegateView: UsefulDocumentsPageFragment, presenter: MvpPresenter<*>) {
            delegateView.presenter = presenter as UsefulDocumentsPagePresenter
        }

        /**
         * Moxy calls this when it has no stored presenter for the fragment; the presenter returned
         * here is what bind later receives.
         */
        override fun providePresenter(currentDelegate: UsefulDocumentsPageFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
