/*
 * Lets Moxy attach LeaseDealFragment's presenter. The binder exposes one field description that
 * creates the presenter through the fragment's providePresenter and then assigns it to the
 * fragment's presenter property.
 */
package com.veltario.client.features.tickets.detail.deal.lease

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `LeaseDealFragment$$PresentersBinder` :
    PresenterBinder<LeaseDealFragment>() {
    override fun getPresenterFields(): List<PresenterField<LeaseDealFragment>> {
        val presenterFields = ArrayList<PresenterField<LeaseDealFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The field is named "presenter", uses the LOCAL presenter type with a null tag, and is typed
     * LeaseDealPresenter.
     */
    inner class presenterBinder :
        PresenterField<LeaseDealFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            LeaseDealPresenter::class.java
        ) {
        override fun bind(
            target: LeaseDealFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as LeaseDealPresenter
        }

        override fun providePresenter(
            delegated: LeaseDealFragment
        ): MvpPresenter<*>? {
            return delegated.providePresenter()
        }
    }
}
