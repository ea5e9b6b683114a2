/*
 * Tells the MVP library how to fill TermsOfUseFragment's presenter field. It declares one LOCAL
 * presenter with no tag. The presenter is created through the fragment's providePresenter, and
 * bind assigns it to the field with a cast.
 */
package com.veltario.client.features.termsofuse

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TermsOfUseFragment$$PresentersBinder` : PresenterBinder<TermsOfUseFragment>() {

    inner class presenterBinder : PresenterField<TermsOfUseFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TermsOfUsePresenter::class.java
    ) {
        public override fun bind(target: TermsOfUseFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TermsOfUsePresenter
        }

        public override fun providePresenter(target: TermsOfUseFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    /**
     * Returns a new list on each call, holding one entry for the single injected field.
     */
    override fun getPresenterFields(): List<PresenterField<TermsOfUseFragment>> {
        val presenterFields = mutableListOf<PresenterField<TermsOfUseFragment>>()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
