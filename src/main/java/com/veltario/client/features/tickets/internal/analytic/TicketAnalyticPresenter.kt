/*
 * Loads a ticket, then the reports for its object, and turns the report counters into AnalyticData
 * for the view. Loading starts in init and runs again when the error stub's action is clicked.
 * Each load shows the loader first, then either the data or the error. The objectId field is
 * written inside the load chain and read by the liquidity and full report clicks, so those screens
 * receive whatever value it held at click time.
 */
package com.veltario.client.features.tickets.internal.analytic

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.abtesting.ABDisplayAnalyticAsTable
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.features.tickets.internal.liquidity.LiquidityFragment
import com.veltario.client.navigation.FullReportScreen
import com.veltario.client.navigation.LiquidityScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView

class TicketAnalyticPresenter(
    @TicketId ticketAdWrapper: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val ticketInteractor: TicketInteractor,
    private val stubFacade: StubFacade
) : RxMvpPresenter<TicketAnalyticView>(),PlaceholderView.Listener {

    /**
     * Stays 0 until a loaded ticket carries an objectId; a ticket without one leaves the previous
     * value in place.
     */
    private var objectId: Long = 0

    private val ticketId: Long = ticketAdWrapper.value

    /**
     * Loading begins at construction, before any view attaches; the view state records the
     * commands so a later view still receives them.
     */
    init {
        initData()
    }


    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }
    /**
     * Retry repeats the whole chain, including showing the loader again.
     */
    override fun onStubErrorActionClick() {
        initData()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onLiquidityClick() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_ANALYTICS_SHOW_LIQUID)
        dialogRouter.forward(
            LiquidityScreen(

                LiquidityFragment.Arguments(
                    ticketId = ticketId,
                    objectId = objectId
                )
            )
        )
    }

    fun onFullReportClick() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_ANALYTICS_SHOW_FULL)
        fragmentRouter.forward(
            FullReportScreen(
               data = objectId
            )
        )
    }

    private fun initData() {
        viewState.showLoader()
        // The ticket id goes out as text, so 42L is requested as "42".
        val single = ticketInteractor.getTicketByIdV2(id = ticketId.toString())
            .flatMap { ticket ->
                // Remembered for the liquidity and full report screens
                ticket.objectId?.let { objectId = it.toLong() }
                // Uses the field just set, or its earlier value (0 on a first load) when the
                // ticket has no objectId. The estate class is null unless both estate and
                // classType are present.
                ticketInteractor.getReports(
                    objectId,
                    ticket.estate?.classType?.let { EstateClass.get(it) }
                ).map { report ->
                    AnalyticData(
                        "${report.viewsTotal}",
                        "${report.favorites}",
                        "${report.showsTotal}",
                        "${report.advertCount}",
                        ticket.totalLiquidity
                    )
                }
            }
        // On success the table flag is read here and again in sendABEvent, so both use the same
        // A/B value only if it does not change between the two reads.
        bindSubscriptionAsync(single, { data ->
            viewState.showData(data, ABDisplayAnalyticAsTable.getDisplayAnalyticAsTable())
            sendABEvent()

        }, { error ->
            viewState.showError(error)
        })
    }

    /**
     * Reports the layout that was shown: a true flag sends SHOW_LIST and a false flag sends
     * SHOW_CARDS.
     */
    private fun sendABEvent() {
        AnalyticsInteractor.sendEvent(
            if (ABDisplayAnalyticAsTable.getDisplayAnalyticAsTable()) {
                TicketsAnalyticsEvents.TICKET_ANALYTICS_SHOW_LIST
            } else {
                TicketsAnalyticsEvents.TICKET_ANALYTICS_SHOW_CARDS
            }
        )
    }
}
