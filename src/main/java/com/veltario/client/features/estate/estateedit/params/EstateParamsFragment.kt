/*
 * Fragment for editing object parameters. It reuses the base parameters screen, supplies its own
 * presenter through Moxy annotations, and sets the top bar title.
 */
package com.veltario.client.features.estate.estateedit.params

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.client.R
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsFragment
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsPresenter

class EstateParamsFragment : BaseObjectParamsFragment() {

    companion object {
        fun newInstance() = EstateParamsFragment()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @InjectPresenter
    lateinit var estateEditPresenter: EstateParamsPresenter

    /**
     * The presenter comes from the fragment's scope, so the scope must be ready before Moxy asks
     * for it.
     */
    @ProvidePresenter
    fun providePresenter(): EstateParamsPresenter {
        return scope.getInstance(EstateParamsPresenter::class.java)
    }

    /**
     * This is lazy and reads a lateinit field, so access before injection throws. The first value
     * read is cached for later calls.
     */
    override val presenter: BaseObjectParamsPresenter by lazy { estateEditPresenter }

    override fun configureTopBar() {
        additionalDataBinding.topBar.setTitle(R.string.shared_object_params)
    }

}
