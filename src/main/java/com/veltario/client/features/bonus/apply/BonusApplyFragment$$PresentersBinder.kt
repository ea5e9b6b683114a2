/*
 * Connects the fragment to Moxy: it declares one local presenter field with no tag, obtains that
 * presenter from the fragment's own providePresenter, and stores it in the fragment's lateinit
 * presenter property.
 */
package com.veltario.client.features.bonus.apply

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BonusApplyFragment$$PresentersBinder` : PresenterBinder<BonusApplyFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<BonusApplyFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<BonusApplyFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        BonusApplyPresenter::class.java
    ) {
        override fun bind(target: BonusApplyFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from providePresenter, which returns a
            // BonusApplyPresenter.
            target.presenter = presenter as BonusApplyPresenter
        }

        override fun providePresenter(delegateTag: BonusApplyFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
