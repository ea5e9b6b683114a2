/*
 * Tells the MVP library how to fill GiftFlatFragment's presenter field: one local, untagged field
 * entry asks the fragment to create the presenter, then casts the returned instance back and
 * stores it on the fragment.
 */
package com.veltario.client.features.giftflat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `GiftFlatFragment$$PresentersBinder` : PresenterBinder<GiftFlatFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<GiftFlatFragment>> =
            mutableListOf<PresenterField<GiftFlatFragment>>().also {
                it.add(presenterBinder())
            }

    inner class presenterBinder : PresenterField<GiftFlatFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            GiftFlatPresenter::class.java
    ) {
        override fun bind(fragment: GiftFlatFragment, presenter: MvpPresenter<*>?) {
            // The cast throws on anything but a GiftFlatPresenter, null included.
            fragment.presenter = presenter as GiftFlatPresenter
        }

        override fun providePresenter(fragment: GiftFlatFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
