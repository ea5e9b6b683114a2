/*
 * Tells the MVP library how to supply and store the fragment's single presenter. It declares one
 * LOCAL field named presenter, of type MortgageParamsOnlinePresenter, which is created through the
 * fragment's providePresenter and then assigned back into its presenter property.
 */
package com.veltario.client.features.mortgageonline.params

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MortgageParamsOnlineFragment$$PresentersBinder` : PresenterBinder<MortgageParamsOnlineFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MortgageParamsOnlineFragment>> {
        return mutableListOf<PresenterField<MortgageParamsOnlineFragment>>(presenterBinder())
    }

    inner class presenterBinder : PresenterField<MortgageParamsOnlineFragment>("presenter", PresenterType.LOCAL, null, MortgageParamsOnlinePresenter::class.java) {
        override fun providePresenter(delegated: MortgageParamsOnlineFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

        override fun bind(delegated: MortgageParamsOnlineFragment,
                          presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            delegated.presenter = presenter as MortgageParamsOnlinePresenter
        }
    }
}
