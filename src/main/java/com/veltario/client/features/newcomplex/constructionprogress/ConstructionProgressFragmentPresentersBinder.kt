/*
 * Tells the Moxy MVP library that ConstructionProgressFragment holds one LOCAL presenter of type
 * ConstructionProgressPresenter in its presenter field, with a null presenter id. The library gets
 * the instance from the fragment's providePresenter and writes it back through bind.
 */
package com.veltario.client.features.newcomplex.constructionprogress

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ConstructionProgressFragment$$PresentersBinder` :
    PresenterBinder<ConstructionProgressFragment>() {
    /**
     * Builds a new list on each call, holding the single field binder.
     */
    override fun getPresenterFields(): List<PresenterField<ConstructionProgressFragment>> {
        val presenters = mutableListOf<PresenterField<ConstructionProgressFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder: PresenterField<ConstructionProgressFragment>(
        "presenter", PresenterType.LOCAL, null, ConstructionProgressPresenter::class.java
    ) {
        override fun bind(target: ConstructionProgressFragment, presenter: MvpPresenter<*>) {
            // The cast fails unless the library passes a ConstructionProgressPresenter.
            target.presenter =  presenter as ConstructionProgressPresenter
        }
        override fun providePresenter(delegateTarget: ConstructionProgressFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
