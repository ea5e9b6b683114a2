/*
 * Runs the gift flat lottery screen: on creation it loads the current lottery info and the support
 * phone for the app's city, and fetches the user's tickets again on each profile update. Ticket
 * results come from profile updates and from a manually entered phone number. Both go into
 * ticketsState, whose one subscriber in init shows the tickets view and picks the stub for each
 * state. raffleStartTime is shared between the info load and the notification toggle. The
 * phone-save result listener is registered in init and must be removed in onDestroy.
 */
package com.veltario.client.features.giftflat

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.giftflat.GiftFlatAnalyticEvent
import com.veltario.client.buisness.giftflat.GiftFlatInteractor
import com.veltario.client.buisness.giftflat.GiftFlatNotificationInteractor
import com.veltario.client.data.database.giftflat.GiftFlatState
import com.veltario.client.features.giftflat.ticketsview.list.GiftFlatTicketUi
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

@InjectViewState
class GiftFlatPresenter
@Inject
constructor(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val giftFlatInteractor: GiftFlatInteractor,
    private val officeInteractor: OfficeInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val giftFlatNotificationInteractor: GiftFlatNotificationInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val overlayInteractor: LoaderOverlayInteractor,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : RxMvpPresenter<GiftFlatView>(), StubView.StubViewListener {

    // Holds the latest ticket state and replays it to its subscriber. It is written by
    // getUserGiftFlatTickets and onCheckNumberClick and is read only through the subscription in
    // init.
    private val ticketsState = BehaviorRelay.create<GiftFlatTicketState>()
    // Time handed to the notification subscription. It is set to the construction time in init and
    // replaced by the lottery's notification date when that lottery has not started.
    private var raffleStartTime: Date? = null

    init {
        AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_OPEN)
        viewState.showProgress()
        // Info and tickets load independently, so either can finish first; the ticket relay is
        // subscribed right after they are started.
        getGiftFlatInfo()
        getUserGiftFlatTickets()
        ticketsState.hide().bindSubscriptionAsync {
            viewState.showTicketsView(it)
            // Only Progress, unauthorized states and authorized Unknown, Content or Empty are
            // matched. An authorized Error falls through, so the tickets stub is left as it was.
            when {
                it is GiftFlatTicketState.Progress -> viewState.hideStubForTickets()
                it is GiftFlatTicketState.Unknown && !it.isAuthorized -> viewState.showUnauthorizedStubForTickets()
                it is GiftFlatTicketState.Unknown && it.isAuthorized -> viewState.showPhoneNotAttachedStubForTickets()
                it is GiftFlatTicketState.Content && !it.isAuthorized -> viewState.showUnauthorizedStubForTickets()
                it is GiftFlatTicketState.Content && it.isAuthorized -> viewState.hideStubForTickets()
                it is GiftFlatTicketState.Empty && it.isAuthorized -> viewState.hideStubForTickets()
                it is GiftFlatTicketState.Empty && !it.isAuthorized -> viewState.showUnauthorizedStubForTickets()
                it is GiftFlatTicketState.Error && !it.isAuthorized -> viewState.showUnauthorizedStubForTickets()
            }
        }
        // 102: result of saving the phone on the phone edit screen
        ResultBroadcasters.setResultListener(102) {
            AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_NEXT_PHONE_SAVE)
        }
        // Gives raffleStartTime a non-null value by the end of construction, which the force
        // unwrap in onNotificationChanged relies on.
        raffleStartTime = Date()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener registered in init so the broadcaster keeps no callback into a
        // destroyed presenter.
        ResultBroadcasters.removeResultListener(102)
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // Retrying from the error stub reloads only the lottery info and support phone; the ticket
        // stream keeps running on its own.
        viewState.showProgress()
        getGiftFlatInfo()
    }

    private fun getGiftFlatInfo() {
        val currentGiftFlatInfo: Single<GiftFlatSimpleView> =
            giftFlatInteractor.getCurrentGiftFlatInfo(applicationCityInteractor.getCityId())
        // A null result is ignored and leaves the progress shown. Any error replaces the screen
        // with the error stub.
        currentGiftFlatInfo.bindSubscriptionAsync({
            it?.let {
                viewState.apply {
                    showContent()
                    showInfoAboutGiftFlat(it)
                    val dateForNotification = it.dateForNotification
                    // The notification toggle appears only when there is a notification date and
                    // the lottery is LOTTERY_NOT_STARTED. The toggle is initialised from the
                    // stored preference.
                    if (dateForNotification != null && it.lotteryState == GiftFlatState.LOTTERY_NOT_STARTED) {
                        raffleStartTime = dateForNotification
                        viewState.showNotificationLayout()
                        setNotification(giftFlatInteractor.getGiftFlatNotification())
                    } else {
                        hideNotificationLayout()
                    }
                }
            }
        }, viewState::showErrorStub)
        // The support phone is loaded from the offices cached for the current city, separately
        // from the lottery info.
        applicationCityInteractor.singleGet()
            .flatMap { officeInteractor.getByCityIdFromCache(it.id) }
            .bindSubscriptionAsync({ offices ->
                viewState.showSupportPhone(OfficeInteractorImpl.getOfficePhoneOrDefault(offices))
            }, {
                // Any failure, such as no cached offices or no city, falls back to the default
                // phone so the field is never left unset.
                viewState.showSupportPhone(OfficeInteractorImpl.getDefaultPhone())
            })
    }

    private fun getUserGiftFlatTickets() {
        // Every profile emission first shows Progress for that authorization state and then
        // recomputes the tickets.
        profileInteractor.observe()
            .doOnNext { ticketsState.accept(GiftFlatTicketState.Progress(it.isAuthorized)) }
            .flatMapSingle { profile ->
                val phoneNumber = if (!profile.isAuthorized) giftFlatInteractor.getSaveUserPhone() else profile.phone
                // A signed-out user is looked up by the phone saved from a manual check; a
                // signed-in user is looked up by the profile phone. With neither, Unknown is
                // emitted and no request is made.
                if (!phoneNumber.isNullOrBlank()) {
                    // The request runs on io. The phone is shown on main only after a successful
                    // lookup, then the chain switches back to io.
                    getTicketsState(phoneNumber)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.main())
                        .doOnSuccess { viewState.setUserPhone(phoneNumber) }
                        .observeOn(schedulers.io())
                } else {
                    Single.just(GiftFlatTicketState.Unknown(profile.isAuthorized))
                }
            }
            .bindSubscriptionAsync {
                ticketsState.accept(it)
            }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onNotificationChanged(isOn: Boolean) {
        giftFlatInteractor.changeGiftFlatNotification(isOn)
        if (isOn) {
            // Safe to unwrap because init always assigns raffleStartTime. The subscription uses
            // the lottery's notification date when one was loaded.
            giftFlatNotificationInteractor.subscribeNotification(raffleStartTime!!)
            snackBarInteractor.short(R.string.gift_notification_before) {}
        } else {
            giftFlatNotificationInteractor.unsubscribeNotification()
        }
        viewState.setNotification(isOn)
    }

    fun goToAuthorizationScreen() {
        AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_ENTER)
        dialogRouter.forward(AuthorizationScreen())
    }

    fun goToChangePhoneScreen() {
        AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_NEXT)
        // Opens the phone editor. Its save result is reported through the listener registered in
        // init.
        dialogRouter.forward(PhoneEditScreen(PhoneEditFragment.Arguments("")))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The formatter is handed to the view once, on first attach; later reattachments reuse it
        // through the view state.
        viewState.formatPhoneNumberBy(phoneNumberFormatter)
    }

    fun onCheckNumberClick(phoneNumber: String?) {
        AnalyticsInteractor.sendEvent(GiftFlatAnalyticEvent.KVP_SHOW_NOLOGIN)
        // Blank or badly formatted input only shows the error. Nothing is saved or requested.
        if (!phoneNumber.isNullOrBlank() && phoneNumberFormatter.isValidPhoneNumber(phoneNumber)) {
            viewState.setCleaningError()
            giftFlatInteractor.setUserPhone(phoneNumber)
            viewState.setUserPhone(phoneNumber)
            // The loader overlay is started on subscribe and finished on both success and error,
            // so it cannot stay on screen.
            getTicketsState(phoneNumber).bindSubscriptionAsync(
                onSuccess = {
                    overlayInteractor.finishLoading()
                    ticketsState.accept(it)
                },
                onError = {
                    overlayInteractor.finishLoading()
                },
                onSubscribe = {
                    overlayInteractor.startLoading()
                }
            )
        } else {
            viewState.showErrorInvalidPhone()
        }
    }

    // Needs the lottery id, so the lottery info is fetched again before the tickets. Failures
    // become an Error state instead of an error signal.
    private fun getTicketsState(phoneNumber: String): Single<GiftFlatTicketState> {
        return giftFlatInteractor.getCurrentGiftFlatInfo(applicationCityInteractor.getCityId())
            .flatMap { giftFlatInteractor.getGiftFlatTicketsNew(it.id, phoneNumber) }
            .map { tickets -> tickets.map { GiftFlatTicketUi(it) } }
            .map {
                // For example, zero tickets for a signed-in user gives Empty(true), and three
                // tickets give Content with three UI items.
                if (it.isEmpty()) {
                    GiftFlatTicketState.Empty(profileInteractor.isAuthorized())
                } else {
                    GiftFlatTicketState.Content(it, profileInteractor.isAuthorized())
                }
            }
            .onErrorReturn { GiftFlatTicketState.Error(profileInteractor.isAuthorized()) }
    }
}
