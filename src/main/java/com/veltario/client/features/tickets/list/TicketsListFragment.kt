/*
 * Shows a paged list of ticket previews filtered by status keys passed in the fragment arguments,
 * switching between a loader, a placeholder and the list as the presenter calls the view methods.
 * newInstance stores the filter's status values, ticketStatuses reads them back, and the injector
 * binds them under the TicketStatusesKeys name so the presenter from the scope can get them. The
 * recycler uses a WrapperAdapter around the list adapter, so a banner header and a bonus footer
 * can sit outside the ticket items. Scrolling near the end and the page-error retry both call
 * presenter.loadNewPage.
 */
package com.veltario.client.features.tickets.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.databinding.FragmentTicketsListBinding
import com.veltario.client.di.TicketStatusesKeys
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerView
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.promobanner.createBonusBanner
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

import toothpick.config.Module

class TicketsListFragment :
    BaseMvpFragment(R.layout.fragment_tickets_list), TicketsListView {

    companion object {

        fun newInstance(filter: TicketsFilter): TicketsListFragment {
            return TicketsListFragment().apply {
                arguments = Bundle().apply {
                    // A null statusList is stored as an empty list, so the argument is always
                    // present when the fragment is built through newInstance.
                    putStringArrayList(
                        "FILTER_STATUSES_KEYS",
                        ArrayList(filter.statusList?.map { it.value } ?: emptyList())
                    )
                }
            }
        }
    }

    lateinit var presenter: TicketsListPresenter

    /**
     * Building this binding reads ticketStatuses, which reads the arguments lazily. The arguments
     * must therefore be set before injection runs, or the cast in ticketStatuses fails.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(ArrayList::class.java)
                .withName(TicketStatusesKeys::class.java)
                .toInstance(ticketStatuses)
        })
    }

    // A missing argument yields the exception object itself, so the cast below fails
    @Suppress("UNCHECKED_CAST")
    private val ticketStatuses: ArrayList<String> by lazy {
        (arguments?.get("FILTER_STATUSES_KEYS")
                ?: NullPointerException("No argument for key [FILTER_STATUSES_KEYS] in ${javaClass.simpleName}")) as ArrayList<String>
    }

    /**
     * The presenter comes from the injection scope, so it can receive the status keys bound above.
     * The generated presenter binder calls this method.
     */
    @ProvidePresenter
    fun providePresenter(): TicketsListPresenter = scope.getInstance(TicketsListPresenter::class.java)


    private val ticketsList by bind.stuff { FragmentTicketsListBinding.bind(requireView()) }

    /**
     * The adapter is given the presenter, so it may only be created after the presenter field has
     * been assigned.
     */
    private val ticketsListAdapter: TicketsListAdapter by bind.stuff { TicketsListAdapter(presenter) }

    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, TicketsListAdapter> by bind.stuff {
        WrapperAdapter(ticketsListAdapter)
    }

    private val scrollListener: PagingListener by bind.stuff {
        // The callback requests the next page, the same action as the retry on the page-error
        // item.
        PagingListener(15, ticketsListAdapter) { presenter.loadNewPage() }
    }

    private val bonusBanner by bind.stuff {
        val banner = createBonusBanner(requireContext(), presenter::goToBonusFragment)
        // The banner is wrapped in a FrameLayout so that its layout params are MarginLayoutParams,
        // which the cast below relies on.
        FrameLayout(requireContext())
            .apply {
                addView(banner)
                (banner.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    getDimen(R.dimen.spacing_h)
                // Assigning the params back to the view makes it take up the changed bottom
                // margin, because editing the params object alone does not request a new layout.
                banner.layoutParams = banner.layoutParams
            }
    }

    private val applicationBannerView by bind.stuff {
        ApplicationBannerView(requireContext())
    }

    private val viewSwitcher: ViewSwitcher by bind.stuff {
        // Every screen state below picks one of these three views through display.
        with(ticketsList) { ViewSwitcher(recycler, loader, placeholder) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
    }

    override fun showLoader() {
        viewSwitcher.display(ticketsList.loader)
    }

    override fun showEmptyView() {
        with(ticketsList.placeholder) {
            fill(PlaceholderUiData.EmptySearch)
            viewSwitcher.display(this)
        }
    }

    override fun showEmptyError(error: Throwable) {
        with(ticketsList.placeholder) {
            // Unlike showEmptyView, this shows the placeholder before filling it. Network errors
            // and all other errors get different placeholder data, and both receive the presenter.
            viewSwitcher.display(this)
            if (error.isNetworkError) fill(PlaceholderUiData.NetworkError(presenter))
            else fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showPageLoadingProgress() {
        ticketsListAdapter.showPageLoader()
    }

    override fun hidePageLoadingProgress() {
        ticketsListAdapter.hidePageLoader()
    }

    override fun showPageLoadingError() {
        // The error item carries a retry lambda that asks the presenter for the same page again.
        ticketsListAdapter.showPageLoadingError(
            PageLoadingErrorItem(
                getString(com.veltario.client.R.string.shared_error_has_occurred)
            ) { presenter.loadNewPage() }
        )
    }

    override fun showData(data: List<TicketPreviewUi>) {
        viewSwitcher.display(ticketsList.recycler)
        ticketsListAdapter.replaceItems(data)
    }

    override fun setBanner(banner: ApplicationBanner) {
        applicationBannerView.setBanner(banner, presenter)
        // The same banner view instance is passed on every call, and only its contents change. The
        // unique-header call is what keeps repeated setBanner calls from stacking headers.
        wrapperAdapter.addUniqueHeader(applicationBannerView)
    }

    override fun showBonusBanner() {
        wrapperAdapter.addUniqueFooter(bonusBanner)
    }

    private fun configureRecycler() {
        with(ticketsList.recycler) {
            setHasFixedSize(true)
            adapter = wrapperAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(scrollListener)
            // The decoration gets the list adapter's view types, so the spacing is tied to those
            // item kinds.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    ticketsListAdapter.derivedViewTypes,
                    R.dimen.spacing_m,
                    R.dimen.spacing_m
                )
            )
        }
    }
}
