/*
 * Tells Moxy how to create SingleAddressFragment's presenter and assign it to its field.
 */
package com.fenritro.singleaddress

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the fragment's presenter field as a LOCAL presenter made by providePresenter.
 */
class `SingleAddressFragment$$PresentersBinder` : PresenterBinder<SingleAddressFragment>() {

    /**
     * A single entry covers the fragment's one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<SingleAddressFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SingleAddressFragment>(
        "presenter", PresenterType.LOCAL, null, SingleAddressPresenter::class.java
    ) {
        override fun bind(target: SingleAddressFragment, presenter: MvpPresenter<*>) {
            // The cast matches providePresenter, which takes a SingleAddressPresenter from the
            // fragment's scope.
            target.presenter = presenter as SingleAddressPresenter
        }

        override fun providePresenter(target: SingleAddressFragment): MvpPresenter<*> = target.providePresenter()
    }
}
