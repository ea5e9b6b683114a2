/*
 * Supplies Moxy with a single presenter field: LOCAL, tagged "presenter", no id, typed
 * SavedHistoriesListPresenter. Moxy asks the fragment to build the presenter, then hands it to
 * bind.
 */
package com.veltario.client.features.subscription.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SavedHistoriesListFragment$$PresentersBinder` : PresenterBinder<SavedHistoriesListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SavedHistoriesListFragment>> {
        return mutableListOf<PresenterField<SavedHistoriesListFragment>>().apply {
            // One entry per call, in a newly built list.
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<SavedHistoriesListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SavedHistoriesListPresenter::class.java
    ) {
        override fun bind(delegateView: SavedHistoriesListFragment, presenter: MvpPresenter<*>) {
            // The cast ties this field to SavedHistoriesListPresenter; another presenter type
            // throws ClassCastException here.
            delegateView.presenter = presenter as SavedHistoriesListPresenter
        }

        override fun providePresenter(currentDelegate: SavedHistoriesListFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
