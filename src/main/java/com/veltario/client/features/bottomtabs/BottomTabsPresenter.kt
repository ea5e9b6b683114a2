/*
 * Drives the bottom tab host in three ways. It keeps the tab bar's visibility and the
 * unread-messages marker in step with two observed streams. It resets a tab to its start screen on
 * first open or on reselection. It maps each ForwardScreen to a concrete navigation screen. Most
 * screens go through fragmentRouter onto the selected tab; feedback, search history detail and
 * both authorization cases go through dialogRouter. startScreen is the one place that pairs a
 * BottomTabs value with its root screen.
 */
package com.veltario.client.features.bottomtabs

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.BuilderInfoScreen
import com.veltario.client.navigation.CabinetScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.CounterTransactionsScreen
import com.veltario.client.navigation.CreateServiceFeedbackScreen
import com.veltario.client.navigation.EchatWebViewScreen
import com.veltario.client.navigation.ElectronicRegistrationScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.EstimateFlatScreen
import com.veltario.client.navigation.FavoriteListScreen
import com.veltario.client.navigation.GiftFlatScreen
import com.veltario.client.navigation.MenuScreen
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.navigation.MortgageProgramInfoScreen
import com.veltario.client.navigation.MortgageProgramsListScreen
import com.veltario.client.navigation.MortgageTicketScreen
import com.veltario.client.navigation.NavigationBottomViewController
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.ProfileScreen
import com.veltario.client.navigation.SavedHistoriesListScreen
import com.veltario.client.navigation.SearchFilterScreen
import com.veltario.client.navigation.SearchHistoryDetailScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.navigation.TaxDeductionScreen
import com.veltario.client.navigation.TicketsListScreen
import com.veltario.client.navigation.VacancyScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.veltario.objectsui.builderold.BaseBuilderInfoFragment

/**
 * Opens each tab's start screen and the screens a deep link or a push asks for. The fragment router
 * sends its commands to the selected tab.
 */
@InjectViewState
class BottomTabsPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    bottomTabVisibilityController: BottomTabVisibilityController,
    navigationBottomViewController: NavigationBottomViewController
) : RxMvpPresenter<BottomTabsView>() {

    init {
        // Sub screens hide the tab bar (TabFragment reports it after each transaction).
        bindSubscription(bottomTabVisibilityController.observe()) { viewState.changeTabsVisibility(it) }
        // Each emitted Boolean shows or hides the unread-messages marker.
        bindSubscriptionAsync(navigationBottomViewController.observeHasNotificationsForMore()) {
            viewState.setUnreadMessagesVisibility(it)
        }
    }

    /**
     * A tab opened for the first time gets its start screen; an open one keeps its stack.
     */
    fun onNavigationItemClick(tabId: Int, isNewTab: Boolean) {
        // With isNewTab false the tab already has screens, so the click only switches to it and
        // its screens stay as they were.
        if (isNewTab) {
            // newRoot replaces the tab's screens with its start screen.
            fragmentRouter.newRoot(startScreen(BottomTabs.getById(tabId)))
        }
    }

    /**
     * Tapping the selected tab again brings it back to its start screen.
     */
    fun onNavigationItemReselected(tabId: Int) {
        // Unlike onNavigationItemClick there is no isNewTab check, so every reselection resets the
        // tab, even when the start screen is already on top.
        fragmentRouter.newRoot(startScreen(BottomTabs.getById(tabId)))
    }

    /**
     * Opens, over the tab's screens, the screen a deep link or a push named.
     */
    fun navigateToNextScreen(screen: ForwardScreen, tabId: Int) {
        // Nullable ids and codes are checked with let. A SpecialistDetailsScreen or
        // MortgageInfoScreen without an id, or an AuthorizationBySberScreen without a code, opens
        // nothing and leaves the user where they are.
        when (screen) {
            // Screens without arguments are matched by equality; the ones that carry data are
            // matched with is and pass their fields on.
            ForwardScreen.BonusScreen -> fragmentRouter.forward(BonusHomeScreen)
            // The app has no news screen: the link leaves the user on the tab.
            ForwardScreen.NewsScreen, is ForwardScreen.NewsByIdScreen -> Unit
            // Opened on the menu tab, as the menu opens it.
            ForwardScreen.EstimateScreen -> fragmentRouter.forward(EstimateFlatScreen("menu"))
            // Each fixed screen here is opened with forward over the tab's current screens.
            ForwardScreen.VacancyScreen -> fragmentRouter.forward(VacancyScreen)
            ForwardScreen.FavoriteScreen -> fragmentRouter.forward(FavoriteListScreen())
            ForwardScreen.SavedHistoriesScreen -> fragmentRouter.forward(SavedHistoriesListScreen())
            ForwardScreen.TicketsScreen -> fragmentRouter.forward(TicketsListScreen)
            ForwardScreen.TaxDeductionScreen -> fragmentRouter.forward(TaxDeductionScreen)
            ForwardScreen.ProfileScreen -> fragmentRouter.forward(ProfileScreen)
            ForwardScreen.GiftFlatScreen -> fragmentRouter.forward(GiftFlatScreen)
            ForwardScreen.MortgageOnlineScreen -> fragmentRouter.forward(MortgageOnlineScreen)
            // Feedback goes through dialogRouter, so it opens as a dialog over the tab instead of
            // onto the tab's fragments.
            ForwardScreen.CreateServiceFeedbackScreen -> dialogRouter.forward(CreateServiceFeedbackScreen)
            ForwardScreen.CounterTransactionsScreen -> fragmentRouter.forward(CounterTransactionsScreen)
            ForwardScreen.ElectronicRegistrationScreen -> fragmentRouter.forward(ElectronicRegistrationScreen)
            is ForwardScreen.PreparedTicketScreen ->
                fragmentRouter.forward(PreparedTicketScreen(screen.ticketId, screen.isNeedContractTab))
            is ForwardScreen.BonusDetailsScreen -> fragmentRouter.forward(BonusDetailsScreen(screen.companyId, screen.cityId))
            is ForwardScreen.SpecialistDetailsScreen ->
                screen.id?.let { fragmentRouter.forward(SpecialistDetailScreen(it, screen.fromTicket)) }
            is ForwardScreen.BuilderInfoScreen -> fragmentRouter.forward(
                BuilderInfoScreen(BaseBuilderInfoFragment.Arguments(screen.id, screen.title, screen.newComplexId, false))
            )
            is ForwardScreen.EstateScreen -> fragmentRouter.forward(EstateScreen(screen.id))
            is ForwardScreen.NewComplexScreen -> fragmentRouter.forward(NewComplexScreen(screen.id, isSearchByFilter = false))
            // Without a program filter (0), as the bank list opens by default.
            is ForwardScreen.MortgageInfoScreen ->
                screen.id?.let { fragmentRouter.forward(MortgageProgramInfoScreen(it, filterId = 0L)) }
            is ForwardScreen.SearchHistoryDetail -> dialogRouter.forward(SearchHistoryDetailScreen(screen.id, false))
            is ForwardScreen.MortgageTicketScreen -> fragmentRouter.forward(MortgageTicketScreen(screen.id))
            is ForwardScreen.AuthorizationBySberScreen -> screen.code?.let {
                // The code becomes ZaltaFen params, with BOTTOM_TABS recorded as the screen that
                // started the authorization.
                dialogRouter.forward(
                    AuthorizationScreen(
                        AuthorizationParams.ZaltaFen(it, screenThatInitiatedAuth = ScreenThatInitiatedAuth.BOTTOM_TABS)
                    )
                )
            }
            is ForwardScreen.ChatScreen -> fragmentRouter.forward(ChatScreen(screen.chatArg))
            is ForwardScreen.AuthorizationScreen -> dialogRouter.forward(AuthorizationScreen(screen.params))
        }
    }

    /**
     * A when expression over BottomTabs must cover every value, so adding a tab fails to compile
     * until its start screen is added here.
     */
    private fun startScreen(tab: BottomTabs): FragmentScreen = when (tab) {
        // SEARCH and MORTGAGE build a new screen on each call, while CABINET, CHAT and MENU reuse
        // the same screen values.
        BottomTabs.SEARCH -> SearchFilterScreen()
        BottomTabs.MORTGAGE -> MortgageProgramsListScreen(BaseMortgageBankListFragment.Arguments())
        BottomTabs.CABINET -> CabinetScreen
        BottomTabs.CHAT -> EchatWebViewScreen
        BottomTabs.MENU -> MenuScreen
    }
}
