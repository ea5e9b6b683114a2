/*
 * Gives Moxy the one presenter field of GenplanFragment, filled with a GenplanPresenter that the
 * fragment supplies itself.
 */
package com.veltario.objectsui.newcomplex.genplan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `GenplanFragment$$PresentersBinder` : PresenterBinder<GenplanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<GenplanFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<GenplanFragment>(
        "presenter", PresenterType.LOCAL, null, GenplanPresenter::class.java
    ) {
        override fun bind(target: GenplanFragment, presenter: MvpPresenter<*>) {
            // bind assigns the field only after the presenter is cast to GenplanPresenter; any
            // other type throws here.
            target.presenter = presenter as GenplanPresenter
        }

        override fun providePresenter(target: GenplanFragment): MvpPresenter<*> = target.providePresenter()
    }
}
