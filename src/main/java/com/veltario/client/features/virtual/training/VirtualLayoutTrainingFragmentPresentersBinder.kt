/*
 * Tells Moxy which presenter fields VirtualLayoutTrainingFragment has and how to fill them. The
 * single field is LOCAL, is created through the fragment's providePresenter, and is assigned back
 * into its presenter property.
 */
package com.veltario.client.features.virtual.training

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `VirtualLayoutTrainingFragment$$PresentersBinder` : PresenterBinder<VirtualLayoutTrainingFragment>() {

    class presenterBinder :
        PresenterField<VirtualLayoutTrainingFragment>("presenter", PresenterType.LOCAL, null, VirtualLayoutTrainingPresenter::class.java) {

        override fun bind(target: VirtualLayoutTrainingFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a VirtualLayoutTrainingPresenter.
            target.presenter = presenter as VirtualLayoutTrainingPresenter
        }

        override fun providePresenter(delegated: VirtualLayoutTrainingFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<VirtualLayoutTrainingFragment>> {
        // Builds a new list on each call, holding exactly one binder.
        val presenterBinders = ArrayList<PresenterField<VirtualLayoutTrainingFragment>>()
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }
}
