/*
 * Supplies Moxy with the presenter wiring for ChangeSpecialistFragment. It registers one local
 * presenter field named "presenter" and has the fragment create that presenter through its own
 * providePresenter method. It then writes the resulting instance back into the fragment's lateinit
 * field.
 */
package com.veltario.client.features.specialistslist.changespecialist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChangeSpecialistFragment$$PresentersBinder` : PresenterBinder<ChangeSpecialistFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeSpecialistFragment>> =
        mutableListOf<PresenterField<ChangeSpecialistFragment>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder :
            PresenterField<ChangeSpecialistFragment>("presenter", PresenterType.LOCAL, null, ChangeSpecialistPresenter::class.java) {
        
        override fun bind(delegated: ChangeSpecialistFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the factory below returned a ChangeSpecialistPresenter; any other
            // presenter type fails here with ClassCastException.
            delegated.presenter = presenter as ChangeSpecialistPresenter
        }

        override fun providePresenter(delegated: ChangeSpecialistFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

}
