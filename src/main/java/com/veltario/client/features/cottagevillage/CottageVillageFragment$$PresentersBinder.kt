/*
 * Tells Moxy how to fill the fragment's presenter field. It uses one LOCAL field tagged
 * "presenter" with no id. The fragment builds the instance, which is then assigned back to it.
 * getPresenterFields builds a new one-entry list on each call.
 */
package com.veltario.client.features.cottagevillage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CottageVillageFragment$$PresentersBinder` : PresenterBinder<CottageVillageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CottageVillageFragment>> {
        return mutableListOf<PresenterField<CottageVillageFragment>>().apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<CottageVillageFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CottageVillagePresenter::class.java
    ) {
        override fun bind(delegateView: CottageVillageFragment, presenter: MvpPresenter<*>) {
            // The cast fails with ClassCastException if Moxy hands over any other presenter type.
            delegateView.presenter = presenter as CottageVillagePresenter
        }

        override fun providePresenter(currentDelegate: CottageVillageFragment): MvpPresenter<*> {
            return currentDelegate.providePresenter()
        }
    }
}
