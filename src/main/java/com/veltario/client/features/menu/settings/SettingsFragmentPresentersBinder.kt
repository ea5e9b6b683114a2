/*
 * Tells Moxy how to fill SettingsFragment's presenter field: one local, untagged field of type
 * SettingsPresenter, created by the fragment's own providePresenter.
 */
package com.veltario.client.features.menu.settings

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {

  inner class presenterBinder : PresenterField<SettingsFragment>("presenter", PresenterType.LOCAL, null, SettingsPresenter::class.java) {

    override
    fun providePresenter(fragment: SettingsFragment): MvpPresenter<*> {
      return fragment.providePresenter()
    }

    override
    /**
     * Runs after providePresenter, and the cast holds for the instance it returns, since
     * providePresenter is declared to return SettingsPresenter.
     */
    fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SettingsPresenter
    }

  }

  override
  fun getPresenterFields(): MutableList<PresenterField<SettingsFragment>> =
    mutableListOf(presenterBinder())
}
