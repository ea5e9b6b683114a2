/*
 * Connects the fragment to its SearchHistoryListPresenter for Moxy. The binder reports a single
 * LOCAL presenter field with no tag. The field asks the fragment to create the presenter through
 * providePresenter, then assigns it to the fragment's presenter property through bind.
 */
package com.veltario.client.features.historysearch.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SearchHistoryListFragment$$PresentersBinder` : PresenterBinder<SearchHistoryListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SearchHistoryListFragment>> = ArrayList<PresenterField<SearchHistoryListFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<SearchHistoryListFragment>("presenter", PresenterType.LOCAL, null, SearchHistoryListPresenter::class.java) {

        override fun bind(target: SearchHistoryListFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the delivered presenter having been created for this field, whose
            // declared class is SearchHistoryListPresenter.
            target.presenter = presenter as SearchHistoryListPresenter
        }

        override fun providePresenter(target: SearchHistoryListFragment): MvpPresenter<*> = target.providePresenter()

    }

}
