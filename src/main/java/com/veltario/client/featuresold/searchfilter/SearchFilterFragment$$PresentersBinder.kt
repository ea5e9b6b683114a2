/*
 * Binds SearchFilterFragment's searchFilterPresenter for Moxy. The one descriptor builds the
 * presenter through the fragment's providePresenter and assigns it in bind. Both classes are open,
 * so they can be subclassed.
 */
package com.veltario.client.featuresold.searchfilter

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `SearchFilterFragment$$PresentersBinder` : PresenterBinder<SearchFilterFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<SearchFilterFragment>>(
            searchFilterPresenterBinder()
        )

    /**
     * The field name given here matches the searchFilterPresenter property that bind assigns, not
     * a property named presenter.
     */
    open inner class searchFilterPresenterBinder : PresenterField<SearchFilterFragment>(
        "searchFilterPresenter",
        PresenterType.LOCAL,
        null,
        SearchFilterPresenter::class.java
    ) {
        override fun bind(target: SearchFilterFragment, presenter: MvpPresenter<*>?) {
            target.searchFilterPresenter = presenter as SearchFilterPresenter
        }

        override fun providePresenter(delegated: SearchFilterFragment) =
            delegated.providePresenter()
    }
}
