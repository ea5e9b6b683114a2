/*
 * Tells Moxy how to create and inject the fragment's presenter. Moxy asks the binder for its
 * fields, calls providePresenter on each one to get an instance, then calls bind to store that
 * instance in the fragment.
 */
package com.quararo.applicationupdate.applicationupdate

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `ApplicationUpdateFragment$$PresentersBinder` : PresenterBinder<ApplicationUpdateFragment>() {

    open inner class presenterBinder :
        PresenterField<ApplicationUpdateFragment>("presenter", PresenterType.LOCAL, null, ApplicationUpdatePresenter::class.java) {
        public override fun bind(target: ApplicationUpdateFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type reaches this
            // field.
            target.presenter = presenter as ApplicationUpdatePresenter
        }

        public override fun providePresenter(target: ApplicationUpdateFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<ApplicationUpdateFragment>> =
        mutableListOf(presenterBinder())
}
