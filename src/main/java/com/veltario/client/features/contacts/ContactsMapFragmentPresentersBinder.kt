/*
 * Connects ContactsMapFragment's two @InjectPresenter fields to the MVP library.
 * getPresenterFields returns one PresenterField per field, first presenter and then
 * locationPresenter. For each field the library calls providePresenter, which forwards to the
 * fragment's own provider method, and then bind, which writes the instance into the field. Both
 * fields are LOCAL presenters with a null tag.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.veltario.location.LocationPresenter

class `ContactsMapFragment$$PresentersBinder` : PresenterBinder<ContactsMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ContactsMapFragment>> {
        val presenters = ArrayList<PresenterField<ContactsMapFragment>>()

        presenters.add(presenterBinder())
        presenters.add(locationPresenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<ContactsMapFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ContactsMapPresenter::class.java
    ) {
        override fun bind(target: ContactsMapFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on the library passing the presenter created for this field; a null
            // value fails the cast because the field is non-null.
            target.presenter = presenter as ContactsMapPresenter
        }

        /**
         * Forwards to the fragment, so the presenter is resolved from the fragment's scope.
         */
        override fun providePresenter(delegate: ContactsMapFragment) = delegate.providePresenter()
    }


    inner class locationPresenterBinder : PresenterField<ContactsMapFragment>(
            "locationPresenter",
            PresenterType.LOCAL,
            null,
            LocationPresenter::class.java
    ) {
        override fun bind(target: ContactsMapFragment, presenter: MvpPresenter<*>?) {
            target.locationPresenter = presenter as LocationPresenter
        }

        /**
         * Same forwarding for the location presenter, using the fragment's second provider method.
         */
        override fun providePresenter(delegate: ContactsMapFragment) = delegate.provideLocationPresenter()
    }
}
