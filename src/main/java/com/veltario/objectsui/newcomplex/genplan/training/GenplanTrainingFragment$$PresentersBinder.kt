/*
 * Gives Moxy the fragment's one presenter field: tagged "presenter", LOCAL type, no presenter id.
 * Moxy gets the instance from providePresenter and assigns it in bind. The cast holds because
 * providePresenter returns GenplanTrainingPresenter.
 */
package com.veltario.objectsui.newcomplex.genplan.training

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `GenplanTrainingFragment$$PresentersBinder` : PresenterBinder<GenplanTrainingFragment>() {

    /**
     * Returns a new list with a new field object on each call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<GenplanTrainingFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<GenplanTrainingFragment>(
        "presenter", PresenterType.LOCAL, null, GenplanTrainingPresenter::class.java
    ) {
        override fun bind(target: GenplanTrainingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as GenplanTrainingPresenter
        }

        override fun providePresenter(target: GenplanTrainingFragment): MvpPresenter<*> = target.providePresenter()
    }
}
