/*
 * Turns the intent that opened this screen into navigation. handleIntent reads an action and an
 * optional Uri from the injected bundle. Push-notification actions go to ticket, bonus, gift-flat
 * and similar handlers, and ACTION_VIEW links are routed by matching their path against patterns.
 * Links to listings, complexes, specialists and bonuses are checked through an interactor before
 * navigating, and each check sends a success or error analytics event with the url. Other routes
 * switch a bottom tab through navigateTo, optionally with a forward screen. Successful routes
 * handled here first call rootFragmentRouter.exit, while failures appear as viewState error pages
 * or an alert dialog.
 */
package com.veltario.client.features.intenthandler

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.newcomplex.NewComplexNotFound
import com.core.models.data.ticket.ries.ObjectNotFoundException
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.core.stuffs.string.empty
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.deeplink.DeepLinkAnaliticsEvent
import com.veltario.client.buisness.analytics.notifications.NotificationsAnalyticsEvents
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.sber.SberAnalyticEvents
import com.veltario.client.buisness.analytics.servicefeedback.ServiceFeedbackAnalyticsEvent
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.giftflat.GiftFlatInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.di.IntentBundle
import com.veltario.client.features.bottomtabs.BottomDeeplinkData
import com.veltario.client.features.bottomtabs.BottomTabHolder
import com.veltario.client.features.bottomtabs.ForwardScreen
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.FullReportScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.navigation.TicketsListScreen
import com.veltario.client.services.firebase.NotificationHandler
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogScreen
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import io.reactivex.rxkotlin.subscribeBy

import java.util.regex.Pattern

/**
 * Holds no mutable state of its own: every branch reads the bundle or the Uri it was given, and
 * results reach the UI only through viewState, the routers or bottomTabHolder.
 */
class IntentHandlerPresenter(
    @IntentBundle private val bundle: Bundle,
    private val rootFragmentRouter: RootFragmentRouter,
    private val notificationHandler: NotificationHandler,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    private val estateInteractor: EstateInteractor,
    private val resourceManager: ResourceManager,
    private val newComplexInteractor: NewComplexInteractor,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val networkStatusService: NetworkStatusService,
    private val specialistInteractor: SpecialistInteractor,
    private val bonusInteractor: BonusInteractor,
    private val builderInteractor: BuilderInteractor,
    private val bottomTabHolder: BottomTabHolder,
    private val ticketInteractor: TicketInteractor,
    override val schedulers: SchedulersProvider,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val giftFlatInteractor: GiftFlatInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val eChatInteractor: EChatInteractor,
) :
    RxMvpPresenter<IntentHandlerView>() {

    /**
     * getUrlPattern tries these patterns in this order and requires a full-string match, so
     * "/bonus/12" hits "/bonus/.*" while a bare "/bonus" reaches the later "/bonus" entry. The
     * string returned must equal a branch label in the when of handleDeepLink, so a new route has
     * to be added in both places.
     */
    private val listLinksPatterns = listOf(
        "/realty/.*",
        "/realty_rent/.*",
        "/commerce/.*",
        "/realty_out/.*",
        "/zastr/jk/.*",
        "/garages/.*",
        "/realtors/.*",
        "/bonus/.*",
        "/lkdocuments/*",
        "/search",
        "/mortgagecalculator",
        "/bonus",
        "/news",
        "/estimate",
        "/work",
        "/consultant",
        "/favorites",
        "/subscribes",
        "/tickets",
        "/taxdeduction",
        "/giftflat",
        "/servicefeedback",
        "/mortgageonline",
        "/countertransactions",
        "/countertransactions",
        "/onlinedeal",
        "/zaltafen",
        "/office",
    )

    /**
     * Shows the loader before any branch starts, because many branches then wait on an interactor
     * request before they navigate or show an error.
     */
    fun handleIntent() {
        with(viewState) {
            showLoader()
        }

        // Both values may be null. A null action falls to the else branch and is passed to
        // notificationHandler as it is.
        val action = bundle.getString("intent_action_key")
        val deeplink = bundle.getParcelable<Uri>("intent_data_key")

        when (action) {
            "fcmPhotographyNotify" -> gotToTicket(bundle, TicketName.SELL_FLAT.key)
            "fcmRentExpire" -> gotToTicket(bundle, TicketName.RENT_FLAT.key)
            "fcmStageSelectedInInsuranceTicket" -> goToMortgageTicket(
                bundle
            )

            "NOTIFICATION_ACTION_SET_PERSONAL_SPECIALIST" -> handleSetPersonalSpecialist()
            "fcmDiscountsFromCompanyPartners" -> goToBonus()
            "fcmActiveObjectsWithSaleTicketWithoutBuyTicket" -> goToCounterTransactions()
            "fcmTicketForSecondaryCountryNewhousesRentRealty" -> goToGiftFlat()

            // The Uri may still be null here. In that case no chat host or pattern matches, so
            // handleDeepLink ends in tryToGetDirectLink, which only exits the router.
            Intent.ACTION_VIEW -> deeplink.let(::handleDeepLink)
            "NOTIFICATION_ACTION_SALE_REPORT" -> handleSaleReport(bundle)
            else -> notificationHandler.handle(action, bundle)

        }
    }

    /**
     * Chat hosts are checked before path matching, so a chat link is routed by its fragment
     * whatever its path. Otherwise the branch is chosen by the pattern string that matched. The !!
     * uses are reached only after a pattern matched, which needs a non-null link with a non-empty
     * path.
     */
    private fun handleDeepLink(deepLink: Uri?) {
        if (deepLink?.host in eChatHosts) {
            followEChatLink(deepLink)
        } else {
            when (getUrlPattern(deepLink?.path ?: String.empty())) {
                "/realty/.*" -> followObjectLink(deepLink!!)
                "/realty_rent/.*" -> followObjectLink(deepLink!!)
                "/commerce/.*" -> followCommerceLink(deepLink!!)
                "/realty_out/.*" -> followCottageLink(deepLink!!)
                "/zastr/jk/.*" -> followNewcomplexLink(deepLink!!)
                "/garages/.*" -> followGarageLink(deepLink!!)
                "/realtors/.*" -> followSpecialistLink(deepLink!!)
                "/bonus/.*" -> followVeltarioBonusLink(deepLink!!)
                "/lkdocuments/*" -> followTicketContractLink(deepLink!!)
                "/search" -> navigateToSearch()
                "/mortgagecalculator" -> navigateToMortgageCalculator()
                "/bonus" -> navigateToBonus()
                "/news" -> navigateToNews()
                "/estimate" -> navigateToEstimate()
                "/work" -> navigateToWork()
                "/consultant" -> navigateToConsultant()
                "/favorites" -> navigateToFavorites()
                "/subscribes" -> navigateToSavedHistories()
                "/tickets" -> navigateToTickets()
                "/taxdeduction" -> navigateToTaxDeduction()
                "/giftflat" -> navigateToGiftFlat()
                "/servicefeedback" -> navigateToServiceFeedback()
                "/mortgageonline" -> navigateToMortgageOnline()
                "/countertransactions" -> navigateToCounterTransactions()
                "/countertransactions" -> navigateToCounterTransactions()
                "/onlinedeal" -> navigateToElectronicRegistration()
                "/zaltafen" -> navigateToAuthorizationBySber(deepLink!!)
                "/office" -> navigateToCabinet()
                else -> tryToGetDirectLink(deepLink)
            }
        }
    }

    /**
     * Fallback for paths that match no pattern: the host names the kind of target and the last
     * path segment gives its id, e.g. host "news" with path "/42" opens news 42. An unknown host
     * or a missing path only closes the handler screen.
     */
    private fun tryToGetDirectLink(deepLink: Uri?) {
        deepLink?.path?.let { path ->
            when (deepLink.host) {
                "object" -> followObject(path.getId())
                "newcomplex" -> followNewComplex(path.getId())
                "news" -> followNews(path.getId())
                "builder" -> followBuilder(path.getId())
                "realtor" -> followRealtor(path.getId())
                "mortgageprogram" -> followMortgageProgram(path.getId())
                else -> rootFragmentRouter.exit()
            }
        } ?: rootFragmentRouter.exit()
    }

    /**
     * The chat id is read from the Uri fragment, e.g. "#987" gives 987. A missing or non-numeric
     * fragment opens tab 3 with no forward screen.
     */
    private fun followEChatLink(deepLink: Uri?) {
        val chatId = deepLink?.fragment?.toLongOrNull()
        if (chatId != null) {
            navigateTo(3, ForwardScreen.ChatScreen(ChatArg.ChatId(chatId)))
        } else {
            navigateTo(3)
        }
    }

    private fun followSpecialistLink(deepLink: Uri) {
        followSpecialistScreen(deepLink)
    }

    private fun followObjectLink(deepLink: Uri) {
        goToEstateScreen(deepLink)
    }

    private fun followCottageLink(deepLink: Uri) {
        goToEstateScreen(deepLink)
    }

    private fun followCommerceLink(deepLink: Uri) {
        goToEstateScreen(deepLink)
    }

    private fun followGarageLink(deepLink: Uri) {
        goToEstateScreen(deepLink)
    }

    /**
     * The id is the second path segment, so "/realtors/305" gives 305. "/realtors/abc" yields null
     * and shows the invalid-link error without any request.
     */
    private fun followSpecialistScreen(deepLink: Uri) {
        val specialistId = deepLink.getParsedId()
        val url = deepLink.normalizeScheme().toString()
        when {
            specialistId != null -> {
                goToSpecialistDetailScreen(specialistId, url)
            }
            else -> {
                showErrorInvalidLink(
                    DeepLinkAnaliticsEvent.LINK_SPECIALIST_ERROR,
                    R.string.specialists_not_found,
                    R.string.specialists_invalid_number,
                    url
                )
            }
        }
    }

    /**
     * Expects a third path segment ending in "-<id>": "/zastr/jk/park-4521#flat-77" gives linkId
     * 4521 and flatId 77.
     */
    private fun followNewcomplexLink(deepLink: Uri) {
        val flatId = deepLink.flatId()
        val linkParam = deepLink.getLinkParams()
        val linkId = linkParam.substringAfterLast("-").toLongOrNull()
        // Any non-blank query string sets this flag, whatever its parameters.
        val withApartments = deepLink.query?.isNotBlank() ?: false
        val url = deepLink.normalizeScheme().toString()
        // Taken from the "rltr" query parameter, or -1 when that parameter is absent or not
        // numeric.
        val bonusId = deepLink.getQueryParameter("rltr")?.toLongOrNull() ?: -1

        when {
            // The link is accepted only when the segment has text before the id. A purely numeric
            // segment such as "4521" parses to the same value as linkId and falls to the error
            // branch, as does a segment whose suffix is not a number.
            linkId != null && linkParam.toLongOrNull() != linkId -> {
                goToNewComplexScreen(
                    linkId,
                    flatId,
                    withApartments,
                    url,
                    bonusId
                )
            }
            else -> {
                showErrorInvalidLinkNewComplex(
                    DeepLinkAnaliticsEvent.LINK_JK_ERROR,
                    R.string.deeplink_new_complex_not_found,
                    R.string.deeplink_no_apartments_for_sale,
                    url
                )
            }
        }
    }

    /**
     * The raw link string, without normalizeScheme, is sent to the bonus interactor. Any error is
     * shown as a missing company, with no separate network-error case.
     */
    private fun followVeltarioBonusLink(deepLink: Uri) {
        val url = deepLink.toString()
        bonusInteractor.getCompanyByUrl(url).bindSubscriptionAsync(
            onSuccess = { bonusCompany ->
                AnalyticsInteractor.sendEvent(DeepLinkAnaliticsEvent.LINK_BONUS_SUCCESS, mapOf("url" to url))
                navigateToBonusLink(bonusCompany)
            },
            onError = {
                showErrorInvalidLink(
                    DeepLinkAnaliticsEvent.LINK_BONUS_ERROR,
                    R.string.shared_company_not_found,
                    R.string.deeplink_discount_not_exist,
                    url
                )
            }
        )
    }

    private fun followTicketContractLink(deepLink: Uri) {
        val deeplink = deepLink.toString()
        // The id is whatever follows "/?ticket_id=", e.g. ".../lkdocuments/?ticket_id=15" gives
        // 15. Without that marker the id is null, and the prepared ticket screen is still opened
        // with null.
        val id = deeplink.split("/?ticket_id=").getOrNull(1)?.toLongOrNull()

        openPreparedTicket(id)
    }

    private fun openPreparedTicket(id: Long?) {
        navigateTo(2, ForwardScreen.PreparedTicketScreen(id, true))
    }

    fun navigateToBonusLink(company: BonusCompanyV2) {
        navigateTo(
            4,
            ForwardScreen.BonusDetailsScreen(company.id, company.cityId),
        )
    }

    /**
     * normalizeScheme lowercases the scheme, so the interactor and the analytics event receive the
     * same form of the url.
     */
    private fun goToEstateScreen(deepLink: Uri) {
        val url = deepLink.normalizeScheme().toString()
        // On success the handler screen is closed before the estate screen is pushed. A missing
        // estateId or specialistId in the result is passed on as -1.
        estateInteractor.getEstateByUrl(url).bindSubscriptionAsync(
            onSuccess = {
                rootFragmentRouter.exit()
                AnalyticsInteractor.sendEvent(DeepLinkAnaliticsEvent.LINK_OBJECT_SUCCESS, mapOf("url" to url))
                fragmentRouter.forward(
                    EstateScreen(
                        estateId = it.estateId ?: -1, realtorId = it.specialistId ?: -1
                    )
                )
            },
            onError = {
                when {
                    // The network test runs first, so an error counts as not-found only when it is
                    // not a network error. All other failures show the generic service error.
                    it.isNetworkError -> viewState.showNetworkError()
                    it is ObjectNotFoundException -> showErrorInvalidLink(
                        DeepLinkAnaliticsEvent.LINK_OBJECT_ERROR,
                        R.string.deeplink_object_not_found,
                        R.string.deeplink_object_probably_change,
                        url
                    )
                    else -> viewState.showServiceError()
                }
            })
    }

    private fun goToNewComplexScreen(
        linkId: Long,
        flatId: Long?,
        withApartments: Boolean,
        url: String,
        bonusId: Long
    ) {
        // The fetch only confirms that the complex exists. On success the screen is built from
        // linkId and the parsed flat id, not from the fetched data.
        newComplexInteractor.getByLinkId(linkId).bindSubscriptionAsync(
            onSuccess = {
                rootFragmentRouter.exit()
                val validatedId = getValidatedNewhouseId(flatId, withApartments)
                AnalyticsInteractor.sendEvent(DeepLinkAnaliticsEvent.LINK_JK_SUCCESS, mapOf("url" to url))
                fragmentRouter.forward(
                    NewComplexScreen(
                        newcomplexId = linkId,
                        newhouseId = validatedId,
                        urlFromLink = url,
                        isSearchByFilter = false,
                    )
                )
            },
            onError = {
                when {
                    // NewComplexNotFound is checked before the network test, the reverse of
                    // goToEstateScreen, and its error page offers the original url.
                    it is NewComplexNotFound -> showErrorInvalidLinkNewComplex(
                        DeepLinkAnaliticsEvent.LINK_JK_ERROR,
                        R.string.deeplink_new_complex_not_found,
                        R.string.deeplink_no_apartments_for_sale,
                        url
                    )
                    it.isNetworkError -> viewState.showNetworkError()
                    else -> viewState.showServiceError()
                }
            })
    }

    /**
     * Any failure that is not a network error, not just a missing specialist, shows the
     * invalid-specialist error. On success the analytics event is sent after the forward.
     */
    private fun goToSpecialistDetailScreen(specialistId: Long, url: String) {
        specialistInteractor.getById(specialistId).bindSubscriptionAsync(
            onSuccess = {
                rootFragmentRouter.exit()
                fragmentRouter.forward(
                    SpecialistDetailScreen(
                        specialistId = specialistId,
                    )
                )
                AnalyticsInteractor.sendEvent(DeepLinkAnaliticsEvent.LINK_SPECIALIST_SUCCESS, mapOf("url" to url))
            },
            onError = {
                when {
                    it.isNetworkError -> viewState.showNetworkError()
                    else -> showErrorInvalidLink(
                        DeepLinkAnaliticsEvent.LINK_SPECIALIST_ERROR,
                        R.string.specialists_not_found,
                        R.string.specialists_invalid_number,
                        url
                    )
                }
            })
    }

    /**
     * Sends the analytics event with the url, then shows a title and message resolved from string
     * resources.
     */
    private fun showErrorInvalidLink(
        event: BaseAnalyticEvent,
        titleMessage: Int,
        bodyMessage: Int,
        url: String
    ) {
        AnalyticsInteractor.sendEvent(event, mapOf("url" to url))
        viewState.showError(
            title = resourceManager.getString(titleMessage),
            message = resourceManager.getString(bodyMessage)
        )
    }

    /**
     * Same steps as showErrorInvalidLink, but it calls showGoToSite, which also receives the url.
     */
    private fun showErrorInvalidLinkNewComplex(
        event: BaseAnalyticEvent,
        titleMessage: Int,
        bodyMessage: Int,
        url: String
    ) {
        AnalyticsInteractor.sendEvent(event, mapOf("url" to url))
        viewState.showGoToSite(
            title = resourceManager.getString(titleMessage),
            message = resourceManager.getString(bodyMessage),
            url = url
        )
    }

    /**
     * Returns the parsed flat id, or -1 when none was found.
     */
    private fun getValidatedNewhouseId(newHouseId: Long?, withApartments: Boolean): Long {
        return newHouseId ?: -1
    }

    // Flat id is taken from the fragment suffix after "-" or, without a fragment, from the last path segment
    private fun Uri.flatId() =
        when {
            fragment != null && fragment!!.isNotBlank() -> {
                when {
                    // A fragment without "-" gives null and does not fall back to the path.
                    fragment?.contains("-") == true -> fragment?.substringAfterLast("-")
                        ?.toLongOrNull()
                    else -> null
                }
            }
            // Without a usable fragment, a fourth segment is read as the flat id, e.g.
            // "/zastr/jk/park-4521/77" gives 77. When the last segment is the third one itself,
            // there is no flat id.
            this.lastPathSegment != pathSegments.getOrNull(2) -> this.lastPathSegment?.toLongOrNull()
            else -> null
        }

    /**
     * Returns an empty string when the path has fewer than three segments, which makes linkId null
     * and leads to the error branch.
     */
    private fun Uri.getLinkParams() = this.pathSegments.getOrNull(2) ?: String.empty()

    /**
     * Parses the text after the last "/", e.g. "/news/42" gives 42. A trailing slash or a
     * non-numeric tail gives null.
     */
    private fun String.getId() = this.substring(this.lastIndexOf("/") + 1).toLongOrNull()

    /**
     * Compiles each pattern on every call and returns the first pattern that matches the whole
     * path, or null when none does.
     */
    private fun getUrlPattern(url: String) = listLinksPatterns.firstOrNull {
        Pattern.compile(it).matcher(url).matches()
    }

    /**
     * Second path segment as a number, e.g. "/realtors/305" gives 305.
     */
    private fun Uri.getParsedId(): Long? {
        return pathSegments.getOrNull(1)?.toLongOrNull()
    }

    private fun navigateToSearch() {
        navigateTo(0)
    }

    private fun navigateToBonus() {
        // The bonus screen opens only when the check for the application city returns true; false
        // shows an error page. No error handler is passed here.
        bonusInteractor.checkBonusActualForApplicationCity().bindSubscriptionAsync(
            onSuccess = { bonusExist ->
                if (bonusExist) {
                    navigateTo(4, ForwardScreen.BonusScreen)
                } else {
                    viewState.showErrorOther(
                        titleToolbar = resourceManager.getString(R.string.bonus_heading),
                        icon = R.drawable.ic_outline_loyalty,
                        title = R.string.shared_discounts_are_not_available,
                        message = R.string.shared_bonus_denied,
                        tint = ColorDesc.iconNormal,
                    )
                }
            }
        )

    }

    private fun navigateToMortgageCalculator() {
        navigateTo(1)
    }

    private fun navigateToNews() {
        navigateTo(4, ForwardScreen.NewsScreen)
    }

    private fun navigateToEstimate() {
        navigateTo(4, ForwardScreen.EstimateScreen)
    }

    private fun navigateToWork() {
        navigateTo(4, ForwardScreen.VacancyScreen)
    }

    private fun navigateToConsultant() {
        navigateTo(3)
    }

    private fun navigateToSavedHistories() {
        navigateTo(2, ForwardScreen.SavedHistoriesScreen)
    }

    private fun navigateToFavorites() {
        navigateTo(2, ForwardScreen.FavoriteScreen)
    }

    private fun navigateToTickets() {
        navigateTo(2, ForwardScreen.TicketsScreen)
    }

    private fun navigateToTaxDeduction() {

        // Only a city whose country id is 1 gets the screen. A null country does not match and
        // shows the no-service message.
        val isRuCountry = applicationCityInteractor.get().country?.id == 1L
        if (isRuCountry) {
            navigateTo(4, ForwardScreen.TaxDeductionScreen)
        } else {
            viewState.showErrorOther(
                titleToolbar = resourceManager.getString(R.string.tax_deduction_heating),
                icon = R.drawable.ic_ruble,
                title = R.string.shared_nothing_found,
                message = R.string.tax_deduction_no_service_at_city_msg,
            )
        }
    }

    private fun navigateToGiftFlat() {
        // The lottery check for the current city id picks the branch: false navigates to the
        // gift-flat screen and true shows the no-action message.
        giftFlatInteractor.hasFlatLotteryForCity(applicationCityInteractor.getCityId()).bindSubscriptionAsync(
            {
                if (!it) {
                    navigateTo(4, ForwardScreen.GiftFlatScreen)
                } else {
                    viewState.showErrorOther(
                        titleToolbar = resourceManager.getString(R.string.shared_gift_flat),
                        icon = R.drawable.ic_round_card_giftcard,
                        title = R.string.shared_gift_flat,
                        message = R.string.gift_flat_no_action_msg,
                        tint = ColorDesc.iconNormal,
                    )
                }
            })
    }

    private fun navigateToServiceFeedback() {
        // The analytics event is sent before the tab switch.
        AnalyticsInteractor.sendEvent(ServiceFeedbackAnalyticsEvent.NPS_OPEN)
        navigateTo(0, ForwardScreen.CreateServiceFeedbackScreen)
    }

    private fun navigateToMortgageOnline() {
        // A true result from the denied-action check for "mortgage_online" is handled like a
        // failed check: both send the error event and fall back to tab 0. False opens the screen.
        deniedActionInteractor.checkForAppCity("mortgage_online").bindSubscriptionAsync(
            {
                if (!it) {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.LINK_MORTGAGE_ONLINE_SUCCESS)
                    navigateTo(4, ForwardScreen.MortgageOnlineScreen)
                } else {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.LINK_MORTGAGE_ONLINE_ERROR)
                    navigateToMainTab()
                }
            },
            {
                AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.LINK_MORTGAGE_ONLINE_ERROR)
                navigateToMainTab()
            })
    }

    private fun navigateToCounterTransactions() {
        // Runs the same denied-action check with the key "counter_deal": true shows an error page
        // and false opens the screen. No error handler is supplied.
        deniedActionInteractor.checkForAppCity("counter_deal").bindSubscriptionAsync({
            if (it) {
                viewState.showErrorOther(
                    titleToolbar = resourceManager.getString(R.string.counter_transactions),
                    icon = R.drawable.ic_baseline_file,
                    title = R.string.shared_nothing_found,
                    message = R.string.counter_transactions_error,
                    tint = ColorDesc.iconNormal
                )
            } else {
                navigateTo(4, ForwardScreen.CounterTransactionsScreen)
            }
        })
    }

    private fun followRealtor(specialistId: Long?) {
        navigateTo(
            4,
            ForwardScreen.SpecialistDetailsScreen(specialistId, false),
        )
    }

    private fun followNews(newsId: Long?) {
        navigateTo(4, ForwardScreen.NewsByIdScreen(newsId))
    }

    /**
     * Uses its own scheduler chain instead of bindSubscriptionAsync. A failure navigates to tab 0
     * from doOnError, and the empty onError consumes the error so subscribeBy does not treat it as
     * unhandled. A null id goes to tab 0 at once, and the title is empty when the builder has no
     * name.
     */
    private fun followBuilder(builderId: Long?) {
        builderId?.let { id ->
            builderInteractor.getById(id)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .doOnError {
                    navigateToMainTab()
                }
                .subscribeBy(
                    onSuccess = {
                        navigateTo(
                            0,
                            ForwardScreen.BuilderInfoScreen(
                                id = builderId,
                                title = it.name ?: String.empty(),
                                newComplexId = 0,
                            ),
                        )
                    },
                    onError = {}
                )
        } ?: navigateToMainTab()

    }

    /**
     * A fetched estate with id 0 or lower counts as not found and leads to tab 0, as do a null id
     * and a failed request.
     */
    private fun followObject(objectId: Long?) {
        if (objectId != null) {
            estateInteractor.getById(objectId).bindSubscriptionAsync(
                onSuccess = {
                    if (it.id > 0) {
                        navigateTo(0, ForwardScreen.EstateScreen(objectId))
                    } else {
                        navigateToMainTab()
                    }
                },
                onError = {
                    navigateToMainTab()
                })
        } else {
            navigateToMainTab()
        }
    }

    /**
     * The fetch only confirms that the complex exists. A failure or a null id sends the user to
     * tab 0.
     */
    private fun followNewComplex(newComplexId: Long?) {
        if (newComplexId != null) {
            newComplexInteractor.getById(newComplexId).bindSubscriptionAsync(
                onSuccess = {
                    navigateTo(0, ForwardScreen.NewComplexScreen(newComplexId))
                },
                onError = {
                    navigateToMainTab()
                })
        } else {
            navigateToMainTab()
        }
    }

    private fun followMortgageProgram(id: Long?) {
        navigateTo(1, ForwardScreen.MortgageInfoScreen(id))
    }

    fun exit() {
        rootFragmentRouter.exit()
    }

    /**
     * Every tab switch first leaves the handler screen through rootFragmentRouter.exit, then hands
     * the tab index and the optional forward screen to bottomTabHolder as BottomDeeplinkData.
     */
    private fun navigateTo(
        screen: Int,
        forwardScreen: ForwardScreen? = null,
    ) {
        rootFragmentRouter.exit()
        bottomTabHolder.setSelectTab(BottomDeeplinkData(screen, forwardScreen))
    }

    private fun handleSaleReport(bundle: Bundle) {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_REPORT_OPEN_PUSH)
        // Bundle.getLong returns 0 for a missing key, and that value is then used in the ticket
        // request.
        val ticketId = bundle.getLong("NOTIFICATION_ACTION_SALE_REPORT_TICKET_ID")
        ticketInteractor.getTicketById(ticketId).bindSubscriptionAsync(
            onSuccess = { ticketRy ->
                ticketRy.objectId?.let {
                    navigateToSaleReport(ticketId, it)
                } ?: handleErrorSaleReportNavigation()
            },
            onError = { handleErrorSaleReportNavigation() }
        )
    }

    /**
     * The alert's OK button calls navigateToTickets, so the user lands on the tickets tab even
     * when the report cannot open.
     */
    private fun handleErrorSaleReportNavigation() {
        dialogRouter.forward(
            AlertDialogScreen(
                AlertDialogFragment.Arguments(
                    messageRes = R.string.tickets_open_error,
                    positiveButtonTextRes = R.string.shared_ok,
                    positiveButtonColor = ColorDesc.accentNormal,
                    positiveCallback = { navigateToTickets() }
                )
            )
        )
    }

    private fun navigateToSaleReport(ticketId: Long, objectId: Long) {
        navigateTo(2)
        // Called after the switch to tab 2. It hands fragmentRouter three screens in order: the
        // list, the prepared ticket with refresh, then the full report for the object.
        fragmentRouter.chain(
            TicketsListScreen,
            PreparedTicketScreen(ticketId, needToRefresh = true), FullReportScreen(objectId)
        )
    }

    fun navigateToElectronicRegistration() {
        navigateTo(4, ForwardScreen.ElectronicRegistrationScreen)
    }

    fun navigateToCabinet() {
        navigateTo(2)
    }

    private fun handleSetPersonalSpecialist() {
        AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_OPEN_PUSH)
        // getLong gives 0 when the key is missing, and the details screen then receives 0.
        val id = bundle.getLong("NOTIFICATION_ACTION_SET_PERSONAL_SPECIALIST_ID")
        navigateTo(2, ForwardScreen.SpecialistDetailsScreen(id, false))
    }

    private fun navigateToMainTab() {
        navigateTo(0)
    }

    private fun navigateToMortgageTicket(ticketId: Long?) {
        // A null id, which comes from a missing or non-numeric "ticketId" string, shows the
        // ticket-unavailable page instead of navigating.
        ticketId?.let { id ->
            navigateTo(2, ForwardScreen.MortgageTicketScreen(id))
        } ?: showTicketError(R.string.mortgage_request)
    }

    private fun navigateToTicket(ticketId: Long?, ticketName: String, nameResId: Int) {
        // A null id shows the ticket-unavailable page titled with nameResId, while a known id
        // opens the prepared ticket with refresh on tab 2.
        ticketId?.let { id ->
            navigateTo(2, ForwardScreen.PreparedTicketScreen(id, true))
        } ?: showTicketError(nameResId)
    }

    private fun showTicketError(nameResId: Int) {
        // Only the toolbar title varies, taken from nameResId; the icon, texts and tint are fixed.
        viewState.showErrorOther(
            titleToolbar = resourceManager.getString(nameResId),
            icon = R.drawable.ic_baseline_file,
            title = R.string.errors_ticket_unavailable,
            message = R.string.tickets_sorry_not_found,
            tint = ColorDesc.iconNormal,
        )
    }

    private fun goToGiftFlat() {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.PRESENT_OPEN_PUSH)
        navigateToGiftFlat()
    }

    private fun goToBonus() {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.BONUS_OPEN_PUSH)
        navigateToBonus()
    }

    private fun goToMortgageTicket(bundle: Bundle) {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.MORTGAGE_TICKET_OPEN_PUSH)
        val id = bundle.getString("ticketId")?.toLongOrNull()
        navigateToMortgageTicket(id)
    }

    private fun gotToTicket(bundle: Bundle, ticketName: String) {
        // Only SELL_FLAT selects the sell title and any other name gets the rent title. The rent
        // analytics event is sent only for RENT_FLAT.
        val nameResId = if (ticketName == TicketName.SELL_FLAT.key) {
            AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.SECONDARY_SELL_TICKET_OPEN_PUSH)
            R.string.shared_secondary_sell
        } else {
            if (ticketName == TicketName.RENT_FLAT.key) {
                AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.SECONDARY_RENT_TICKET_OPEN_PUSH)
            }
            R.string.shared_secondary_rent
        }
        val ticketId = bundle.getString("ticketId")?.toLongOrNull()
        navigateToTicket(ticketId, ticketName, nameResId)
    }

    private fun goToCounterTransactions() {
        AnalyticsInteractor.sendEvent(NotificationsAnalyticsEvents.COUNTER_TRANSACTIONS_OPEN_PUSH)
        navigateToCounterTransactions()
    }

    private fun navigateToAuthorizationBySber(data: Uri) {
        val code = data.getQueryParameter("code")
        // The "code" query parameter may be null. Analytics then records "empty", while the screen
        // receives the null as it is.
        AnalyticsInteractor.sendEvent(SberAnalyticEvents.AUTH_HANDLE_DEEPLINK_SBER_ID, mapOf("code" to (code ?: "empty")))
        navigateTo(2, ForwardScreen.AuthorizationBySberScreen(code))
    }

    companion object {
        /**
         * A link whose host equals one of these skips path matching in handleDeepLink and goes to
         * the chat tab.
         */
        private val eChatHosts = listOf(
            "chat-one.example",
            "chat-two.example",
        )
    }
}
