/*
 * Routes a tapped push notification to the matching in-app screen. handle takes an action string
 * and its extras Bundle and may first leave the current root screen. It then picks one navigation
 * method through a when chain whose branch order matters, and may exit the root router again
 * afterwards. Each branch sends its own analytics event, reads ids from the Bundle, and either
 * pushes a screen on the fragment router or selects a bottom tab with a forward screen.
 * spaceHandle instead opens the site web view and queues either the intent's link or the push
 * action and extras for it.
 */
package com.veltario.client.services.firebase

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.bundle.getAmazingLong
import com.veltario.client.buisness.analytics.giftflat.GiftFlatAnalyticEvent
import com.veltario.client.buisness.analytics.notifications.NotificationsAnalyticsEvents
import com.veltario.client.buisness.analytics.onlineconsultant.OnlineConsultantAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.features.bottomtabs.BottomDeeplinkData
import com.veltario.client.features.bottomtabs.BottomTabHolder
import com.veltario.client.features.bottomtabs.ForwardScreen
import com.veltario.client.features.clientwebview.SiteWebViewNotificationQueue
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.FavoriteListScreen
import com.veltario.client.navigation.GiftFlatScreen
import com.veltario.client.navigation.MortgageTicketScreen
import com.veltario.client.navigation.OnlineConsultantChatScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.SiteWebViewScreen
import com.veltario.client.navigation.TicketsListScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.notification.analytics.OtherAnalyticsEvent
import com.veltario.notification.firebase.getBundleDataFromInfo
import com.quararo.profile.client.ProfileInteractorClient

class NotificationHandler (
    private val profileInteractor: ProfileInteractorClient,
    private val rootFragmentRouter: RootFragmentRouter,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val bottomTabHolder: BottomTabHolder,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val siteWebViewNotificationQueue: SiteWebViewNotificationQueue
) {

    /**
     * Actions that open a single ticket screen. handle checks this list only after
     * ticketsListActions and ACTION_MORTGAGE_UPDATE, so a value that also matches an earlier
     * branch never reaches goToPreparedTicketScreen.
     */
    private val preparedTicketsActions = listOf(
        TICKET_STATUS_CHANGED,
        ACTION_OBJECT_PHOTOGRAPHING_ASSIGNED,
        ACTION_OBJECT_CHECKED,
        TICKET_NEW_COMP,
        ACTION_SELLER_UPDATE,
        ACTION_BUYER_UPDATE,
        ACTION_CLIENT_INTRODUCE_DEPOSIT
    )
    private val ticketsListActions = listOf(TICKET_ASSIGNED)
    /**
     * Actions for which handle calls rootFragmentRouter.exit before dispatching, so the current
     * root screen is left first.
     */
    private val overlayActions = listOf(
        NEW_MESSAGE,
        ACCOUNT_WAS_CONSULTANTS,
        SEARCH_SAVED,
        CHANGE_PERS_MANAGER
        )

    /**
     * Actions for which handle calls exit once more after the chosen screen has been opened.
     * Repeated values such as TICKET_NEW_COMP or TICKET_ASSIGNED do not change the result of the
     * membership check.
     */
    private val combinedActions = ticketsListActions + preparedTicketsActions + listOf(
        LP_NEW_DISCOUNT,
        FAVORITES_UPDATE,
        ACTION_SELLER_UPDATE,
        ACTION_MORTGAGE_UPDATE,
        TICKET_NEW_COMP,
        TICKET_ASSIGNED,
        RAFFLE
    )

    /**
     * A null or unknown action matches no list and no equality branch, so it falls through to
     * goToSearchScreen. Example: NEW_MESSAGE exits the root router, selects the chat tab, and gets
     * no second exit because it is not in combinedActions. TICKET_ASSIGNED gets no first exit,
     * opens the tickets list, and then exit is called.
     */
    fun handle(action: String?, bundle: Bundle) {
        if (overlayActions.contains(action)) {
            rootFragmentRouter.exit()
        }
        when {
            action == NEW_MESSAGE -> {
                goToSpecialistsChat(bundle)
            }
            action == ACCOUNT_WAS_CONSULTANTS -> {
                goToOnlineConsultantChat()
            }
            // This branch is checked before preparedTicketsActions, and the first matching branch
            // wins when lists share a value.
            ticketsListActions.contains(action) -> {
                goToTicketsList()
            }
            action == ACTION_MORTGAGE_UPDATE -> {
                goToMortgageScreen(bundle)
            }
            action == FAVORITES_UPDATE -> {
                goToFavoritesList()
            }
            action == LP_NEW_DISCOUNT -> {
                goToVeltarioBonus(bundle)
            }
            action == RAFFLE -> {
                goToRaffle()
            }
            action == SEARCH_SAVED -> {
                goToSearchHistoryDetail(bundle)
            }
            preparedTicketsActions.contains(action) -> {
                goToPreparedTicketScreen(action, bundle)
            }
            action == CHANGE_PERS_MANAGER -> {
                goToProfile()
            }
            action == CALLBACK_TO_MORTGAGE_MANAGER -> {
                gotToMortgageOnlineScreen()
            }
            // These four actions differ only in the analytics event they send before returning to
            // the search tab.
            action == nf_action_commission_buyer_notify -> {
                AnalyticsInteractor.sendEvent(OtherAnalyticsEvent.FEEDBACK_OPEN_PUSH)
                goToSearchScreen()
            }
            action == nf_action_purchase_ticket_for_secondary_country_newhouses -> {
                AnalyticsInteractor.sendEvent(OtherAnalyticsEvent.SAFE_DEAL_OPEN_PUSH)
                goToSearchScreen()
            }
            action == nf_action_ticket_for_newhouses -> {
                AnalyticsInteractor.sendEvent(OtherAnalyticsEvent.BUY_NEWHOUSES_OPEN_PUSH)
                goToSearchScreen()
            }
            action == nf_action_ticket_for_secondary_country_newhouses -> {
                AnalyticsInteractor.sendEvent(OtherAnalyticsEvent.BONUS_OPEN_PUSH)
                goToSearchScreen()
            }
            else -> {
                goToSearchScreen()
            }
        }
        if (action in combinedActions) {
            rootFragmentRouter.exit()
        }
    }

    /**
     * Intent.ACTION_VIEW carries a link in intent.data. Every other action is treated as a push
     * whose extras come from getBundleDataFromInfo.
     */
    fun spaceHandle(action: String, intent: Intent) {
        when (action) {
            Intent.ACTION_VIEW -> {
                openLinkInWebView(intent.data)
            }
            else -> {
                openPushInWebView(action, intent.getBundleDataFromInfo())
            }
        }
    }

    /**
     * Exits the root screen before selecting tab index 4 with the mortgage online forward screen.
     */
    private fun gotToMortgageOnlineScreen() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_OPEN_PUSH)
        rootFragmentRouter.exit()
        bottomTabHolder.setSelectTab(
            BottomDeeplinkData(
                4,
                ForwardScreen.MortgageOnlineScreen
            )
        )
    }

    private fun goToSpecialistsChat(bundle: Bundle) {
        AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_OPEN_PUSH)
        // Bundle.getInt yields 0 when chatId is absent. Only a positive id selects tab 3 with the
        // chat, so 0 or a negative value leaves navigation unchanged while the analytics event is
        // still sent.
        val chatId = bundle.getInt(CHAT_ID,0)
        chatId.takeIf { it > 0 }?.let {
            bottomTabHolder.setSelectTab(
                BottomDeeplinkData(
                    3, ForwardScreen.ChatScreen(ChatArg.ChatId(it.toLong()))
                )
            )
        }
    }

    private fun goToOnlineConsultantChat() {
        AnalyticsInteractor.sendEvent(OnlineConsultantAnalyticsEvents.ONLINE_CONSULTANT_OPEN_FROM_NOTIFICATION)
        fragmentRouter.forward(OnlineConsultantChatScreen)
    }

    private fun goToPreparedTicketScreen(action: String?, bundle: Bundle) {
        // Tries the string under ticketId, then the string under ticket_id, each parsed with
        // toLongOrNull, and finally getAmazingLong on ticketId. Example: ticketId "abc" with
        // ticket_id "42" gives 42.
        val ticketId = bundle.getString(TICKET_ID)?.toLongOrNull()
            ?: bundle.getString(TICKET_ID_FROM_FIREBASE)?.toLongOrNull()
            ?: bundle.getAmazingLong(TICKET_ID)
        when (action) {
            ACTION_OBJECT_PHOTOGRAPHING_ASSIGNED -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.PHOTO_OPEN_PUSH)
            }
            TICKET_NEW_COMP -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKETS_NEW_COMP_OPEN_PUSH)
            }
            TICKET_ASSIGNED -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKETS_ASSIGNED_OPEN_PUSH)
            }
            ACTION_CLIENT_INTRODUCE_DEPOSIT -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKETS_ON_DEPOSIT_OPEN_PUSH)
            }
            ACTION_OBJECT_CHECKED -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.OBJECTS_SEARCH_OPEN_PUSH)
            }
            TICKET_STATUS_CHANGED -> {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKET_STATUS_OPEN_PUSH)
            }
        }
        // The loading overlay is started only after the ticket screen has been pushed with
        // needToRefresh set to true.
        fragmentRouter.forward(PreparedTicketScreen(ticketId, needToRefresh = true))
        overlayInteractor.startLoading()
    }

    private fun goToMortgageScreen(bundle: Bundle) {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKETS_MORTGAGE_OPEN_PUSH)
        // Accepts the id as a numeric string or as an int. Bundle.getInt returns 0 when the key is
        // missing or holds another type, so such a push opens MortgageTicketScreen with id 0.
        val ticketId = bundle.getString(TICKET_ID_FIREBASE)?.toLongOrNull()
            ?: bundle.getInt(TICKET_ID_FIREBASE).toLong()
        // Dialogs are closed before the screen is pushed, as in the tickets list, favorites, bonus
        // and raffle branches.
        dialogRouter.closeAll()
        fragmentRouter.forward(MortgageTicketScreen(ticketId))
    }

    private fun goToTicketsList() {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.TICKETS_NEW_SHOW_OPEN_PUSH)
        dialogRouter.closeAll()
        fragmentRouter.forward(TicketsListScreen)
    }

    private fun goToFavoritesList() {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.FAVORITES_UPDATES_OPEN_PUSH)
        dialogRouter.closeAll()
        fragmentRouter.forward(FavoriteListScreen())
    }

    private fun goToVeltarioBonus(bundle: Bundle) {
        // Uses the same string-then-int fallback as the mortgage ticket id. Example: companyId
        // "17" with no cityId gives BonusDetailsScreen(17, 0). This branch sends no analytics
        // event.
        val companyId = bundle.getString(COMPANY_ID)?.toLongOrNull()
            ?: bundle.getInt(COMPANY_ID).toLong()
        val cityId = bundle.getString(CITY_ID)?.toLongOrNull()
            ?: bundle.getInt(CITY_ID).toLong()
        dialogRouter.closeAll()
        fragmentRouter.forward(BonusDetailsScreen(companyId, cityId))
    }

    private fun goToRaffle() {
        AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_OPEN_PUSH)
        dialogRouter.closeAll()
        fragmentRouter.forward(GiftFlatScreen)
    }

    private fun goToSearchHistoryDetail(bundle: Bundle) {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.SUBSCRIPTIONS_OPEN_PUSH)
        // Only a string searchId that parses as a Long selects tab 0 with the saved search. An int
        // value or a missing key gives null, so nothing opens, though the analytics event has
        // already been sent.
        val searchId = bundle.getString(SEARCH_ID)?.toLongOrNull()
        searchId?.let {
            bottomTabHolder.setSelectTab(
                BottomDeeplinkData(0,
                    ForwardScreen.SearchHistoryDetail(it))
            )
        }
    }

    private fun goToProfile() {
        AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_REPLACE_OPEN_PUSH)
        // Unauthorized users land on the authorization screen in tab 2 instead of the profile.
        val screen = if (profileInteractor.isAuthorized()) {
            ForwardScreen.ProfileScreen
        } else {
            ForwardScreen.AuthorizationScreen()
        }
        bottomTabHolder.setSelectTab(BottomDeeplinkData(2, screen))
    }

    /**
     * Passing a null forward screen selects tab 0 without pushing anything onto it.
     */
    private fun goToSearchScreen() {
        rootFragmentRouter.exit()
        bottomTabHolder.setSelectTab(BottomDeeplinkData(0, null))
    }

    private fun openLinkInWebView(deeplink: Uri?) {
        // Both web view helpers place SiteWebViewScreen through replaceIfNotOpen before queueing,
        // so links and pushes follow the same order.
        rootFragmentRouter.replaceIfNotOpen(SiteWebViewScreen())
        // Under Kotlin's nullable toString, a null Uri is queued as the text "null".
        siteWebViewNotificationQueue.addNotification(SiteWebViewNotificationQueue.Notification.Deeplink(
            deeplink.toString()
        ))
    }

    private fun openPushInWebView(action: String, bundle: Bundle) {
        rootFragmentRouter.replaceIfNotOpen(SiteWebViewScreen())
        siteWebViewNotificationQueue.addNotification(SiteWebViewNotificationQueue.Notification.Push(
            action,
            bundle
        ))
    }

    /**
     * Holds the action strings compared against the action argument, followed by the Bundle keys
     * the navigation methods read.
     */
    companion object {
        private const val TICKET_STATUS_CHANGED = "fcmTicketStatusChanged"
        private const val ACTION_OBJECT_PHOTOGRAPHING_ASSIGNED = "fcmObjectPhotographingAssigned"
        private const val ACTION_OBJECT_CHECKED = "fcmObjectChecked"
        private const val TICKET_NEW_COMP = "fcmNewListingsSended"
        private const val ACTION_SELLER_UPDATE = "fcmSellerUpdate"
        private const val ACTION_BUYER_UPDATE = "fcmBuyerUpdate"
        private const val ACTION_CLIENT_INTRODUCE_DEPOSIT = "fcmClientIntroduceDeposit"
        private const val TICKET_ASSIGNED = "fcmAssignStaffToTicket"
        private const val NEW_MESSAGE = "echat_new_message"
        private const val ACCOUNT_WAS_CONSULTANTS = "fcmSK"
        private const val SEARCH_SAVED = "fcmSearchSaved"
        private const val CHANGE_PERS_MANAGER = "fcmChangePersManager"
        private const val LP_NEW_DISCOUNT = "fcmLPNewDiscount"
        private const val FAVORITES_UPDATE = "fcmFavoritesUpdate"
        private const val ACTION_MORTGAGE_UPDATE = "fcmMortgageUpdate"
        private const val RAFFLE = "raffle"
        private const val CALLBACK_TO_MORTGAGE_MANAGER = "fcmMortgageClientNotify"
        private const val nf_action_commission_buyer_notify = "fcmCommissionBuyerNotify"
        private const val nf_action_purchase_ticket_for_secondary_country_newhouses =
            "fcmPurchaseTicketForSecondaryCountryNewhousesRealty"
        private const val nf_action_ticket_for_newhouses = "fcmTicketForNewhousesRealty"
        private const val nf_action_ticket_for_secondary_country_newhouses =
            "fcmTicketForSecondaryCountryNewhousesRealty"

        private const val CHAT_ID = "chatId"
        private const val TICKET_ID = "ticketId"
        /**
         * TICKET_ID_FROM_FIREBASE and TICKET_ID_FIREBASE hold the same key, so both the
         * prepared-ticket and the mortgage readers look up ticket_id.
         */
        private const val TICKET_ID_FROM_FIREBASE = "ticket_id"
        private const val TICKET_ID_FIREBASE = "ticket_id"
        private const val COMPANY_ID = "companyId"
        private const val CITY_ID = "cityId"
        private const val SEARCH_ID = "searchId"
    }
}
