/*
 * Binds the dialog's presenter field for the MVP library. It declares one LOCAL field named
 * "presenter". That field is created through the fragment's providePresenter and assigned back to
 * it with a cast.
 */
package com.veltario.client.features.historysearch.save

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SaveHistoryFragment$$PresentersBinder` : PresenterBinder<SaveHistoryFragment>() {
    inner class presenterBinder : PresenterField<SaveHistoryFragment>("presenter", PresenterType.LOCAL, null, SaveHistoryPresenter::class.java) {
        override fun bind(delegated: SaveHistoryFragment, presenter: MvpPresenter<*>?) {
            // A null presenter or one of another type fails this cast and throws.
            delegated.presenter = presenter as SaveHistoryPresenter
        }

        override fun providePresenter(delegated: SaveHistoryFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Builds a new field binder on each call.
     */
    override fun getPresenterFields(): List<PresenterField<SaveHistoryFragment>> = listOf(presenterBinder())
}
