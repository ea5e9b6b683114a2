/*
 * Shows the full ticket report for one object. The fragment reads the object id from its
 * arguments, binds it into its own dependency module, and takes its presenter from the resulting
 * scope. The presenter drives the screen through FullReportView calls: it switches among loader,
 * scrolled content and error placeholder, fills the main, shows and adverts tables from a
 * TicketReport, and fills two horizontal estate lists. Both lists share one setup routine, and
 * their adapters receive the presenter. View-bound members rely on requireView, so they can only
 * be used after onCreateView has returned the inflated layout.
 */
package com.veltario.client.features.tickets.internal.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.network.tickets.reports.TicketReport
import com.veltario.client.databinding.FragmentFullReportBinding
import com.veltario.client.di.ObjectId
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class FullReportFragment : BaseMvpFragment(), FullReportView {

    companion object {
        /**
         * Puts the id under the same "OBJECT_ID" key that objectId reads; a fragment created any
         * other way has no value under that key.
         */
        fun newInstance(objectId: Long): FullReportFragment {
            return FullReportFragment().apply {
                arguments = Bundle().apply {
                    putLong("OBJECT_ID", objectId)
                }
            }
        }
    }

    /**
     * Binds the object id, wrapped in PrimitiveWrapper, under the ObjectId name, so anything
     * resolved from this scope, including the presenter below, can request it by that name.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            val objectIdWrapper = PrimitiveWrapper(objectId)
            bind(PrimitiveWrapper::class.java)
                .withName(ObjectId::class.java)
                .toInstance(objectIdWrapper)
        })
    }

    /**
     * Throws NullPointerException when there are no arguments or no value under the key; a stored
     * value of another type fails on the Long cast instead.
     */
    private val objectId: Long
        get() {
            return (arguments?.get("OBJECT_ID") ?: throw NullPointerException(
                "No argument for key [OBJECT_ID] in ${this.javaClass.simpleName}"
            )) as Long
        }

    @InjectPresenter
    lateinit var presenter: FullReportPresenter
    /**
     * Moxy calls this to create the presenter, which comes from the injector's scope so that it
     * can reach the object id binding.
     */
    @ProvidePresenter
    fun providePresenter(): FullReportPresenter =
        scope.getInstance(FullReportPresenter::class.java)

    private val viewedWithObjectAdapter by bind.stuff {
        ClientMiniEstatesAdapter(presenter)
    }
    private val similarDepositObjectsAdapter by bind.stuff {
        ClientMiniEstatesAdapter(presenter)
    }

    /**
     * Binds to the already inflated view through requireView, so using it before onCreateView has
     * returned a view throws.
     */
    private val fullReport by bind.stuff { FragmentFullReportBinding.bind(requireView()) }
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(fullReport.scroll, fullReport.loader, fullReport.placeholder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullReport.topBar.setOnNavigationClickListener { presenter.onBack() }

        // setup recyclers
        fullReport.viewedWithObjectList.configure(viewedWithObjectAdapter)
        fullReport.similarDepositObjectsList.configure(similarDepositObjectsAdapter)
    }

    /**
     * Numeric fields are shown through toString; for example, a viewsTotal of 42 becomes the text
     * "42" beside the views label.
     */
    override fun showReport(report: TicketReport) {
        // main table
        fullReport.mainTable.addItem(
            getString(R.string.tickets_report_site_mobile_views),
            report.viewsTotal.toString()
        )
        fullReport.mainTable.addItem(
            getString(R.string.tickets_add_to_favorites),
            report.favorites.toString()
        )

        // shows table
        fullReport.showsTable.addItem(
            getString(R.string.tickets_upcoming),
            report.showsUpcoming.toString()
        )
        fullReport.showsTable.addItem(
            getString(R.string.tickets_past),
            report.showsPast.toString()
        )

        // adverts table
        val adverts = report.adverts
        // A null or empty adverts list hides both the adverts header and the table instead of
        // showing an empty table; otherwise each advert adds one row with its title and total.
        if (!adverts.isNullOrEmpty()) {
            adverts.forEach {
                fullReport.adsTable.addItem(it.title, it.total.toString())
            }
        } else {
            fullReport.adsHeader.setGone()
            fullReport.adsTable.setGone()
        }
    }

    /**
     * An empty list leaves the block as it is; otherwise setGone(false) is called on the block
     * before the adapter receives the items.
     */
    override fun showViewedWithObject(estates: List<ClientEstateMiniPreviewUi>) {
        if (estates.isNotEmpty()) {
            fullReport.viewedWithObjectBlock.setGone(false)
            viewedWithObjectAdapter.replaceItems(estates, true)
        }
    }

    override fun showSimilarDepositObjects(estates: List<ClientEstateMiniPreviewUi>) {
        if (estates.isNotEmpty()) {
            fullReport.similarDepositObjectsBlock.setGone(false)
            similarDepositObjectsAdapter.replaceItems(estates, true)
        }
    }

    override fun showLoader() {
        viewSwitcher.display(fullReport.loader)
    }

    override fun showContent() {
        viewSwitcher.display(fullReport.scroll)
    }

    /**
     * Displays the placeholder first, then fills it with network or service error data; both
     * variants receive the presenter.
     */
    override fun showError(error: Throwable) {
        viewSwitcher.display(fullReport.placeholder)
        if (error.isNetworkError()) {
            fullReport.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            fullReport.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    /**
     * Shared setup for both estate lists: a horizontal linear layout, a spacing decoration keyed
     * to the adapter's view types, snapping to the start and a horizontal overscroll effect.
     */
    private fun RecyclerView.configure(adapter: ClientMiniEstatesAdapter) {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                adapter.viewTypes,
                R.dimen.spacing_h
            )
        )
        StartSnapHelper().attachToRecyclerView(this)
        setHorizontalOverScrollEffect()
    }
}
