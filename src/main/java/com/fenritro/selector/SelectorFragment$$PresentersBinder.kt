/*
 * Tells Moxy how SelectorFragment gets its presenter: there is one field, named presenter and of
 * type LOCAL with a null tag, which is created by the fragment's providePresenter and then
 * assigned back to the fragment.
 */
package com.fenritro.selector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `SelectorFragment$$PresentersBinder` : PresenterBinder<SelectorFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectorFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectorFragment>(
        "presenter", PresenterType.LOCAL, null, SelectorPresenter::class.java
    ) {
        // The cast holds because providePresenter returns a SelectorPresenter.
        override fun bind(target: SelectorFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SelectorPresenter
        }

        override fun providePresenter(target: SelectorFragment): MvpPresenter<*> = target.providePresenter()
    }
}
