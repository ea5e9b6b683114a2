/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one binder,
 * which gets a LOCAL SearchSelectAreaFilterPresenter from the fragment's providePresenter and
 * assigns it back through bind.
 */
package com.veltario.selectarea

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `SearchSelectAreaFilterFragment$$PresentersBinder` : PresenterBinder<SearchSelectAreaFilterFragment>() {

    open inner class presenterBinder :
        PresenterField<SearchSelectAreaFilterFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SearchSelectAreaFilterPresenter::class.java,
        ) {
        public override fun bind(target: SearchSelectAreaFilterFragment, presenter: MvpPresenter<*>) {
            // Unchecked cast: a presenter of another class passed here fails with
            // ClassCastException.
            target.presenter = presenter as SearchSelectAreaFilterPresenter
        }

        public override fun providePresenter(target: SearchSelectAreaFilterFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<SearchSelectAreaFilterFragment>> {
        // Builds a fresh list on each call, holding the one field binder.
        val presenterFields: MutableList<PresenterField<SearchSelectAreaFilterFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
