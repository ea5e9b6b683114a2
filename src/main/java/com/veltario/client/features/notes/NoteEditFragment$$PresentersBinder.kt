/*
 * Supplies the MVP library with a way to create and attach this fragment's presenter.
 * getPresenterFields returns a single field descriptor. That descriptor gets an instance from the
 * fragment's providePresenter and then stores it in the fragment's presenter property.
 */
package com.veltario.client.features.notes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `NoteEditFragment$$PresentersBinder` : PresenterBinder<NoteEditFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<NoteEditFragment>> {
        val presenters = mutableListOf<PresenterField<NoteEditFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    open inner class presenterBinder : PresenterField<NoteEditFragment>(
        "presenter", PresenterType.LOCAL, null, NoteEditPresenter::class.java
    ) {
        override fun bind(target: NoteEditFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing in the instance that providePresenter
            // created; any other presenter type would throw ClassCastException.
            target.presenter = presenter as NoteEditPresenter
        }

        override fun providePresenter(delegateTo: NoteEditFragment): MvpPresenter<*> =
            delegateTo.providePresenter()
    }
}
