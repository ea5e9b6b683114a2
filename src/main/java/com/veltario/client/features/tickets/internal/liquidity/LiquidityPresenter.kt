/*
 * Drives the liquidity screen for one ticket. On construction it loads the ticket, converts it to
 * a simple view and hands the ticket's liquidity list to the view as a LiquidityUI. Every load
 * shows the loader first and then ends in either showContent or showError. The stub's error action
 * reruns the same load. The help button logs an analytics event and then opens a dialog that
 * cannot be cancelled, and exit closes through the dialog router.
 */
package com.veltario.client.features.tickets.internal.liquidity

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.repositories.ticket.TicketEntityToSimpleView
import com.veltario.client.di.TicketId
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.wall.WallsInteractor

class LiquidityPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val ticketInteractor: TicketInteractor,
    @TicketId ticketId: PrimitiveWrapper<Long>,
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val stubFacade: StubFacade,
    private val wallsInteractor: WallsInteractor
) : RxMvpPresenter<LiquidityView>(), PlaceholderView.Listener {

    private val id = ticketId.value

    /**
     * The load starts as soon as the presenter is built, before any view attaches, so its loader
     * and result commands go to the view state first.
     */
    init {
        initLiquidity(id)
    }

    fun onHelpClick() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_LIQUIDITY_OPEN_DETAIL)
        dialogRouter.showDialog(
            arguments = DialogFragment.Arguments(
                titleResId = R.string.liquidity_level,
                positiveTextResId = R.string.shared_understandably,
                isCancelable = false
            )
        )
    }

    fun onExitClick() = dialogRouter.exit()

    /**
     * Stub actions other than the error retry are passed to the stub facade unchanged.
     */
    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * Retrying after a failure repeats the whole load for the same ticket id, so the loader is
     * shown again before the new result or error.
     */
    override fun onStubErrorActionClick() {
        initLiquidity(id)
    }

    private fun initLiquidity(ticketId: Long) {
        viewState.showLoader()
        // getWalls() and the mapper are built once per load call, when this chain is assembled,
        // not once per emission. The id is sent as a string. If the simple view has no liquidity
        // list, showContent receives null rather than an empty LiquidityUI.
        bindSubscriptionAsync(
            ticketInteractor.getTicketByIdV2(ticketId.toString())
                .map(
                    TicketEntityToSimpleView(
                        resourceManager,
                        phoneNumberFormatter,
                        cityInteractor,
                        wallsInteractor.getWalls()
                    )::transform
                ),
            onSuccess = { viewState.showContent(it.liquidity?.toUI()) },
            onError = viewState::showError
        )
    }

}
