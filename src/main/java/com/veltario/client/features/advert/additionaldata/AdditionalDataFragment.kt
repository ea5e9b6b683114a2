/*
 * Shows the additional-data step of advert creation by reusing the BaseObjectParamsFragment
 * screen. It plugs in an AdditionalDataPresenter resolved from the fragment's scope and sets its
 * own top bar title.
 */
package com.veltario.client.features.advert.additionaldata

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.client.R
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsFragment
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsPresenter

class AdditionalDataFragment : BaseObjectParamsFragment() {

    companion object {
        fun newInstance() = AdditionalDataFragment()
    }

    @InjectPresenter
    lateinit var additionalDataPresenter: AdditionalDataPresenter

    /**
     * Moxy calls this to build the presenter, which Toothpick resolves from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): AdditionalDataPresenter =
            scope.getInstance(AdditionalDataPresenter::class.java)

    /**
     * Lazy because additionalDataPresenter is lateinit and is only set once Moxy injects it, so
     * reading it any earlier would throw.
     */
    override val presenter: BaseObjectParamsPresenter by lazy { additionalDataPresenter }

    override fun configureTopBar() {
        additionalDataBinding.topBar.setTitle(R.string.shared_additional_data)
    }

}
