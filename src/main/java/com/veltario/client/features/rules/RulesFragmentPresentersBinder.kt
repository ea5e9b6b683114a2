/*
 * Tells the MVP library how to fill RulesFragment's presenter field: it lists one local presenter
 * field, gets the instance from the fragment's providePresenter, and assigns it back with a cast.
 */
package com.veltario.client.features.rules

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `RulesFragment$$PresentersBinder` : PresenterBinder<RulesFragment>() {

    override fun getPresenterFields()
            : MutableList<PresenterField<RulesFragment>> = mutableListOf(
        presenterBinder()
    )


    // Presenter field
    inner class presenterBinder : PresenterField<RulesFragment>(
        "presenter", PresenterType.LOCAL,null, RulesPresenter::class.java) {
        // The cast holds as long as the presenter passed in is the one made by providePresenter
        // for this field.
        override fun bind(target: RulesFragment, presenter: MvpPresenter<*>)
        { target.presenter = presenter as RulesPresenter }
        override fun providePresenter(delegated: RulesFragment)
                : MvpPresenter<*> = delegated.providePresenter()
    }
}
