/*
 * Connects the fragment's presenter field to the MVP library. It reports exactly one presenter
 * field, which the library fills by calling bind. The instance for that field is created through
 * the fragment's own providePresenter.
 */
package com.veltario.client.features.virtual.tour

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `VirtualTourFragment$$PresentersBinder` : PresenterBinder<VirtualTourFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VirtualTourFragment>> {
        val presentersList = ArrayList<PresenterField<VirtualTourFragment>>(1)
        presentersList.add(presenterBinder())
        return presentersList
    }

    /**
     * Describes the field named presenter as a local presenter with no tag and of type
     * VirtualTourPresenter.
     */
    inner class presenterBinder :
            PresenterField<VirtualTourFragment>(
                    "presenter",
                    PresenterType.LOCAL,
                    null,
                    VirtualTourPresenter::class.java
            ) {
        override fun bind(
                fragment: VirtualTourFragment,
                presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the library supplies a presenter of another
            // type.
            fragment.presenter = presenter as VirtualTourPresenter
        }

        override fun providePresenter(fragment: VirtualTourFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
