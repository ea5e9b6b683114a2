/*
 * Connects the fragment's presenter field to its presenter instance. One LOCAL field named
 * "presenter" with a null tag is declared. Creation is delegated to the fragment's own
 * providePresenter, and bind then stores the result in the lateinit field.
 */
package com.veltario.client.features.compareobjects

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CompareObjectsFragment$$PresentersBinder` : PresenterBinder<CompareObjectsFragment>() {

    override fun getPresenterFields(): List<PresenterField<CompareObjectsFragment>> = arrayListOf(
            presenterBinder()
    )

    inner class presenterBinder : PresenterField<CompareObjectsFragment>(
            "presenter", PresenterType.LOCAL, null, CompareObjectsPresenter::class.java
    ) {

        override fun bind(target: CompareObjectsFragment, presenter: MvpPresenter<*>) {
            // The cast is unchecked beyond as, so any other presenter type here throws
            // ClassCastException.
            target.presenter = presenter as CompareObjectsPresenter
        }

        override fun providePresenter(delegateTarget: CompareObjectsFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()
    }

}
