/*
 * Tells the MVP library how to supply and store the fragment's presenter. It declares one LOCAL
 * field called presenter, created by the fragment's providePresenter and written back into its
 * presenter property.
 */
package com.veltario.client.features.bottomtabs

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BottomTabsFragment$$PresentersBinder` : PresenterBinder<BottomTabsFragment>() {

    inner class presenterBinder : PresenterField<BottomTabsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BottomTabsPresenter::class.java
    ) {
        override fun bind(delegated: BottomTabsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the library passing back the instance made by providePresenter,
            // and any other type throws ClassCastException.
            delegated.presenter = presenter as BottomTabsPresenter
        }

        override fun providePresenter(delegated: BottomTabsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<BottomTabsFragment>> {
        return ArrayList<PresenterField<BottomTabsFragment>>()
            .apply {
                add(presenterBinder())
            }
    }

}
