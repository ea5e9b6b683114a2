/*
 * The MVP library reads getPresenterFields to learn which fragment fields to fill. For each one it
 * calls providePresenter when no presenter exists yet for the fragment, and then calls bind to
 * assign it.
 */
package com.veltario.client.features.menu.estimatecountryestate

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `EstimateResultFragment$$PresentersBinder` : PresenterBinder<EstimateResultFragment>() {

    /**
     * A single entry, for the one presenter property.
     */
    override fun getPresenterFields(): MutableList<PresenterField<EstimateResultFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<EstimateResultFragment>(
        "presenter", PresenterType.LOCAL, null, EstimateResultPresenter::class.java
    ) {
        override fun bind(target: EstimateResultFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given in the constructor above.
            target.presenter = presenter as EstimateResultPresenter
        }

        override fun providePresenter(target: EstimateResultFragment): MvpPresenter<*> = target.providePresenter()
    }
}
