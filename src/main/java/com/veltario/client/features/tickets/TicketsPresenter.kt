/*
 * Decides which ticket tabs to show by counting open and closed tickets in parallel, then sends
 * the tab list, or the error, to the view state after first showing a loader. Loading starts once
 * at construction and runs again on swipe-to-refresh or on the error placeholder's retry. Other
 * handlers route back navigation and stub actions, and show a dialog that logs analytics and can
 * open the feedback screen.
 */
package com.veltario.client.features.tickets

import com.talmetec.AnalyticsInteractor
import com.core.models.data.ticket.Status
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.contractnumber.ContractNumberAnalyticEvent
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.data.tickets.TicketsFilter
import com.veltario.client.navigation.FeedbackScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import io.reactivex.rxkotlin.Singles

class TicketsPresenter constructor(
        override val schedulers: SchedulersProvider,
        private val fragmentRouter: FragmentRouter,
        private val dialogRouter: DialogRouter,
        private val stubFacade: StubFacade,
        private val ticketInteractor: TicketInteractor
) : RxMvpPresenter<TicketsView>(), PlaceholderView.Listener {

    init {
        // Loading starts as soon as the presenter is built, so the first load needs no view
        // callback.
        loadTabs()
    }

    override fun onStubActionClick() {
        // Only the non-error stub action is delegated here; the error action below retries loading
        // instead.
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // Retrying from the error placeholder reruns the whole load, loader included.
        loadTabs()
    }

    /**React on back button click*/
    fun onBackClick() = fragmentRouter.exit()

    /**Reload tabs on swipe to refresh*/
    fun onSwipeToRefresh() = loadTabs()

    /**Show dialog suggesting to report tickets that are missing from the list*/
    fun showReportAboutProblemDialog() {
        // This event is sent when the dialog is requested, before the user picks either button.
        AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.TICKETS_LIST_DIALOGUE_SHOWN)

        // The positive button logs its event, then forwards to feedback preset to the
        // missing-tickets type; the negative button only logs.
        dialogRouter.showDialog(DialogFragment.Arguments(
                titleResId = R.string.shared_report_about_problem,
                messageResId = R.string.tickets_report_us_if_you_not_see_all_tickets,
                positiveAction = {
                    AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.DIALOGUE_SHOWN_INFORM_REQUEST)
                    dialogRouter.forward(FeedbackScreen(TicketTypes.NOT_FOUND_MY_TICKETS))
                },
                negativeAction = {
                    AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.DIALOGUE_SHOWN_CANCEL)
                },
                positiveTextResId = R.string.shared_report,
                negativeTextResId = R.string.shared_cancel
        ))
    }

    /**Show all tabs only if there are both opened and closed tickets, otherwise only tab "all"*/
    private fun loadTabs() {
        // The loader is shown before both requests start, on every path into this method.
        viewState.showLoader()
        // Zip emits only after both counts arrive, and it fails if either request fails. For
        // example, open 2 and closed 5 give All, Opened and Closed, while open 3 and closed 0 give
        // only All.
        Singles.zip(
                ticketInteractor.getTicketsCount(TicketsFilter(Status.clientOpen)),
                ticketInteractor.getTicketsCount(TicketsFilter(Status.clientClosed)))
                .map { (openTicketsCount, closedTicketsCount) ->
                    if (closedTicketsCount > 0 && openTicketsCount > 0) {
                        listOf(TicketsPageItem.All, TicketsPageItem.Opened, TicketsPageItem.Closed)
                    } else {
                        listOf(TicketsPageItem.All)
                    }
                }
                .bindSubscriptionAsync(viewState::showTabs, viewState::showError)
    }

    fun onPageItemChanged(pageItem: TicketsPageItem) {

    }
}
