/*
 * Tells the MVP library how to fill EstateFragment's single presenter field. getPresenterFields
 * returns one descriptor. The library asks that descriptor to create the presenter through the
 * fragment's providePresenter. It then hands the instance back to bind, which stores it in
 * fragment.presenter.
 */
package com.veltario.client.features.estate

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

@Suppress("ClassName")
class `EstateFragment$$PresentersBinder` : PresenterBinder<EstateFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EstateFragment>> {
        val presenters: MutableList<PresenterField<EstateFragment>> = ArrayList()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Descriptor registered under the tag "presenter" with local scope and EstatePresenter as the
     * presenter class.
     */
    inner class presenterBinder : PresenterField<EstateFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EstatePresenter::class.java
    ) {
        override fun bind(fragment: EstateFragment, presenter: MvpPresenter<*>?) {
            // The cast fails on null or on any presenter that is not an EstatePresenter.
            fragment.presenter = presenter as EstatePresenter
        }

        override fun providePresenter(fragment: EstateFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
