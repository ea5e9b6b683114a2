/*
 * getPresenterFields returns one new field object per call. Moxy asks that field for the presenter
 * through providePresenter, which defers to the fragment's own method, and then calls bind to
 * place the presenter in the fragment's presenter property.
 */
package com.fenritro.address

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `SearchAddressFilterFragment$$PresentersBinder` : PresenterBinder<SearchAddressFilterFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SearchAddressFilterFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SearchAddressFilterFragment>(
        "presenter", PresenterType.LOCAL, null, SearchAddressFilterPresenter::class.java
    ) {
        override fun bind(target: SearchAddressFilterFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            target.presenter = presenter as SearchAddressFilterPresenter
        }

        override fun providePresenter(target: SearchAddressFilterFragment): MvpPresenter<*> = target.providePresenter()
    }
}
