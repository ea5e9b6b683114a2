/*
 * Connects ContactsFragment to its presenter for the Moxy library by listing one LOCAL field named
 * presenter, with no tag. The instance comes from the fragment's providePresenter and is assigned
 * into its presenter property.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ContactsFragment>> {
        val presenters = ArrayList<PresenterField<ContactsFragment>>()

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<ContactsFragment>("presenter", PresenterType.LOCAL, null, ContactsPresenter::class.java) {

        override fun bind(target: ContactsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if an instance of another presenter class arrives here.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(target: ContactsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
