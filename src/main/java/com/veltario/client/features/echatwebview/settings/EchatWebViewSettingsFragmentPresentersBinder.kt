/*
 * Lets the MVP library attach the presenter to the fragment by listing one LOCAL field named
 * presenter, creating its instance through the fragment's providePresenter and writing it into
 * that field.
 */
package com.veltario.client.features.echatwebview.settings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `EchatWebViewSettingsFragment$$PresentersBinder` : PresenterBinder<EchatWebViewSettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EchatWebViewSettingsFragment>> = mutableListOf(
            presenterBinder()
    )

    inner class presenterBinder : PresenterField<EchatWebViewSettingsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            EchatWebViewSettingsPresenter::class.java
    ) {
        override fun bind(target: EchatWebViewSettingsFragment, presenter: MvpPresenter<*>) {
            // Until this assignment runs, the fragment's lateinit presenter throws when read, so
            // listeners must not fire before binding.
            target.presenter = presenter as EchatWebViewSettingsPresenter
        }

        override fun providePresenter(delegated: EchatWebViewSettingsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
