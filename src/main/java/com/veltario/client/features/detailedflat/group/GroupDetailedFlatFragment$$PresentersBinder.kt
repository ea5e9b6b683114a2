/*
 * Tells the MVP library how to create and attach the one presenter that GroupDetailedFlatFragment
 * holds. getPresenterFields returns a single field descriptor. The library calls its
 * providePresenter to obtain an instance and its bind to store that instance in the fragment.
 */
package com.veltario.client.features.detailedflat.group

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// generated file
class `GroupDetailedFlatFragment$$PresentersBinder` : PresenterBinder<GroupDetailedFlatFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GroupDetailedFlatFragment>> {
        val presenters: MutableList<PresenterField<GroupDetailedFlatFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The descriptor names the fragment's "presenter" property, uses a LOCAL presenter type with
     * no tag, and declares GroupDetailedFlatPresenter as the class the library creates.
     */
    inner class presenterBinder : PresenterField<GroupDetailedFlatFragment>("presenter", PresenterType.LOCAL, null /* tag */, GroupDetailedFlatPresenter::class.java) {
        override fun bind(delegated: GroupDetailedFlatFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because the instance comes from providePresenter, which returns
            // this declared type.
            delegated.presenter = presenter as GroupDetailedFlatPresenter
        }

        override fun providePresenter(delegated: GroupDetailedFlatFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
