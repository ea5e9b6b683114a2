package com.veltario.client.features.virtual

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Moxy binder that reports the fragment's single LOCAL presenter field, named presenter, of type
 * VirtualLayoutPresenter. The presenter is created through the fragment's providePresenter and
 * assigned back into its lateinit field.
 */
class `VirtualLayoutFragment$$PresentersBinder` : PresenterBinder<VirtualLayoutFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<VirtualLayoutFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<VirtualLayoutFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        VirtualLayoutPresenter::class.java
    ) {
        override fun bind(target: VirtualLayoutFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as VirtualLayoutPresenter
        }

        override fun providePresenter(delegateTarget: VirtualLayoutFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
