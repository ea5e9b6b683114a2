/*
 * Connects EstateListFragment to its presenter for the MVP library through one local field named
 * presenter: the instance comes from the fragment's providePresenter and is cast and assigned
 * back.
 */
package com.veltario.client.features.estatelist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EstateListFragment$$PresentersBinder` : PresenterBinder<EstateListFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<EstateListFragment>>().apply {
        add(presenterBinder())
    }

    /**
     * A null tag is passed here.
     */
    inner class presenterBinder : PresenterField<EstateListFragment>("presenter", PresenterType.LOCAL, null, EstateListPresenter::class.java) {
        override fun bind(target: EstateListFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EstateListPresenter
        }
        override fun providePresenter(delegateTarget: EstateListFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
