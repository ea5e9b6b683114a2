/*
 * Fills the fragment's single "presenter" field for the MVP library. getPresenterFields returns
 * one descriptor, whose providePresenter has the fragment create the presenter and whose bind
 * assigns the result to target.presenter.
 */
package com.veltario.client.features.historysearch

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SearchHistoryFragment$$PresentersBinder` :
    PresenterBinder<SearchHistoryFragment>() {
    override fun getPresenterFields(): List<PresenterField<SearchHistoryFragment>> {
        val presentersList: MutableList<PresenterField<SearchHistoryFragment>> = ArrayList()
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * Registered as LOCAL with a null tag, so the MVP library keys this presenter on the LOCAL
     * type and the SearchHistoryPresenter class.
     */
    inner class presenterBinder :
        PresenterField<SearchHistoryFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SearchHistoryPresenter::class.java
        ) {
        override fun bind(
            target: SearchHistoryFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast assumes providePresenter returned a SearchHistoryPresenter; any other type
            // throws ClassCastException.
            target.presenter = (presenter as SearchHistoryPresenter)
        }

        override fun providePresenter(delegated: SearchHistoryFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
