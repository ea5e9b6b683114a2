/*
 * Gives the MVP library the fragment's single presenter field: a local presenter named
 * "presenter", created by the fragment's providePresenter and stored in its lateinit field by
 * bind.
 */
package com.veltario.client.features.smsVerification

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SmsVerificationFragment$$PresentersBinder` : PresenterBinder<SmsVerificationFragment>() {
    public override fun getPresenterFields(): List<PresenterField<SmsVerificationFragment>> {
        val list = ArrayList<PresenterField<SmsVerificationFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<SmsVerificationFragment>("presenter",
        PresenterType.LOCAL, null, SmsVerificationPresenter::class.java) {
        override fun bind(fragment: SmsVerificationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a SmsVerificationPresenter.
            fragment.presenter = presenter as SmsVerificationPresenter
        }

        public override fun providePresenter(fragment: SmsVerificationFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
