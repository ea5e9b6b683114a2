/*
 * Shows the sales service cost breakdown for one ticket in a dialog styled with ModalThemeV2. The
 * ticket id travels from newInstance's arguments into the injection scope, and the presenter is
 * resolved from that scope. The presenter then drives the screen through showLoader, showError and
 * showServiceCost. Each of these calls hands the view switcher exactly one of the recycler, the
 * stub view or the progress bar to display. The recycler's adapter is a wrapper holding a header
 * view plus the description adapter's rows.
 */
package com.veltario.client.features.costsalesservices

import android.app.Dialog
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
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSalesServiceCostBinding
import com.veltario.client.di.TicketId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class SalesServiceCostFragment: BaseMvpDialogFragment(), SalesServiceCostView {

    private val binding by bind.stuff { FragmentSalesServiceCostBinding.bind(requireView()) }
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(binding.recyclerClass, binding.stubView, binding.progressBar)
    }
    private val serviceCostDescriptionAdapter by bind.stuff { SalesServiceCostDescriptionAdapter() }
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, SalesServiceCostDescriptionAdapter>(
            serviceCostDescriptionAdapter,
        )
    }
    private val header by bind.stuff { SalesServiceCostHeaderView(requireContext()) }

    @InjectPresenter
    lateinit var presenter: SalesServiceCostPresenter

    @ProvidePresenter
    fun providePresenter(): SalesServiceCostPresenter =
        scope.getInstance(SalesServiceCostPresenter::class.java)

    /**
     * The scope module binds a PrimitiveWrapper qualified by TicketId to the argument's id, so
     * getTicketId must succeed whenever this injector installs its modules.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(TicketId::class.java)
                .toInstance(PrimitiveWrapper(getTicketId()))
        })
    }

    /**
     * Reads back the value newInstance stored. A missing key throws NullPointerException naming
     * the key and this class, and a non-Long value under the key fails the cast.
     */
    private fun getTicketId(): Long {
        return (arguments?.get(TAG_TICKET_ID)
            ?: throw NullPointerException("No argument for key [$TAG_TICKET_ID] in ${javaClass.simpleName}")) as Long
    }


    /**
     * Replaces the default dialog only to apply ModalThemeV2; the content still comes from
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sales_service_cost, container, false)
    }

    /**
     * Navigation clicks are passed to the presenter instead of dismissing the dialog here, so the
     * presenter decides what going back does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        binding.costServiceToolbar.setOnNavigationClickListener { presenter.onBackClick() }
    }

    private fun configureRecycler() {
        with(binding.recyclerClass) {
            layoutManager = LinearLayoutManager(context)
            // The decoration receives the description adapter's derivedViewTypes, with spacing_m
            // as the base spacing and spacing_h as the bottom spacing.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    serviceCostDescriptionAdapter.derivedViewTypes,
                    R.dimen.spacing_m,
                    bottom = R.dimen.spacing_h,
                ),
            )
            // The wrapper, not the description adapter, becomes the recycler's adapter, so the
            // header is attached to the wrapper while the data rows still go through
            // serviceCostDescriptionAdapter.
            wrapperAdapter.addHeader(header)
            adapter = wrapperAdapter
        }
    }

    /**
     * The stub is displayed before it is filled. Both branches send retry to presenter.onRetry,
     * and only the message styling differs between network and other failures.
     */
    override fun showError(error: Throwable) {
        viewSwitcher.display(binding.stubView)
        if (error.isNetworkError()) {
            binding.stubView.fillAsNetworkError { presenter.onRetry() }
        } else {
            binding.stubView.fillAsServiceError({ presenter.onRetry() })
        }
    }

    override fun showLoader() {
        viewSwitcher.display(binding.progressBar)
    }

    /**
     * Replaces all rows at once. An empty list still shows the recycler rather than the stub.
     */
    override fun showServiceCost(lists: List<CostSalesData>) {
        viewSwitcher.display(binding.recyclerClass)
        serviceCostDescriptionAdapter.replaceItems(lists)
    }

    companion object {
        private const val TAG_TICKET_ID = "TICKET_ID"
        /**
         * Stores the id as a Long, the type getTicketId casts to when the injector builds its
         * module.
         */
        fun newInstance(ticketId: Long): SalesServiceCostFragment {
            return SalesServiceCostFragment().apply {
                arguments = Bundle().apply {
                    putLong(TAG_TICKET_ID, ticketId)
                }
            }
        }
    }
}
