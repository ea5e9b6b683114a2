/*
 * Describes to Moxy the single presenter field of AdditionalDataFragment. getPresenterFields
 * returns one descriptor, and Moxy uses it in two steps: providePresenter asks the fragment to
 * build an AdditionalDataPresenter, and bind writes the resulting presenter back into the
 * fragment's lateinit field.
 */
package com.veltario.client.features.advert.additionaldata

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AdditionalDataFragment$$PresentersBinder` : PresenterBinder<AdditionalDataFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AdditionalDataFragment>> {
        val list = ArrayList<PresenterField<AdditionalDataFragment>>()
        list.add(additionalDataPresenterBinder())
        return list
    }

    /**
     * The name string must match the fragment property; LOCAL ties the presenter to this fragment,
     * with no tag.
     */
    inner class additionalDataPresenterBinder : PresenterField<AdditionalDataFragment>("additionalDataPresenter", PresenterType.LOCAL, null, AdditionalDataPresenter::class.java) {

        override fun bind(fragment: AdditionalDataFragment, presenter: MvpPresenter<*>) {
            // The cast assumes an AdditionalDataPresenter, which is what providePresenter returns.
            fragment.additionalDataPresenter = presenter as AdditionalDataPresenter
        }

        override fun providePresenter(fragment: AdditionalDataFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }
}
