/*
 * Tells the MVP library how to fill EchatWebViewFragment's single presenter field: it declares one
 * LOCAL presenter named "presenter" with no tag, creates it through the fragment's
 * providePresenter and writes it back into the field.
 */
package com.veltario.client.features.echatwebview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EchatWebViewFragment$$PresentersBinder` : PresenterBinder<EchatWebViewFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<EchatWebViewFragment>>()
        .apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<EchatWebViewFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EchatWebViewPresenter::class.java
    ) {
        override fun bind(target: EchatWebViewFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.presenter = (presenter as EchatWebViewPresenter)
        }

        override fun providePresenter(delegateTarget: EchatWebViewFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
