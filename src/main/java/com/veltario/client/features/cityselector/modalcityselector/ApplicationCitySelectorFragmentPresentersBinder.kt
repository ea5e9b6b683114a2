/*
 * Connects the fragment's presenter field to the MVP library: the library reads the field list,
 * asks the fragment's providePresenter for an instance and stores it through bind. The LOCAL type
 * with no tag ties the presenter to this one fragment rather than sharing it.
 */
package com.veltario.client.features.cityselector.modalcityselector

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.veltario.client.features.cityselector.common.ApplicationCitySelectorPresenter

class `ApplicationCitySelectorFragment$$PresentersBinder` : PresenterBinder<ApplicationCitySelectorFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ApplicationCitySelectorFragment>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<ApplicationCitySelectorFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ApplicationCitySelectorPresenter::class.java
    ) {
        override fun bind(target: ApplicationCitySelectorFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only returns
            // ApplicationCitySelectorPresenter instances.
            target.presenter = presenter as ApplicationCitySelectorPresenter
        }

        override fun providePresenter(delegateTarget: ApplicationCitySelectorFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
