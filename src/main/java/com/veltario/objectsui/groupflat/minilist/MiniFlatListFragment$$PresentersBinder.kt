/*
 * Links MiniFlatListFragment to Moxy by listing its one presenter field and saying how to create
 * and assign it.
 */
package com.veltario.objectsui.groupflat.minilist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `MiniFlatListFragment$$PresentersBinder` : PresenterBinder<MiniFlatListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MiniFlatListFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<MiniFlatListFragment>(
        "presenter", PresenterType.LOCAL, null, MiniFlatListPresenter::class.java
    ) {
        override fun bind(target: MiniFlatListFragment, presenter: MvpPresenter<*>) {
            // Cast to the class the field declares.
            target.presenter = presenter as MiniFlatListPresenter
        }

        // The instance comes from the fragment's scope, where its module binds the flat ids and
        // the search flag.
        override fun providePresenter(target: MiniFlatListFragment): MvpPresenter<*> = target.providePresenter()
    }
}
