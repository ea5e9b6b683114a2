/*
 * Moxy binder for PhoneEditFragment. It declares one LOCAL presenter field named "presenter", gets
 * the instance from the fragment's providePresenter, and stores it in the fragment's lateinit
 * presenter.
 */
package com.veltario.client.features.profile.phoneedit

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PhoneEditFragment$$PresentersBinder`: PresenterBinder<PhoneEditFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PhoneEditFragment>> {
        val v = ArrayList<PresenterField<PhoneEditFragment>>()
        v.add(presenterBinder())
        return v;
    }

    inner class presenterBinder: PresenterField<PhoneEditFragment>(
            "presenter", PresenterType.LOCAL, null, PhoneEditPresenter::class.java) {

        override fun bind(target: PhoneEditFragment?, presenter: MvpPresenter<*>?) {
            // The fragment's presenter is set only here, so view callbacks that use it must run
            // after binding.
            target!!.presenter = presenter as PhoneEditPresenter
        }

        override fun providePresenter(delegateTag: PhoneEditFragment?): MvpPresenter<*> {
            return delegateTag!!.providePresenter()
        }
    }

}
