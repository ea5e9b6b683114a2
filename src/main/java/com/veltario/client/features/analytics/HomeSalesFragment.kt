/*
 * Shows the home sales of one estate object over the last year as a list with a description
 * header, and switches between that list, an error stub and a progress bar as the presenter calls
 * showLoader, showSales and showError. The object id enters through newInstance as a Bundle
 * argument, is read back by objectId and is bound into the fragment's injection scope under the
 * EstateObjectId name. The presenter is then taken from that scope, so it sees the same id.
 * onViewCreated sets up the recycler and header, and showSales later fills the inner adapter.
 */
package com.veltario.client.features.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.network.analytics.HomeSalesUi
import com.veltario.client.di.EstateObjectId
import com.veltario.client.views.DescriptionView
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration

import toothpick.config.Module

class HomeSalesFragment : BaseMvpFragment(), HomeSalesView {

    /**
     * Sales rows go into this adapter, while the recycler is given wrapperAdapter, which puts the
     * description header in front of these rows.
     */
    private val homeSalesAdapter by bind.stuff { HomeSalesAdapter() }
    private val wrapperAdapter by bind.stuff { WrapperAdapter(homeSalesAdapter) }
    private val toolbar by this.bind<Toolbar>(R.id.toolbar)
    private val recyclerHomeSales by this.bind<RecyclerView>(R.id.home_sales_recycler)
    private val errorStub by this.bind<StubView>(R.id.homeSalesErrorStub)
    private val progress by this.bind<ProgressBar>(R.id.progress)

    /**
     * Passing one of these three views to display shows it in place of the other two.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff { ViewSwitcher(arrayOf(recyclerHomeSales, errorStub, progress)) }

    @InjectPresenter
    lateinit var presenter: HomeSalesPresenter

    /**
     * Read from the arguments on each access, and it throws when no value was stored under
     * OBJECT_ID, so fragments should be made through newInstance.
     */
    private val objectId: Long
        get() = arguments?.get(OBJECT_ID) as Long?
                ?: throw NullPointerException("No argument for key [$OBJECT_ID] in ${javaClass.simpleName}")


    /**
     * Taking the presenter from the scope lets it receive the object id bound by the injector
     * below.
     */
    @ProvidePresenter
    fun providePresenter(): HomeSalesPresenter = scope.getInstance(HomeSalesPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_home_sales, container, false)

    // Provides the estate object id to the fragment's scope
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            // objectId is read when this module is installed, so the arguments must already be
            // set; for example, newInstance(42) binds PrimitiveWrapper(42).
            bind(PrimitiveWrapper::class.java).withName(EstateObjectId::class.java).toInstance(PrimitiveWrapper(objectId))
        })
    }

    companion object {
        const val OBJECT_ID = "OBJECT_ID"

        fun newInstance(objectId: Long): HomeSalesFragment {
            val fragment = HomeSalesFragment()
            val args = Bundle()
            args.putLong(OBJECT_ID, objectId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }

        recyclerHomeSales.layoutManager = LinearLayoutManager(recyclerHomeSales.context, LinearLayoutManager.VERTICAL, false)
        recyclerHomeSales.setHasFixedSize(true)

        val description = DescriptionView(requireContext()).apply {
            setText(resources.getString(R.string.home_sales_object_over_last_year))
        }
        // The header is added before the adapter is attached, so the description is the first row.
        wrapperAdapter.addHeader(description)

        recyclerHomeSales.adapter = wrapperAdapter
    }

    override fun showSales(salesList: List<HomeSalesUi>) {
        viewSwitcher.display(recyclerHomeSales)
        homeSalesAdapter.replaceItems(salesList)
        // Walks backwards so that each removal does not shift the indexes still to be checked. For
        // example, with [A, Divider, Divider], indexes 2 and 1 are removed and A stays at 0. This
        // stops dividers from piling up across repeated showSales calls.
        for (i in recyclerHomeSales.itemDecorationCount - 1 downTo 0) {
            if (recyclerHomeSales.getItemDecorationAt(i) is CustomDividerItemDecoration) recyclerHomeSales.removeItemDecorationAt(i)
        }
        // Built after replaceItems so it uses the view types of the new items.
        recyclerHomeSales.addItemDecoration(CustomDividerItemDecoration(requireContext(),
                homeSalesAdapter.viewTypes,
                R.dimen.spacing_h))
    }


    override fun showLoader() {
        viewSwitcher.display(progress)
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(errorStub)
        // The kind of failure decides which stub content is shown, and both variants are handed
        // the presenter.
        if (error.isNetworkError()) {
            errorStub.fillAsNetworkError(presenter)
        } else {
            errorStub.fillAsServiceError(presenter)
        }
    }
}
