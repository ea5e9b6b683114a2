/*
 * Connects the fragment's presenter property to the MVP library. Its one field entry describes a
 * local EditAdvertDescriptionPresenter stored in the property named "presenter" with no tag. The
 * entry creates it through the fragment's providePresenter and assigns it back through bind.
 */
package com.veltario.client.features.advert.description

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EditAdvertDescriptionFragment$$PresentersBinder` : PresenterBinder<EditAdvertDescriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EditAdvertDescriptionFragment>> {
        val presenters = ArrayList<PresenterField<EditAdvertDescriptionFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<EditAdvertDescriptionFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EditAdvertDescriptionPresenter::class.java
    ) {

        override fun bind(target: EditAdvertDescriptionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as EditAdvertDescriptionPresenter
        }

        override fun providePresenter(delegateTarget: EditAdvertDescriptionFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
