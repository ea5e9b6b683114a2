/*
 * Binds NewComplexFragment to Moxy: getPresenterFields returns its single PresenterField, which
 * creates the presenter through the fragment's providePresenter and then stores it in the
 * fragment's presenter property.
 */
package com.veltario.client.features.newcomplex

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NewComplexFragment$$PresentersBinder` : PresenterBinder<NewComplexFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<NewComplexFragment>> {
        val result = ArrayList<PresenterField<NewComplexFragment>>(1)
        result.add(this.presenterBinder())
        return result
    }

    /**
     * The field name "presenter" and the LOCAL type identify which fragment property this entry
     * fills.
     */
    inner class presenterBinder : PresenterField<NewComplexFragment>(
        "presenter", PresenterType.LOCAL, null,
        NewComplexPresenter::class.java
    ) {
        override fun bind(
            target: NewComplexFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as NewComplexPresenter
        }

        override fun providePresenter(delegateProvider: NewComplexFragment): MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
