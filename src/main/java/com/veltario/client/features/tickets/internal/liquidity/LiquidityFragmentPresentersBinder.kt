/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields returns a single
 * field descriptor. Its providePresenter calls the fragment's own providePresenter, and its bind
 * assigns the result to the fragment's lateinit presenter.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

internal class `LiquidityFragment$$PresentersBinder` : PresenterBinder<LiquidityFragment>() {
    override fun getPresenterFields(): List<PresenterField<LiquidityFragment>> {
        return arrayListOf(
            presenterBinder()
        )
    }

    /**
     * Describes a LOCAL presenter with no tag, stored in the field named presenter.
     */
    inner class presenterBinder : PresenterField<LiquidityFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        LiquidityPresenter::class.java
    ) {
        override fun bind(target: LiquidityFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a LiquidityPresenter.
            target.presenter = presenter as LiquidityPresenter
        }

        override fun providePresenter(delegateTarget: LiquidityFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
