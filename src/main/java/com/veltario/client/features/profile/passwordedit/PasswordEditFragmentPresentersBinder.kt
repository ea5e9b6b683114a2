/*
 * Tells the MVP library how to fill PasswordEditFragment's presenter field. getPresenterFields
 * returns a one-entry list, and that entry gets the presenter from the fragment's providePresenter
 * and then assigns it to the field.
 */
package com.veltario.client.features.profile.passwordedit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PasswordEditFragment$$PresentersBinder` : PresenterBinder<PasswordEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PasswordEditFragment>> {
        val presenters = arrayListOf<PresenterField<PasswordEditFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named presenter as a LOCAL presenter with a null tag, of type
     * PasswordEditPresenter.
     */
    inner class presenterBinder : PresenterField<PasswordEditFragment>("presenter", PresenterType.LOCAL, null, PasswordEditPresenter::class.java) {

        override fun bind(fragment: PasswordEditFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            fragment.presenter = presenter as PasswordEditPresenter
        }

        override fun providePresenter(fragment: PasswordEditFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
