/*
 * Tells Moxy how to fill the fragment's presenter field, using one LOCAL binding named "presenter"
 * of type BonusCategoriesPresenter. Moxy gets the instance from providePresenter and passes it to
 * bind, which casts it and assigns the field.
 */
package com.veltario.client.features.bonus.categories

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

@Suppress("ClassName")
class `BonusCategoriesFragment$$PresentersBinder` : PresenterBinder<BonusCategoriesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BonusCategoriesFragment>> {
        val presenterBinders = ArrayList<PresenterField<BonusCategoriesFragment>>()

        presenterBinders.add(presenterBinder())

        return presenterBinders
    }

    inner class presenterBinder : PresenterField<BonusCategoriesFragment>("presenter", PresenterType.LOCAL, null, BonusCategoriesPresenter::class.java) {

        override fun bind(target: BonusCategoriesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusCategoriesPresenter
        }

        override fun providePresenter(delegated: BonusCategoriesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
