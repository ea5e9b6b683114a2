/*
 * Tells Moxy which ShowsFragment fields hold presenters and how to fill them. It reports one
 * field, a LOCAL presenter of type ShowsPresenter with no tag. Moxy gets that presenter through
 * the fragment's providePresenter and stores it in the fragment's presenter field.
 */
package com.veltario.client.features.tickets.internal.shows

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ShowsFragment$$PresentersBinder` : PresenterBinder<ShowsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ShowsFragment>> {
        val presenterFields = ArrayList<PresenterField<ShowsFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ShowsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ShowsPresenter::class.java
    ) {

        public override fun bind(target: ShowsFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on Moxy passing the instance that providePresenter created.
            target.presenter = presenter as ShowsPresenter
        }

        override fun providePresenter(target: ShowsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
