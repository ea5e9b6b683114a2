/*
 * Tells the Moxy binder how to create and inject FlatListFragment's presenter. There is one local
 * field named presenter of type FlatListPresenter. It is created through the fragment's
 * providePresenter and assigned back to its presenter property.
 */
package com.veltario.client.features.newcomplex.flatlist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FlatListFragment$$PresentersBinder` : PresenterBinder<FlatListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FlatListFragment>> {
        val fields = mutableListOf<PresenterField<FlatListFragment>>()
        fields.add(presenterBinder())
        return fields
    }

    inner class presenterBinder : PresenterField<FlatListFragment>(
        "presenter", PresenterType.LOCAL, null, FlatListPresenter::class.java
    ) {
        override fun providePresenter(delegateObject: FlatListFragment): MvpPresenter<*> {
            return delegateObject.providePresenter()
        }

        override fun bind(delegateObject: FlatListFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the library passes null or a presenter of another type.
            delegateObject.presenter = presenter as FlatListPresenter
        }
    }
}
