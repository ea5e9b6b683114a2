/*
 * Connects BaseConfirmCodeFragment to Moxy. It declares the single presenter field "presenter" as
 * LOCAL with a null tag. It gets the instance from the fragment's providePresenter and writes it
 * back into the fragment's presenter property.
 */
package com.veltario.client.features.profile.confirmcode

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BaseConfirmCodeFragment$$PresentersBinder` : PresenterBinder<BaseConfirmCodeFragment>() {

    override fun getPresenterFields() = arrayListOf<PresenterField<BaseConfirmCodeFragment>>(
        presenterBinder()
    )

    inner class presenterBinder : PresenterField<BaseConfirmCodeFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ConfirmCodePresenter::class.java
    ) {
        override fun bind(target: BaseConfirmCodeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter is declared to return ConfirmCodePresenter.
            target.presenter = presenter as ConfirmCodePresenter
        }

        override fun providePresenter(delegated: BaseConfirmCodeFragment): MvpPresenter<*>? {
            return delegated.providePresenter()
        }
    }
}
