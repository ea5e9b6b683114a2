package com.veltario.client.features.tickets.detail

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.CurrentTabTicket
import com.veltario.client.di.TicketId
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * Loads the ticket once the screen opens: its type goes to the top bar, then the tabs open on the
 * tab the caller asked for.
 */
class TicketPresenter(
    @TicketId private val ticketId: PrimitiveWrapper<Long>,
    @CurrentTabTicket private val currentTab: PrimitiveWrapper<Int>,
    private val fragmentRouter: FragmentRouter,
    private val ticketInteractor: TicketInteractor,
    private val stubFacade: StubFacade,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<TicketView>(), PlaceholderView.Listener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTicket(currentTab.value)
    }

    fun onRefresh() = loadTicket(null)

    fun onBackClick() = fragmentRouter.exit()

    override fun onStubErrorActionClick() = loadTicket(currentTab.value)

    override fun onStubActionClick() = stubFacade.onActionClick()

    /**
     * tab is null on a refresh, which keeps the tab the user is on.
     */
    private fun loadTicket(tab: Int?) {
        viewState.showLoader()
        bindSubscriptionAsync(
            ticketInteractor.getTicketById(ticketId.value),
            onSuccess = { ticket ->
                viewState.setTopbarSubtitle(ticket.toPreviewUi(listOf(), false).type)
                viewState.showTabs()
                tab?.let { viewState.setTabIndex(it) }
            },
            onError = { viewState.showError(it) }
        )
    }
}
