/*
 * Drives the screen shown after a ticket is sent. On construction it reads the login state and the
 * injected flags, picks a button label and a message mode, and pushes both to the view state. The
 * click handlers then close the dialog, send analytics, and either navigate or broadcast a result.
 * Which of these happens depends on the login state, the ticket-transition flag, the ticket id and
 * the screen tag. Only the "cabinet" and "menu" screen tags get special handling.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.contractnumber.ContractNumberAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.di.DealType
import com.veltario.client.di.ScreenTag
import com.veltario.client.di.TicketId
import com.veltario.client.di.TransitionToTicket
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.CabinetScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.profile.client.ProfileInteractorClient

class SendTicketSuccessPresenter(
        override val schedulers: SchedulersProvider,
        private val dialogRouter: DialogRouter,
        private val fragmentRouter: FragmentRouter,
        private val profileInteractorClient: ProfileInteractorClient,
        @TicketId private val ticketId: PrimitiveWrapper<Long>,
        @DealType private val dealType: PrimitiveWrapper<String?>,
        @ScreenTag private val screenTag: PrimitiveWrapper<String?>,
        @TransitionToTicket private val isTransitionToTicket: PrimitiveWrapper<Boolean>,
        resourceManager: ResourceManager
) : RxMvpPresenter<SendTicketSuccessView>() {

    private val validTicketTypes = listOf(TicketName.SELL_FLAT,
            TicketName.BUY_FLAT,
            TicketName.LEASE_FLAT,
            TicketName.RENT_FLAT,
            TicketName.MORTGAGE,
            TicketName.NEWHOUSE,
            TicketName.REAL_ESTATE_CONSULTING,
            TicketName.SELL_COTTAGE,
            TicketName.BUY_COTTAGE,
            TicketName.RENT_COTTAGE,
            TicketName.LEASE_COTTAGE,
            TicketName.BUY_OFFICES,
            TicketName.SELL_OFFICES,
            TicketName.RENT_OFFICES,
            TicketName.LEASE_OFFICES,
            TicketName.SELL_GARAGE,
            TicketName.BUY_GARAGE)

    /**
     * This runs before any view attaches. The view state keeps these commands and applies them
     * when a view attaches.
     */
    init {
        val isAuthorized = profileInteractorClient.isAuthorized()

        // Not logged in always gives the log-in label. Logged in with transition true and ticket
        // id 42 gives "open ticket". Logged in with transition false gives "understandably".
        // Logged in with transition true and ticket id 0 matches neither middle branch, so it
        // falls through to the log-in label.
        val buttonTitle = if (!isAuthorized) {
            R.string.shared_log_in_or_registration
        } else if (isTransitionToTicket.value && ticketId.value != 0L) {
            R.string.shared_open_ticket
        } else if (isAuthorized && isTransitionToTicket.value.not()) {
            R.string.shared_understandably
        } else {
            R.string.shared_log_in_or_registration
        }
        viewState.updateButtonTitle(resourceManager.getString(buttonTitle))

        // Login state is queried again here, not taken from the isAuthorized value above.
        viewState.updateTicketMessage(profileInteractorClient.isAuthorized())
    }

    /**
     * Closes the dialog first, then for "cabinet" or "menu" rewinds the fragment stack to that
     * screen. Any other tag, or null, only closes the dialog.
     */
    fun onBackClick() {
        dialogRouter.exit()
        when (screenTag.value) {
            "cabinet" -> fragmentRouter.backTo(CabinetScreen)
            "menu" -> fragmentRouter.backTo(MenuScreen)
        }
    }

    fun onButtonClick() {
        // Login state is checked at click time, so it can differ from the state that chose the
        // button label.
        if (profileInteractorClient.isAuthorized()) {
            AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.ZAYAVKA_PODDERZHKA_SHOW_AUTH)

            AnalyticsInteractor.sendEvent(
                event = TicketsAnalyticsEvents.TICKET_CALL_REQUEST_SUCCESS_OK,
                args = mapOf("typeID" to dealType.value)
            )
            // Uses the same condition as the "open ticket" label, so that label always leads to
            // the prepared ticket screen.
            if (isTransitionToTicket.value && ticketId.value != 0L) {
                dialogRouter.exit()
                fragmentRouter.forward(PreparedTicketScreen(ticketId.value, false, true))
            }else{
                dialogRouter.exit()
            }
            // The logged-in path broadcasts false for "cabinet" and "menu" and sends nothing for
            // other tags.
            when (screenTag.value) {
                "cabinet" -> ResultBroadcasters.sendResult(ORDER_SCREEN_RESULT, false)
                "menu" -> ResultBroadcasters.sendResult(ORDER_SCREEN_RESULT, false)
            }
        } else {
            AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.ZAYAVKA_PODDERZHKA_OPEN_AUTH)

            AnalyticsInteractor.sendEvent(
                event = TicketsAnalyticsEvents.TICKET_CALL_REQUEST_SUCCESS_AUTH,
                args = mapOf("typeID" to dealType.value)
            )

            dialogRouter.exit()
            // When not logged in, "cabinet" and "menu" broadcast true and leave the follow-up to
            // whoever receives the result. Any other tag, including null, opens the authorization
            // screen through the dialog router after the exit.
            when (screenTag.value) {
                "cabinet" -> ResultBroadcasters.sendResult(ORDER_SCREEN_RESULT, true)
                "menu" -> ResultBroadcasters.sendResult(ORDER_SCREEN_RESULT, true)
                else -> dialogRouter.forward(AuthorizationScreen())
            }
        }
    }


    companion object {
        /**
         * Both click branches send results under this code, so listeners must register with the
         * same value.
         */
        private const val ORDER_SCREEN_RESULT = 432
    }
}
