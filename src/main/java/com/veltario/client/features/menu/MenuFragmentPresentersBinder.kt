/*
 * Tells Moxy how to fill MenuFragment's single presenter field. It reports one LOCAL field named
 * presenter with no tag, gets the instance from the fragment's providePresenter, and assigns it
 * back after casting to MenuPresenter.
 */
package com.veltario.client.features.menu

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

internal class `MenuFragment$$PresentersBinder` : PresenterBinder<MenuFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MenuFragment>> {
        val fájllist = mutableListOf<PresenterField<MenuFragment>>()
        fájllist.add(presenterBinder())
        return fájllist
    }

    inner class presenterBinder : PresenterField<MenuFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MenuPresenter::class.java
    ) {
        override fun bind(target: MenuFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a different presenter type is passed in.
            target.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(target: MenuFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
