/*
 * Shows a tickets screen with a pager of ticket pages and switches between the loader, the content
 * and an error placeholder as the presenter directs. Tab items arrive through showTabs and are
 * kept in a field, so a recreated view reuses them before the presenter calls again. Page swipes
 * report the selected page to the presenter. That selection keeps the highlighted tab when the
 * tabs are replaced.
 */
package com.veltario.client.features.tickets

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketsBinding
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarItem

class TicketsFragment : BaseMvpFragment(R.layout.fragment_tickets), TicketsView {

    @InjectPresenter
    lateinit var presenter: TicketsPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): TicketsPresenter =
        scope.getInstance(TicketsPresenter::class.java)

    private val tickets by bind.stuff {
        FragmentTicketsBinding.bind(requireView())
    }

    private val ticketsPagerAdapter by bind.stuff {
        TicketsPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )
    }

    private val viewSwitcher by bind.stuff {
        with(tickets) {
            ViewSwitcher(
                swipeRefreshLayout,
                loader,
                placeholder
            )
        }
    }

    /**
     * These are held on the fragment itself, so the tabs and the selected page are still set when
     * onViewCreated runs again.
     */
    private var tabItems: List<TicketsPageItem> = emptyList()
    private var selectedPage: TicketsPageItem = TicketsPageItem.All

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refills the adapter from the saved tabs before the tab layout is given the adapter. On
        // first creation the list is empty, and the tabs wait for showTabs.
        if (tabItems.isNotEmpty()) {
            ticketsPagerAdapter.setItems(tabItems)
        }

        configureTopbar()
        configureTabLayout()

        with(tickets) {
            swipeRefreshLayout.setOnRefreshListener {
                presenter.onSwipeToRefresh()
                // Clears the pull spinner at once instead of waiting for the refresh to finish.
                swipeRefreshLayout.isRefreshing = false
            }
            swipeRefreshLayout.setColorSchemeColors(
                ColorDesc.primaryNormal.create(requireContext())
            )
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
                ColorDesc.bgContainer.create(requireContext())
            )
        }
    }

    override fun showLoader() {
        with(tickets) {
            displayView(loader)
        }
    }

    override fun showTabs(pages: List<TicketsPageItem>) {
        with(tickets) {
            // The pages are stored first because setTabItems reads tabItems, not the argument.
            tabItems = pages
            ticketsPagerAdapter.replaceItems(tabItems)
            setTabItems()
            displayView(swipeRefreshLayout)
        }
    }

    override fun showError(error: Throwable) {
        with(tickets) {
            if (error is NoNetworkException) {
                placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
            displayView(placeholder)
        }
    }

    private fun configureTopbar() {
        tickets.topbar.apply {
            setOnNavigationClickListener { presenter.onBackClick() }
            setItems(
                TopBarItem.Icon(
                    R.drawable.ic_error_outline,
                    ColorDesc.iconTool
                ) {
                    presenter.showReportAboutProblemDialog()
                }
            )
        }
    }

    private fun configureTabLayout() {
        tickets.tabs.apply {
            setAdapter(ticketsPagerAdapter)
            setTabItems()
            addOnPageSelectedListener { position ->
                selectedPage = ticketsPagerAdapter.getPageItemByPosition(position)
                presenter.onPageItemChanged(selectedPage)
            }
        }
    }

    private fun setTabItems() {
        with(tickets) {
            // With one tab or none, the tab row is hidden and the top bar divider is shown. From
            // two tabs on, the row is shown and the divider is hidden.
            topbar.setDividerVisibility(tabItems.size < 2)
            tabs.setTabsVisibility(tabItems.size > 1)
            // The index is that of the tab whose id matches selectedPage. For example, pages
            // [Opened, Closed] with Opened selected give index 0, and a selected page that is
            // absent gives -1.
            tabs.setTabButtonItems(
                newItems = tabItems.map { resources.getString(it.title) },
                index = tabItems.indexOfFirst { it.id == selectedPage.id }
            )
        }
    }

    private fun displayView(view: View) {
        with(tickets) {
            viewSwitcher.display(view)
            // The notification badge is shown only while the content is displayed
            topbar.decorateItemIcon(0) { it.setVisible(view == swipeRefreshLayout) }
        }
    }

    companion object
}
