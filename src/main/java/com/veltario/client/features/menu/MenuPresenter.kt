package com.veltario.client.features.menu

import androidx.annotation.StringRes
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.models.data.city.City
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.contractnumber.ContractNumberAnalyticEvent
import com.veltario.client.buisness.analytics.countertransactions.CounterTransactionAnalyticEvent
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.buisness.analytics.electronicregistration.ElectronicRegistrationAnalyticsEvent
import com.veltario.client.buisness.analytics.estimateflat.EstimateFlatAnalyticEvent
import com.veltario.client.buisness.analytics.rules.RulesAnalyticEvents
import com.veltario.client.buisness.analytics.servicecost.ServiceCostAnalyticEvents
import com.veltario.client.buisness.analytics.settings.SettingsAnalyticEvents
import com.veltario.client.buisness.analytics.taxdeduction.TaxDeductionAnalyticEvents
import com.veltario.client.buisness.analytics.usefuldocuments.UsefulDocumentAnalyticEvent
import com.veltario.client.buisness.analytics.vacancy.VacancyAnalyticEvents
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.giftflat.GiftFlatInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.features.cityselector.modalcityselector.ApplicationCitySelectorFragment
import com.veltario.client.features.electonicregistration.AllowedElectronicRegistrationCities
import com.veltario.client.navigation.AdSubmissionMethodScreen
import com.veltario.client.navigation.AddObjectTicketScreen
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.ApplicationCitySelectorScreen
import com.veltario.client.navigation.BonusHomeScreen
import com.veltario.client.navigation.ContactsScreen
import com.veltario.client.navigation.CounterTransactionsScreen
import com.veltario.client.navigation.ElectronicRegistrationScreen
import com.veltario.client.navigation.EstimateFlatScreen
import com.veltario.client.navigation.FeedbackScreen
import com.veltario.client.navigation.GiftFlatScreen
import com.veltario.client.navigation.MortgageOnlineScreen
import com.veltario.client.navigation.ServiceCostClassScreen
import com.veltario.client.navigation.SettingsScreen
import com.veltario.client.navigation.SpecialistsListScreen
import com.veltario.client.navigation.TaxDeductionScreen
import com.veltario.client.navigation.TermsOfUseScreen
import com.veltario.client.navigation.UsefulDocumentScreen
import com.veltario.client.navigation.VacancyScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.notification.echat.EchatNotificationInteractor
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import io.reactivex.rxkotlin.Singles

/**
 * Menu screen presenter: it keeps the menu rows in step with the current application city and
 * routes each menu action to its screen or dialog.
 */
@InjectViewState
class MenuPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val bonusInteractor: BonusInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val echatNotificationInteractor: EchatNotificationInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade,
    private val giftFlatInteractor: GiftFlatInteractor,
    private val resourceManager: ResourceManager,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val snackBarInteractor: SnackBarInteractor
) : RxMvpPresenter<MenuView>(), ApplicationBannerListener {


    private var numberOfClicksForCopy = 1

    init {
        // Each city emission runs both feature checks in parallel and waits for them, so the
        // specialist and cost flags always belong to the city they arrive with.
        bindSubscriptionAsync(
            applicationCityInteractor.observe()
                .flatMapSingle { city ->
                    Singles.zip(
                        deniedActionInteractor.checkForAppCity("find_specialist"),
                        deniedActionInteractor.checkForAppCity("display_cost_of_services")
                    ).map { (findSpecialist, hasCost) ->
                        Triple(
                            city,
                            findSpecialist,
                            hasCost
                        )
                    }
                },
            { (city, findSpecialist, hasCost) ->
                viewState.showCity(city.title)
                // These helpers start fresh one-shot checks against the current city on every city
                // change, so their rows refresh whenever the city switches.
                checkBonusItemVisibility()
                changeEstimateRowVisibility()
                changeGiftFlatVisibility()
                checkMortgageOnlineVisibility()
                changeItemsVisibility(city)
                // The last two flags come from the city itself and need no request.
                viewState.changeSpecialistsAndDocumentsList(
                    findSpecialist,
                    hasCost,
                    checkUsefulDocumentsVisibility(city),
                    checkTermsOfUseVisibility(city)
                )
            })

        bindSubscriptionAsync(
            echatNotificationInteractor.observeUnreadMessages(),
            viewState::showUnreadedMessagesCount
        )

        // When the banner stream completes, the Empty banner replaces whatever banner was last
        // shown.
        bindSubscriptionAsync(
            applicationBannerFacade.observe(
                ApplicationBannerType.EVALUATE_SPECIALIST,
                ApplicationBannerType.EVALUATION,
                ApplicationBannerType.HOLIDAYS
            )
                .doOnComplete { viewState.setBanner(ApplicationBanner.Empty) },
            viewState::setBanner
        )

        // Refreshes the shown city after the city selector returns its result
        ResultBroadcasters.setResultListener(12321) {
            viewState.showCity(applicationCityInteractor.get().title)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Must use the same key as the registration in init, or the listener outlives this
        // presenter.
        ResultBroadcasters.removeResultListener(12321)
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    fun onAddAdClick(estateClass: EstateClass) {
        // The city id is read at click time, so the check uses the city selected now, not the one
        // from init.
        if (!deniedActionInteractor.checkAvailableSelfAdvertising(applicationCityInteractor.getCityId())) {
            fragmentRouter.forward(AdSubmissionMethodScreen(estateClass))
        } else {
            dialogRouter.forward(AddObjectTicketScreen(estateClass))
        }
    }

    fun onCityClick() {
        dialogRouter.forward(
            ApplicationCitySelectorScreen(
                ApplicationCitySelectorFragment.Arguments(applicationCityInteractor.getCityId())
            )
        )
    }

    fun onEstimateEstateClick() {
        AnalyticsInteractor.sendEvent(EstimateFlatAnalyticEvent.MORE_ESTIMATE_FLAT)
        fragmentRouter.forward(EstimateFlatScreen("menu"))
    }

    fun onAddDealClick() {
        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_OPEN_MORE)
        viewState.showBottomSheetDialog()
    }

    fun onElectronicRegistrationClick() {
        AnalyticsInteractor.sendEvent(ElectronicRegistrationAnalyticsEvent.OPEN_ONLINE_DEAL)

        fragmentRouter.forward(ElectronicRegistrationScreen)
    }

    fun onRulesClick() {
        AnalyticsInteractor.sendEvent(RulesAnalyticEvents.OPEN_RULE)

        fragmentRouter.forward(TermsOfUseScreen())
    }

    fun onBonusClick() {
        AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.OPEN_BONUS_SCREEN)

        fragmentRouter.forward(BonusHomeScreen)
    }

    fun onVacancyClick() {
        AnalyticsInteractor.sendEvent(VacancyAnalyticEvents.MORE_JOB_OPEN)

        fragmentRouter.forward(VacancyScreen)
    }

    fun onTaxDeductionClick() {
        AnalyticsInteractor.sendEvent(TaxDeductionAnalyticEvents.OPEN_TAX)

        fragmentRouter.forward(TaxDeductionScreen)
    }

    fun onContactSpecialistClick() {
        fragmentRouter.forward(SpecialistsListScreen)
    }

    fun onCounterTransactionsClick() {
        AnalyticsInteractor.sendEvent(CounterTransactionAnalyticEvent.OPEN_COUNTER_DEAL)

        fragmentRouter.forward(CounterTransactionsScreen)
    }

    fun onFeedbackClick() {
        AnalyticsInteractor.sendEvent(ContractNumberAnalyticEvent.ZAYAVKA_PODDERZHKA_OPEN_MORE)

        dialogRouter.forward(FeedbackScreen())
    }

    fun onContactsClick() {
        fragmentRouter.forward(ContactsScreen)
    }

    fun onGiftFlatClick() {
        // The overlay is closed on every outcome below before any navigation or dialog, so it
        // never stays on screen.
        overlayInteractor.startLoading()
        bindSubscriptionAsync(
            giftFlatInteractor.getCurrentGiftFlatInfo(applicationCityInteractor.getCityId()),
            onSuccess = {
                overlayInteractor.finishLoading()
                fragmentRouter.forward(GiftFlatScreen)
            },
            onError = {
                overlayInteractor.finishLoading()
                if (it is NullPointerException) {
                    // A NullPointerException from the lookup is handled as "the promotion has
                    // ended", not as a failure, so it gets no retry dialog.
                    showEndActionAlert()
                } else if (it.isNetworkError()) {
                    // Network errors and other errors show different messages, but both offer the
                    // same retry.
                    showErrorDialog(R.string.shared_error_internet_connection)
                } else {
                    showErrorDialog(R.string.errors_server_please_retry)
                }
            }
        )
    }

    fun onUsefulDocumentsClick() {
        AnalyticsInteractor.sendEvent(UsefulDocumentAnalyticEvent.OPEN_DOCUMENTS)
        fragmentRouter.forward(UsefulDocumentScreen())
    }

    fun onServiceCostClick() {
        AnalyticsInteractor.sendEvent(ServiceCostAnalyticEvents.OPEN_COST_SERVICE)
        fragmentRouter.forward(ServiceCostClassScreen())
    }

    private fun showEndActionAlert() {
        val message = resourceManager.getString(R.string.gift_flat_completed_action_msg)
        val btnFirst = resourceManager.getString(R.string.shared_ok)
        val firstBtnColor = ColorDesc.accentNormal
        // Dismissing the alert closes every open dialog, not just this one.
        val listener = ResultListener { dialogRouter.closeAll() }
        val arguments = AlertDialogFragment.Arguments(
            dismissCallback = { listener.onResult(Unit) },
            message = message,
            positiveButtonText = btnFirst,
            positiveButtonColor = firstBtnColor
        )
        dialogRouter.forward(AlertDialogScreen(arguments))
    }

    private fun showErrorDialog(@StringRes message: Int) {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.ErrorArguments(message, {
                    // Retry repeats the whole flow, including the loading overlay and a new
                    // lookup.
                    onGiftFlatClick()
                })
            )
        )
    }

    private fun changeEstimateRowVisibility() {
        bindSubscriptionAsync(
            deniedActionInteractor.checkForAppCity("valuation_flat"),
            viewState::setEstimateRowVisibility
        )
    }

    private fun checkBonusItemVisibility() {
        bindSubscriptionAsync(
            bonusInteractor.checkBonusActualForApplicationCity(),
            viewState::changeBonusItemVisibility
        )
    }

    private fun changeGiftFlatVisibility() {
        bindSubscriptionAsync(
            giftFlatInteractor.hasFlatLotteryForCity(applicationCityInteractor.getCityId()),
            onSuccess = viewState::setGiftFlatGone
        )
    }

    /**
     * True only when the city has a country whose id is 1; a city without a country hides the row.
     */
    private fun checkUsefulDocumentsVisibility(city: City): Boolean {
        return city.country != null && city.country?.id == 1L

    }

    private fun checkTermsOfUseVisibility(city: City): Boolean {
        // Uses the same country rule as useful documents, so the two rows are always shown or
        // hidden together.
        return city.country != null && city.country?.id == 1L
    }

    private fun changeItemsVisibility(city: City) {
        bindSubscriptionAsync(
            deniedActionInteractor.checkForAppCity("counter_deal"),
            {
                // The third flag repeats the country rule used for useful documents and terms of
                // use.
                viewState.changeItemsVisibility(
                    it,
                    AllowedElectronicRegistrationCities.isAllowedCityId(city.id),
                    city.country != null && city.country?.id == 1L
                )
            }
        )
    }

    fun onSettingsClick() {
        AnalyticsInteractor.sendEvent(SettingsAnalyticEvents.MORE_SETTINGS_OPEN)

        fragmentRouter.forward(SettingsScreen)
    }

    private fun checkMortgageOnlineVisibility() {
        bindSubscriptionAsync(
            deniedActionInteractor.checkForAppCity("mortgage_online"),
            viewState::changeMortgageOnlineVisibility
        )
    }

    fun onMortgageOnlineClick() {
        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.MORE_MORTGAGE_ONLINE)

        fragmentRouter.forward(MortgageOnlineScreen)
    }

    fun onToolbarClick() {}

    companion object
}
