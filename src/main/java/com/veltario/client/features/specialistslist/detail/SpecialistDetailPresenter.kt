/*
 * Drives the specialist detail screen: on construction it loads one specialist and the first page
 * of their reviews, then pushes both to the view. Its other methods handle taps: reporting,
 * reviews, photos, chat, calling the office, retrying and going back. These either open screens
 * through the fragment or dialog router, or log analytics that differ when the screen was opened
 * from a ticket. The init block registers a result listener under key 6669, and onDestroy removes
 * that same key. The single live load is tracked in specialistDisposable so that a retry replaces
 * it.
 */
package com.veltario.client.features.specialistslist.detail

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistChatInfo
import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.di.SpecialistId
import com.veltario.client.di.SpecialistOpenFromTicket
import com.veltario.client.features.specialistslist.SpecialistUi
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.veltario.client.features.specialistslist.toUi
import com.veltario.client.features.specialistslist.feedback.SpecialistFeedbackFragment
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.SpecialistFeedbackAllReviewsScreen
import com.veltario.client.navigation.SpecialistFeedbackScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.combineLatest

class SpecialistDetailPresenter(
    @SpecialistId private val specialistIdWrapper: PrimitiveWrapper<Long>,
    @SpecialistOpenFromTicket private val isFromTicketWrapper: PrimitiveWrapper<Boolean>,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val specialistInteractor: SpecialistInteractor,
    private val officeInteractor: OfficeInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val resourceManager: ResourceManager,
    private val snackBarInteractor: SnackBarInteractor,
    private val networkStatusService: NetworkStatusService,
    private val eChatInteractor: EChatInteractor,
    private val specialistFeedbackSpaceInteractor: SpecialistFeedbackSpaceInteractor,
    schedulers: SchedulersProvider
) : RxMvpPresenter<SpecialistDetailView>(),
    PlaceholderView.Listener,
    SpecialistFeedbackDelegate.SpecialistFeedbackListener {

    /**
     * Overrides the base presenter's schedulers property with the injected provider.
     */
    override val schedulers: SchedulersProvider = schedulers
    /**
     * Set through onSubscribe in getSpecialist, so it always refers to the most recent load, which
     * the next call disposes.
     */
    private var specialistDisposable: Disposable? = null
    /**
     * Unwrapped once at construction; every screen, report text and chat target below uses this
     * id.
     */
    private val id: Long = specialistIdWrapper.value
    /**
     * Selects the ticket-specific analytics event in each branch below.
     */
    private val isFromTicket = isFromTicketWrapper.value


    /**
     * Loading starts as soon as the presenter is constructed, before any view is attached;
     * viewState buffers the commands.
     */
    init {
        getSpecialist()

        // result of the specialist feedback screen
        ResultBroadcasters.setResultListener(6669) {
            // The review-sent event depends on how the screen was opened.
            if (isFromTicket) {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SEND_TICKET_SPECIALIST_REVIEW)
            } else {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SEND_SPECIALIST_REVIEW)
            }

            // Confirms success only after the feedback screen has returned its result.
            snackBarInteractor.short(R.string.specialists_feedback_send_success)
        }
    }


    /**
     * Shows the loader, drops any earlier load, then combines the profile stream with a single
     * network fetch of the specialist. Each resulting pair is switched to the specialist's
     * chat-info stream, and that output is combined with the first feedback page, requested with
     * PaginationParams(3, 0). Nothing reaches the view until both sides have emitted. After that,
     * each new profile or chat-info emission re-sends the specialist and the same feedback list.
     */
    private fun getSpecialist() {
        viewState.showLoader()
        specialistDisposable?.dispose()
        bindSubscriptionAsync(
            Observables.combineLatest(
                    profileInteractor.observe(),
                    specialistInteractor.getByIdFromNetwork(id).toObservable()
                ).switchMap { (profile, specialist) ->
                    if (specialist.isAvailable() || specialist.id == profile.personalManagerId) {
                        // Each profile emission re-runs this switchMap and replaces the previous
                        // chat-info stream.
                        eChatInteractor.observeSpecialistChatInfo(listOf(specialist.id), specialist.cityId)
                            .map {
                                // The country code is looked up again on every chat-info emission
                                // and is passed to toUi alongside the phone formatter.
                                val countryCode = cityInteractor.getCountryCodeByCityId(specialist.cityId)
                                // The UI model is flagged as the user's personal specialist when
                                // the ids match, and it takes the first chat info. An empty
                                // chat-info list leaves chatInfo null.
                                specialist.toUi(resourceManager, phoneNumberFormatter, countryCode)
                                    .copy(isMyPersonalSpecialist = specialist.id == profile.personalManagerId, chatInfo = it.firstOrNull())
                            }
                    } else {
                        // An unavailable specialist is shown only to a user whose personal manager
                        // they are. Otherwise this error ends the whole chain and reaches onError,
                        // and the user can retry through onStubErrorActionClick.
                        Observable.error(SpecialistNotFoundException)
                    }
                }
                .combineLatest(specialistFeedbackSpaceInteractor.getFeedback(id, PaginationParams(3, 0)).toObservable().map<List<SpecialistFeedbackUi>> { it.map { it.toUi() } }),
            { (specialistUi, feedback) ->
                viewState.showSpecialist(specialistUi)
                // The specialist, then the feedback, are bound before showContent, so the content
                // appears already filled.
                viewState.showFeedback(feedback)
                viewState.showContent()
            },
            onError = { viewState.showError(it) },
            onSubscribe = { specialistDisposable = it }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the same key registered in init so the listener does not outlive the presenter.
        ResultBroadcasters.removeResultListener(6669)
    }

    /**
     * The office phone looked up here belongs to the application's current city, not the
     * specialist's city, and the view is then asked to call it.
     */
    override fun onStubActionClick() {
        bindSubscriptionAsync(
            officeInteractor.getOfficePhoneByCityId(applicationCityInteractor.getCityId()),
            { viewState.call(it.phone) }
        )
    }

    /**
     * Reruns the full load; getSpecialist disposes the failed subscription first.
     */
    override fun onStubErrorActionClick() {
        getSpecialist()
    }

    override fun onFeedbackReportClick(content: String) {
        // The report string is formatted with the specialist id and the reported review text.
        val reportText = resourceManager.getString(R.string.report_on_feedback, id, content)

        dialogRouter.forward(HarassmentReportScreen(reportText))
    }

    fun onSpecialistReportClick() {
        // The id is supplied twice to fill two placeholders in the report_on_specialist string.
        val reportText = resourceManager.getString(R.string.report_on_specialist, id, id)

        dialogRouter.forward(HarassmentReportScreen(reportText))
    }

    fun onPersonalSpecialistInfoClick() {
        // The dialog cannot be dismissed by cancelling; only the positive button closes it.
        dialogRouter.showDialog(DialogFragment.Arguments(
            messageResId = R.string.specialist_you_personal_consultant,
            positiveTextResId = R.string.shared_understandably,
            isCancelable = false
        ))
    }

    fun onViewAllClick() {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_FEEDBACK_OPEN)

        // Opens the full review list for this specialist, not just the first page shown on this
        // screen.
        dialogRouter.forward(SpecialistFeedbackAllReviewsScreen(id))
    }

    fun onLeaveFeedbackClick(specialist: SpecialistUi) {
        if (isFromTicket) {
            AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.LEAVE_TICKET_SPECIALIST_REVIEW)
        } else {
            AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.LEAVE_SPECIALIST_REVIEW)
        }

        // The feedback screen receives the id, the avatar at 160 by 160, the name and the
        // position; the sent result comes back through the listener registered in init.
        dialogRouter.forward(SpecialistFeedbackScreen(
            SpecialistFeedbackFragment.Arguments(
                specialist.id,
                specialist.avatar.forSize(VeltarioImage.Size.W160H160),
                specialist.fio,
                specialist.position
            )
        ))
    }

    fun onBackClick() {
        // Leaves this screen through the fragment router.
        fragmentRouter.exit()
    }

    fun onPhotoClick(photo: String) {
        // An empty photo string is ignored; otherwise the slider opens with that single photo at
        // index 0.
        if (photo.isNotEmpty()) {
            dialogRouter.forward(PhotoSliderScreen(PhotoSliderFragment.Arguments(
                listOf(photo), 0, true
            )))
        }
    }

    fun onOpenChatClicked(chatInfo: SpecialistChatInfo) {
        // If chat is unavailable, an alert opens instead of the chat and no analytics are sent.
        if (chatInfo.isAvailable) {
            AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_OPEN_SPECIALIST)

            if (isFromTicket) {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALIST_TICKET_OPEN_CHAT)
            } else {
                AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALIST_SHOW_CHAT)
            }

            // The chat is addressed by external user id, using this specialist's id with the
            // REALTOR user type and the CLIENT_REALTOR chat type.
            fragmentRouter.forward(
                ChatScreen(
                    ChatArg.ExternalUserId(
                        UserInfo.UserFrom.REALTOR,
                        id,
                        Chat.ChatType.CLIENT_REALTOR
                    )
                )
            )
        } else {
            dialogRouter.forward(AlertDialogScreen(AlertDialogFragment.Arguments(
                messageRes = R.string.chats_unavailable_with_specialist,
                positiveButtonTextRes = R.string.shared_ok
            )))
        }
    }
}
