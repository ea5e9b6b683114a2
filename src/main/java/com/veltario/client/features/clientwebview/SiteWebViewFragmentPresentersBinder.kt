/*
 * Connects SiteWebViewFragment's presenter field to Moxy. It reports one LOCAL presenter named
 * "presenter" of type SiteWebViewPresenter. It creates that presenter through the fragment's
 * providePresenter and writes it back into the field.
 */
package com.veltario.client.features.clientwebview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SiteWebViewFragment$$PresentersBinder` : PresenterBinder<SiteWebViewFragment>(){

    override fun getPresenterFields(): MutableList<PresenterField<SiteWebViewFragment>> {
        val presenters = mutableListOf<PresenterField<SiteWebViewFragment>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The null tag passed here leaves the presenter without an explicit tag.
     */
    inner class presenterBinder : PresenterField<SiteWebViewFragment>("presenter", PresenterType.LOCAL, null, SiteWebViewPresenter::class.java) {

        override fun bind(target: SiteWebViewFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if the supplied presenter is not a SiteWebViewPresenter.
            target.presenter = presenter as SiteWebViewPresenter
        }

        override fun providePresenter(target: SiteWebViewFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
