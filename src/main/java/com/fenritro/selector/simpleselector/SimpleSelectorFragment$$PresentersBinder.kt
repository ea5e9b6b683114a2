/*
 * Tells Moxy which SimpleSelectorFragment field holds the presenter and how to create and assign
 * it.
 */
package com.fenritro.selector.simpleselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `SimpleSelectorFragment$$PresentersBinder` : PresenterBinder<SimpleSelectorFragment>() {

    /**
     * A single entry covers the fragment's one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<SimpleSelectorFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SimpleSelectorFragment>(
        "presenter", PresenterType.LOCAL, null, SimpleSelectorPresenter::class.java
    ) {
        override fun bind(target: SimpleSelectorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SimpleSelectorPresenter taken from
            // the fragment's scope.
            target.presenter = presenter as SimpleSelectorPresenter
        }

        override fun providePresenter(target: SimpleSelectorFragment): MvpPresenter<*> = target.providePresenter()
    }
}
