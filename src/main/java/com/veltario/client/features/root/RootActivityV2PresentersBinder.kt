/*
 * Tells the MVP library which field of RootActivityV2 takes a presenter. The field binder gets the
 * instance from the activity's providePresenter and then writes it into the presenter field.
 */
package com.veltario.client.features.root

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

open class `RootActivityV2$$PresentersBinder` : PresenterBinder<RootActivityV2>() {
    override fun getPresenterFields(): List<PresenterField<RootActivityV2>> {
        val presenterFields = ArrayList<PresenterField<RootActivityV2>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<RootActivityV2>("presenter", PresenterType.LOCAL, null, RootPresenterV2::class.java) {
        override fun bind(target: RootActivityV2, presenter: MvpPresenter<*>?) {
            // The cast holds only if the library passes the object returned by providePresenter
            // below.
            target.presenter = presenter as RootPresenterV2
        }

        override fun providePresenter(target: RootActivityV2): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
