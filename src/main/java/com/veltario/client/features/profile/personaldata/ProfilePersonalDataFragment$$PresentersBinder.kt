/*
 * Connects the fragment's presenter property to the MVP library's presenter handling.
 * getPresenterFields reports a single field, a local presenter named "presenter" of class
 * ProfilePersonalDataPresenter. Its providePresenter asks the fragment to build the presenter, and
 * bind writes the result back into the fragment.
 */
package com.veltario.client.features.profile.personaldata

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfilePersonalDataFragment$$PresentersBinder` : PresenterBinder<ProfilePersonalDataFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfilePersonalDataFragment>> {
        val presenterFields: MutableList<PresenterField<ProfilePersonalDataFragment>> = java.util.ArrayList<PresenterField<ProfilePersonalDataFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfilePersonalDataFragment>("presenter", PresenterType.LOCAL, null, ProfilePersonalDataPresenter::class.java) {
        override fun bind(target: ProfilePersonalDataFragment, presenter: MvpPresenter<*>) {
            // This sets the fragment's lateinit presenter; reading that property before bind runs
            // throws.
            target.presenter = presenter as ProfilePersonalDataPresenter
        }

        override fun providePresenter(delegated: ProfilePersonalDataFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
