/*
 * Backs the detail screen of one new residential complex, identified by an injected id, and turns
 * user actions into navigation and analytics events. Loading starts in the constructor. The
 * complex and its project declarations are fetched together, then enriched step by step with a
 * specialist, the office phone and chat availability, and the view is re-rendered whenever the
 * relevant profile fields change. The houses with coordinates feed the map, and feedback posts
 * live in one relay that load, add, edit and delete all rewrite. Screens opened from here report
 * back through ResultBroadcasters listeners keyed by integers, and onDestroy removes those keys.
 */
package com.veltario.client.features.newcomplex

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.flat.list.FlatListByNewComplex
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.core.models.data.opa.EventOpaParams
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.deeplink.DeepLinkAnaliticsEvent
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.analytics.newcomplex.NewComplexFeedbackAnalyticEvent
import com.veltario.client.buisness.analytics.notes.NotesAnalyticEvents
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.newcomplex.NewComplexFeedbackInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.buisness.specialists.combineWithSpecialist
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.database.feedback.toDomain
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.di.NewComplexId
import com.veltario.client.di.NewcomplexRealtorId
import com.veltario.client.di.NewcomplexTicketId
import com.veltario.client.di.NewhouseIdInNewcomplex
import com.veltario.client.di.UrlFromLink
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.estate.note.Note
import com.veltario.client.features.notes.NoteEditFragment
import com.veltario.client.features.tickets.create.CreateNewComplexTicketParams
import com.veltario.client.features.tickets.create.CreateNewComplexTicketType
import com.veltario.client.navigation.ActionsDiscountScreen
import com.veltario.client.navigation.BuilderInfoScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.ConstructionProgressScreen
import com.veltario.client.navigation.CreateFeedbackScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.DetailedFlatScreen
import com.veltario.client.navigation.EvaluationNewComplexScreen
import com.veltario.client.navigation.FlatsListNewComplexScreen
import com.veltario.client.navigation.GenplanScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.NewComplexMapScreen
import com.veltario.client.navigation.NoteEditScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.ProjectDeclarationScreen
import com.veltario.client.navigation.ReviewListScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.navigation.VideoListScreen
import com.veltario.client.navigation.VideoScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.documentdetail.DocumentDetailScreen
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.objectsui.Screens.NewComplexFeaturesListScreen
import com.veltario.objectsui.analytics.BuilderAnalyticEvent
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.analytics.VideoAnalyticsEvents
import com.veltario.objectsui.builderold.BaseBuilderInfoFragment
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.newcomplex.BaseNewComplexPresenter
import com.veltario.uikit.interactivegp.provider.NewHouseLand
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.dorroro.address.data.toPoint
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor takes six PrimitiveWrapper qualifiers, and the property initializers below
 * unwrap them once. From then on, every method reads the plain values.
 */
class NewComplexPresenter(
    override val schedulers: SchedulersProvider,
    @NewComplexId
    newComplexId: PrimitiveWrapper<Long>,
    @NewhouseIdInNewcomplex
    newhouseId: PrimitiveWrapper<Long>,
    @UrlFromLink
    urlFromLink: PrimitiveWrapper<String>,
    @NewcomplexRealtorId
    realtorId: PrimitiveWrapper<Long>,
    @NewcomplexTicketId
    ticketId: PrimitiveWrapper<Long>,
    @IsSearchByFilter
    isSearchByFilter: PrimitiveWrapper<Boolean>,
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val newHouseFilterInteractor: NewHouseFilterInteractor,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val profileInteractor: ProfileInteractorClient,
    private val noteInteractor: NoteInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val cityInteractor: CityInteractor,
    private val ticketInteractor: TicketInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val analyticsWishesInteractor: AnalyticsWishesInteractor,
    private val officeInteractor: OfficeInteractor,
    private val opaInteractor: OpaInteractor,
    private val viewsCountInteractor: ObjectViewsCountInteractor,
    private val context: Context,
    private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
    private val eChatInteractor: EChatInteractor,
    private val newComplexFeedbackInteractor: NewComplexFeedbackInteractor,
    internal val snackBarInteractor: SnackBarInteractor,
    private val stubFacade: StubFacade,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val deniedActionInteractor: DeniedActionInteractor,
    private val newComplexInteractor: NewComplexInteractor
) : RxMvpPresenter<NewComplexView>(), BaseNewComplexPresenter {

    // This is the complex id used in every request, listener and screen this presenter opens.
    private val id = newComplexId.value
    // A value of -1 means no deep-linked flat; onFirstViewAttach and followLinkNewhouse compare
    // against it.
    private val linkNewhouseId = newhouseId.value
    private val urlFromLink = urlFromLink.value
    // A value of -1 means no realtor was passed; loadNewComplex then uses only the profile's
    // personal manager.
    private val realtorId = realtorId.value
    private val isSearchByFilter = isSearchByFilter.value
    // loadNewComplex disposes this before each reload.
    private var newComplexDisposable: Disposable? = null
    // Filled from the latest rendered complex, or empty if the name was null, and passed to the
    // chat screen as context.
    private var newComplexName = String.empty()
    // Holds the current list of feedback posts. As a BehaviorRelay, it replays the last list to
    // the view subscription, and add, edit and delete handlers read .value to build the next list.
    internal val postsData: BehaviorRelay<List<FeedbackUi>> = BehaviorRelay.create()
    // Overwritten with the feedback's isPassed flag once feedback loads. It is passed on to the
    // review list and feedback creation screens.
    private var isRentHouses: Boolean = true
    // Receives every complex fetched by loadNewComplex, before the UI mapping; init consumes only
    // the first one.
    private val newComplexRelay = BehaviorRelay.create<NewComplex>()
    // The ids of the specialists currently shown; each new list restarts the unread-message
    // observation in init.
    private val unreadedMessagesCounter: BehaviorRelay<List<Long>> = BehaviorRelay.create()
    // Filled once from the first loaded complex; onFeatureCardClick indexes into it.
    private var characteristicData = listOf<NewComplexCharacteristic>()
    // Chosen once at construction. A positive ticket id builds the filter from that stored ticket;
    // otherwise search-by-filter mode takes the default filter; otherwise the filter is empty. For
    // example, ticketId 0 with isSearchByFilter true gives newHouseFilterInteractor.getDefault().
    private val currentFilter: NewHousesFilter = when {
        ticketId.value > 0 -> ticketInteractor.get(ticketId.value).let(::NewHousesFilter)
        this.isSearchByFilter -> newHouseFilterInteractor.getDefault()
        else -> NewHousesFilter()
    }

    // Runs before any view is attached. The loading calls go to viewState, and the relay
    // subscriptions set up below react to values pushed later.
    init {
        loadNewComplex()
        viewState.showProgress()

        // switchMap drops the observation of the previous id list as soon as a reload pushes a new
        // one. Empty results never reach the view.
        unreadedMessagesCounter
            .switchMap { eChatInteractor.observeUnreadMessagesByExternalIds(it) }
            // unchanged when each specialist, in the same order, has the same unread count
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .bindSubscriptionAsync(onNext = {
                viewState.setNotification(it)
            })

        // take(1) means characteristics are captured and the view is recorded only for the first
        // complex emitted. Reloads after a stub retry push new values that this chain ignores.
        newComplexRelay.take(1)
            .flatMapCompletable { newComplex ->
                characteristicData = newComplex.characteristics.orEmpty()
                // The device's secure ANDROID_ID is sent as the uuid of the view event.
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                // An unauthenticated user is reported with partner id 0L; otherwise the cached
                // profile id is used.
                opaInteractor.viewOpa(
                    newComplex.toViewOpaParams(
                        partnerId = if (profileInteractor.isAuthorized()) profileInteractor.getFromCache().id else 0L,
                        uuid = androidId
                    )
                )
            }
            .bindSubscriptionAsync()

        // Every accept on postsData, from load, add, edit or delete, re-renders the posts list.
        postsData.bindSubscriptionAsync(onNext = {
            viewState.showPosts(it)
        })

        // Key 700 refreshes the note after the note editor returns a result. forwardToNoteScreen
        // registers the same key with the same body, and onDestroy removes it.
        ResultBroadcasters.setResultListener(700) {
            noteInteractor.findNoteByObjectId(id, NoteType.NEW_COMPLEX)
                .bindSubscriptionAsync(onSuccess = { viewState.setNote(it) })
        }
    }

    // A deep link is followed only when both the url is non-blank and a flat id other than -1 was
    // injected. Otherwise only the view counter is updated.
    override fun onFirstViewAttach() {
        if (urlFromLink.isNotBlank() && linkNewhouseId != -1L) {
            followLinkNewhouse()
        }
        analyticsWishesInteractor.updateCountNewcomplexView()
        super.onFirstViewAttach()
    }

    // The retry from the error stub reruns the whole load, including feedback, map, note and the
    // viewed-object record.
    override fun onStubErrorActionClick() = loadNewComplex()

    override fun onStubActionClick() = stubFacade.onActionClick()

    // Starts every independent request for the screen at once: feedback, the complex chain, map
    // houses, the note and the viewed-object record. None waits for another, so their view
    // callbacks can arrive in any order.
    private fun loadNewComplex() {
        viewState.showProgress()
        viewState.showSchemeProgress()
        initDataFeedback()

        newComplexDisposable?.dispose()

        // zip emits only when both the complex and its declarations succeed. A failure in either
        // goes to onError and shows the loading error.
        Single
            .zip(
                when {
                    // In search-by-filter mode the complex comes from getById; otherwise it is
                    // always fetched with getByIdFromNetwork.
                    isSearchByFilter -> newComplexInteractor.getById(id)
                    else -> newComplexInteractor.getByIdFromNetwork(id)
                },
                newComplexInteractor.getProjectDeclarationById(id),
                BiFunction { newComplex: NewComplex, projectDeclarations ->
                    newComplexRelay.accept(newComplex)
                    // The raw complex is pushed to newComplexRelay before mapping. The UI model
                    // then gets a country code resolved from the complex's city id.
                    newComplex.toUi(resourceManager, phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(newComplex.cityId), projectDeclarations)
                }
            )
            .map {
                // A room group is hidden only when the filter selects at least one room count and
                // not this one. For example, with only two rooms selected, any() is true, so the
                // studio, one, three and four groups become null and twoRoomsFlats stays. With no
                // room count selected, any() is false and every group is kept, even if isStudio is
                // set.
                val roomsCount = currentFilter.roomsCount
                it.copy(
                    studioFlats = if (!currentFilter.isStudio && roomsCount.any()) null else it.studioFlats,
                    oneRoomFlats = if (!roomsCount.one && roomsCount.any()) null else it.oneRoomFlats,
                    twoRoomsFlats = if (!roomsCount.two && roomsCount.any()) null else it.twoRoomsFlats,
                    threeRoomsFlats = if (!roomsCount.three && roomsCount.any()) null else it.threeRoomsFlats,
                    fourRoomsFlats = if (!roomsCount.four && roomsCount.any()) null else it.fourRoomsFlats
                )
            }
            .flatMapObservable { newComplex ->
                profileInteractor.observe()
                    .distinctUntilChanged { old, new ->
                        old.isAuthorized == new.isAuthorized &&
                                old.phone == new.phone &&
                                old.personalManagerId == new.personalManagerId
                    }
                    .map { newComplex to it }
            }
            .flatMapSingle { (newComplex, profile) ->
                val specialistId = profile.personalManagerId ?: realtorId.takeIf { it != -1L }
                // The personal manager wins over the injected realtor, and a realtorId of -1
                // counts as none. forFeedback is true when the chosen id is the personal
                // manager's, which includes the case where both are absent (null == null).
                newComplex.combineWithSpecialist(
                    specialistId = specialistId,
                    specialistInteractor = specialistInteractor,
                    phoneNumberFormatter = phoneNumberFormatter,
                    cityInteractor = cityInteractor,
                    forFeedback = specialistId == profile.personalManagerId
                )
            }
            .flatMapSingle { newComplex ->
                officeInteractor.getOfficePhoneByCityId(newComplex.cityId)
                    .map { newComplex.copy(officePhone = it.phone) }
            }
            .flatMapSingle { newComplex ->
                eChatInteractor.observeSpecialistsWithChat(newComplex.specialists)
                    .map { newComplex.copy(specialists = it) }
                    .first(newComplex)
            }
            .bindSubscriptionAsync(
                onNext = { newComplex ->
                    unreadedMessagesCounter.accept(newComplex.specialists.map { specialist ->
                        specialist.id
                    })
                    newComplexName = newComplex.name.orEmpty()

                    viewState.hideProgress()
                    viewState.showNewComplex(newComplex)
                    newComplex.scheme?.let { scheme -> viewState.loadScheme(scheme, newComplex.markers) }
                        ?: run { viewState.hideGenplan() }

                    viewState.changeBannerVisibility(deniedActionInteractor.checkDeveloperVerified(newComplex.cityId))
                    newComplex
                        .metroStations
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { viewState.showListMetroStation(it) }
                },
                onError = { viewState.showLoadingError(it) }
            )

        // This runs independently of the complex chain. Request errors become an empty list, so a
        // failed request hides the map rather than showing an error.
        newHouseInNewComplexInteractor
            .getFromNetwork(
                id = id,
                filter = newHouseFilterInteractor.generateRequestFilter(currentFilter)
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .onErrorReturnItem(emptyList())
            .map { newHouses -> newHouses.filter { it.coordinates != null } }
            .map { newComplexes ->
                newHouseInNewComplexInteractor.put(
                    id,
                    newComplexes
                )
                // The houses list, already limited to those with coordinates, is stored under the
                // complex id first. Any house whose coordinates yield no point is then dropped
                // from the markers.
                newComplexes.mapNotNull { newComplex ->
                    newComplex.coordinates
                        ?.toPoint()
                        ?.let { point ->
                            YandexMapPoint(
                                id = newComplex.id,
                                point = point
                            )
                        }
                }
            }
            .bindSubscriptionAsync(
                onSuccess = {
                    if (it.isEmpty()) {
                        // Reached both when the complex has no houses with coordinates and when
                        // the request failed.
                        viewState.hideMap()
                    } else {
                        viewState.showOnMap(it)
                    }
                },
                onError = {
                    viewState.showLoadingError(it)
                }
            )

        // Loads the note at screen start; the listener with key 700 reloads it after editing.
        noteInteractor
            .findNoteByObjectId(id, NoteType.NEW_COMPLEX)
            .bindSubscriptionAsync(onSuccess = {
                viewState.setNote(it)
            })

        // Records the complex as viewed under the "newcomplex" type, with the current time
        // formatted in the app locale.
        viewedObjectsInteractor.saveViewedObject(
            id,
            "newcomplex",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale).format(Date())
        ).bindSubscriptionAsync()
    }

    // Also runs on every loadNewComplex. Each success replaces the whole posts list in postsData,
    // discarding local additions or edits made since.
    fun initDataFeedback() {
        viewState.showProgressFeedback()
        // The add-feedback button is shown only when the user has no post yet.
        newComplexFeedbackInteractor.getRecentPostsAndRating(id)
            .bindSubscriptionAsync(
                onSuccess = { newComplexFeedback ->
                    isRentHouses = newComplexFeedback.isPassed

                    viewState.showFeedbackContent(newComplexFeedback)
                    viewState.changeButtonVisibility(!newComplexFeedback.hasPost)
                    val posts = newComplexFeedback.posts.map { feedback -> feedback.toUi() }
                    postsData.accept(posts)
                },
                onError = { viewState.showErrorFeedback(it) }
            )
    }

    fun onDetailsClick() {
        AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.RATING_DETAILS)
        fragmentRouter.forward(EvaluationNewComplexScreen(id))
    }

    fun onShowAllFeedbackClick() {
        AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.SHOW_ALL_POSTS)
        // Forwards the isPassed flag last read from feedback, or true if feedback has not loaded.
        fragmentRouter.forward(ReviewListScreen(id, isRentHouses))
    }

    override fun forwardToFeaturesList() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_CHARS_OPEN)
        fragmentRouter.forward(NewComplexFeaturesListScreen(id))
    }

    override fun onSchemeResourceReady(
        image: Bitmap,
        list: List<NewHouseLand>
    ) = viewState.showScheme(image, list)

    override fun onSchemeLoadFailed() = viewState.hideGenplan()

    override fun onFeatureCardClick(position: Int) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_CHARS_SLIDER_SHOW)
        // Does nothing until the first complex has filled characteristicData. The position indexes
        // straight into that list.
        characteristicData.takeIf(List<*>::isNotEmpty)?.run {
            viewState.showFeatureSheet(get(position))
        }
    }

    fun onGiveFeedbackClick() {
        AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.GIVE_FEEDBACK)
        // Opens the feedback dialog in create mode, with post id 0L.
        dialogRouter.forward(CreateFeedbackScreen(id, true, 0L, isRentHouses))

        // Key 111 receives the id of the saved review as a Long. The review is fetched again,
        // mapped to UI and placed first in the list. onEditPostClick registers the same key.
        ResultBroadcasters.setResultListener(111) {
            newComplexFeedbackInteractor.getUserReview(it as Long)
                .map { it.toDomain().toUi() }
                .bindSubscription({ review ->
                    postsData.accept(listOf(review) + postsData.value.orEmpty())
                    // Once the user has posted, the add button is hidden.
                    viewState.changeButtonVisibility(false)
                })

            // Runs right after the fetch is subscribed, so the snackbar shows whether or not the
            // review fetch later succeeds.
            snackBarInteractor.smartShort(R.id.coordinator, R.string.review_sent_for_review)
        }
    }

    fun openMenuEditing(postId: Long) {
        viewState.openMenuEditing(postId)
    }

    fun onEditPostClick(postId: Long) {
        AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.POST_EDIT)
        // Opens the same dialog in edit mode for the given post id.
        dialogRouter.forward(CreateFeedbackScreen(id, false, postId, isRentHouses))

        // Replaces only the post whose id matches the edited one; every other post keeps its place
        // and content.
        ResultBroadcasters.setResultListener(111) {
            newComplexFeedbackInteractor.getUserReview(it as Long)
                .map { it.toDomain().toUi() }
                .bindSubscription({ review ->
                    postsData.accept(postsData.value.orEmpty().map { post -> if (post.id == postId) review else post })
                })

            snackBarInteractor.smartShort(R.id.coordinator, R.string.review_edited)
        }
    }

    // Asks for confirmation first. Only the positive action calls deletePost.
    fun onDeletePostClick(postId: Long) = dialogRouter.showDialog(
        arguments = DialogFragment.Arguments(
            messageResId = R.string.new_complex_feedback_intention_to_remove,
            positiveTextResId = R.string.shared_delete,
            negativeTextResId = R.string.shared_cancel,
            positiveTextColor = ColorDesc.systemError,
            positiveAction = {
                newComplexFeedbackInteractor.deletePost(postId)
                    .bindSubscriptionAsync(
                        {
                            // The post is removed locally only after the server delete succeeds; a
                            // failure shows the feedback error instead.
                            postsData.accept(postsData.value.orEmpty().filterNot { post -> post.id == postId })
                            // With the user's post gone, adding feedback is offered again.
                            viewState.changeButtonVisibility(true)
                        },
                        { viewState.showErrorFeedback(it) }
                    )
            }
        )
    )

    // Removes all three result keys this presenter registers: note (700), ticket (15296) and
    // feedback (111).
    override fun onDestroy() {
        super.onDestroy()
        with (ResultBroadcasters) {
            removeResultListener(700)
            removeResultListener(15296)
            removeResultListener(111)
        }
    }

    override fun onClickGenplan(land: NewHouseLand?, documentUrl: String?, cityId: Long?) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_PLAN_OPEN)
        // A null city id falls back to the application's current city.
        val genplanCityId = cityId ?: applicationCityInteractor.getCityId()
        // Without a document url, the click only sends the analytics event.
        if (documentUrl != null) {
            fragmentRouter.forward(GenplanScreen(documentUrl, id, isSearchByFilter, genplanCityId))
        }
    }

    // Clearing a marker needs no reaction here.
    override fun onMarkerCleared() = Unit

    override fun onPhotoClick(position: Int, photoUrls: List<String>) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_IMAGE)
        dialogRouter.forward(PhotoSliderScreen(
            PhotoSliderFragment.Arguments(
                photosUrls = photoUrls,
                selectedPosition = position)
            ))
    }

    // The caller id is passed as the ticket's city id. A null manager or assignee becomes 0, and
    // the assignee id is also the object id of the attached event parameters.
    fun onOrderCallClick(message: String, callerId: Long, managerId: Long?, assigneeId: Long?) {
        AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.JK_ORDER_CALL_OPEN)
        dialogRouter.forward(
            CreateTicketScreen(
                params = CreateNewComplexTicketParams(
                    message = message,
                    type = CreateNewComplexTicketType.NEW_COMPLEX,
                    cityId = callerId,
                    staffId = managerId ?: 0,
                    objectId = assigneeId ?: 0,
                    opaParams = EventOpaParams(
                        objectId = assigneeId ?: 0,
                        objectClass = "newhouses_jk",
                        eventName = OpaAnalyticEvent.FORM_NOVOSTROYKI.eventName
                    )
                )
            )
        )

        // Key 15296 expects a CreateTicketData result. On it, the success screen opens with the
        // ticket's type and id.
        ResultBroadcasters.setResultListener(15296) {
            it as CreateTicketData
            dialogRouter.forward(
                SendCallTicketSuccessScreen(
                    dealType = it.typeId,
                    ticketId = it.ticketId
                )
            )
            // Removes itself, so only one success screen opens per order.
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    // Sends only the analytics event; it does not start a call, unlike onPhoneClick.
    fun onCallClick(phone: String) {
        AnalyticsInteractor.sendEvent(
            NewComplexAnalyticsEvent.NEWCOMPLEX_CALL,
            args = mapOf("phone_call" to phone, "jk_id" to id)
        )
    }

    // Sends the analytics event, then asks the view to dial.
    fun onPhoneClick(phone: String) {
        AnalyticsInteractor.sendEvent(
            EstateAnalyticEvents.OBJECT_VIEW_JK_CALL,
            args = mapOf("phone_call" to phone, "jk_id" to id))
        viewState.call(phone)
    }

    // The analytics event tells a personal manager apart from an assigned specialist. The chat is
    // opened by the specialist's external id, with the complex name as context.
    fun onChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(
            if (specialist.isPersonalSpecialist) EChatAnalyticsEvent.ECHAT_OPEN_CHAT_JK_PM
            else EChatAnalyticsEvent.ECHAT_OPEN_CHAT_JK_ASSIGNEE
        )
        fragmentRouter.forward(
            ChatScreen(chatArg = ChatArg.ExternalUserId(
                    userFrom = UserInfo.UserFrom.REALTOR,
                    userId = specialist.id,
                    type = Chat.ChatType.CLIENT_REALTOR),
                estateParam = ChatFragment.EstateParamArg.NewComplexName(newComplexName)
            )
        )
    }

    override fun onBackClick() = fragmentRouter.exit()

    // Stores the current filter under the complex id before opening the map screen.
    override fun onMapClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_OPEN_MAP)
        newHouseFilterInteractor.put(
            id = id,
            filter = currentFilter
        )
        fragmentRouter.forward(NewComplexMapScreen(id, isSearchByFilter))
    }

    override fun onShowBuilderInfo(builderId: Long, builderTitle: String) {
        AnalyticsInteractor.sendEvent(BuilderAnalyticEvent.OPEN_SCREEN_BUILDER)
        fragmentRouter.forward(
            BuilderInfoScreen(
                arguments = BaseBuilderInfoFragment.Arguments(
                    builderId = builderId,
                    newComplexTitle = builderTitle,
                    newComplexId = id,
                    isSearchByFilter = isSearchByFilter
                )
            )
        )
    }

    fun onEditNoteClick(note: Note.Content) {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT)
        forwardToNoteScreen(note.text)
    }

    fun onAddNoteClick() {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_ADD)
        forwardToNoteScreen(null)
    }

    override fun onShareClick(shareLink: String) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_SHARE)
        viewState.shareLink(shareLink)
    }

    override fun onMiniPhotoClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_SELECT_IMAGE)
    }

    override fun onDescriptionClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_SHOW_DESC)
    }

    // Exactly one url plays directly in a dialog. Any other count, including zero, opens the video
    // list for this complex.
    fun onVideoReviewClick(urls: List<String>) {
        if (urls.size == 1) {
            AnalyticsInteractor.sendEvent(VideoAnalyticsEvents.JK_VIDEO_OPEN)
            dialogRouter.forward(VideoScreen(urls.first()))
        } else {
            fragmentRouter.forward(VideoListScreen(EstateClass.NEW_HOUSES, estateId = id))
        }
    }

    fun onConstructionProgressClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_BUILDPHOTO_OPEN)
        fragmentRouter.forward(ConstructionProgressScreen(id))
    }

    // On success, opens the linked flat as a detail screen that hides its complex and is marked as
    // opened from a link when the url is non-empty. A failed request sends the error analytics and
    // shows a "not found" dialog.
    private fun followLinkNewhouse() {
        if (linkNewhouseId != -1L) {
            newHouseFlatInteractor.getByIdFromNetwork(id = linkNewhouseId)
                .bindSubscriptionAsync(
                    onSuccess = {
                        AnalyticsInteractor.sendEvent(
                            event = DeepLinkAnaliticsEvent.LINK_JK_FLAT_SUCCESS,
                            args = mapOf("url" to urlFromLink)
                        )
                        fragmentRouter.forward(
                            DetailedFlatScreen(
                                flatId = linkNewhouseId,
                                realtorId = realtorId,
                                shouldDisplayNewComplex = false,
                                openFromLink = urlFromLink != String.empty(),
                                isSearchByFilter = isSearchByFilter
                            )
                        )
                    },
                    onError = { showErrorFollowLink(DeepLinkAnaliticsEvent.LINK_JK_FLAT_ERROR) }
                )
        } else {
            showErrorFollowLink(DeepLinkAnaliticsEvent.LINK_JK_FLAT_ERROR)
        }
    }

    // Logs the given event with the link url, then shows an informational dialog with only an OK
    // button.
    private fun showErrorFollowLink(analyticEvent: BaseAnalyticEvent) {
        AnalyticsInteractor.sendEvent(
            event = analyticEvent,
            args = mapOf("url" to urlFromLink)
        )
        dialogRouter.showDialog(
            arguments = DialogFragment.Arguments(
                title = resourceManager.getString(R.string.deeplink_apartment_not_found),
                message = resourceManager.getString(R.string.deeplink_apartment_no_longer_for_sale),
                positiveTextResId = R.string.shared_ok,
                positiveTextColor = ColorDesc.textSecondary
            )
        )
    }

    // The flat list is scoped to this complex id and keeps the search-by-filter flag.
    override fun onFlatsListClick(rooms: Int, newComplexName: String, count: Long) {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_OPEN_FLAT)
        fragmentRouter.forward(FlatsListNewComplexScreen(
            FlatListByNewComplex(id, rooms, count, newComplexName, isSearchByFilter)))
    }

    override fun onActionsClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.DISCOUNT_OPEN_JK)
        dialogRouter.forward(ActionsDiscountScreen(id))
    }

    override fun onProjectDeclarationClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.DECLARATION_OPEN_JK)
        dialogRouter.forward(ProjectDeclarationScreen(id))
    }

    fun onFederalLawClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_VERIFIED_BUILDER_OPEN_FILE)
        // Opens a fixed pdf document, named from a string resource and carrying a download
        // analytics event name.
        dialogRouter.forward(
            DocumentDetailScreen(
                DocumentUi(
                    name = context.getString(R.string.shared_214_federal_law),
                    url = "https://cdn.example/content/federal-law-214.pdf",
                    downloadAnalyticEventName = NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_VERIFIED_BUILDER_FILE_DOWNLOAD.eventName,
                    extension = "pdf",
                    description = null
                )
            )
        )
    }

    fun onPortalClick() {
        AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.OBJECTS_VIEW_JK_VERIFIED_BUILDER_LINK)
        viewState.tryOpenLink("https://наш.дом.рф/")
    }

    fun onReportClick(content: String) {
        // The report text is formatted from a string resource with the complex id and the user's
        // content.
        val message = resourceManager.getString(R.string.report_on_newcomplex, id, content)
        dialogRouter.forward(HarassmentReportScreen(message))
    }

    // A null initialText opens the editor empty, which is how a new note is added. The listener is
    // registered again after forwarding, so the note is refreshed when the editor returns a
    // result.
    private fun forwardToNoteScreen(initialText: String?) {
        dialogRouter.forward(NoteEditScreen(
            data = NoteEditFragment.Arguments(
                objectId = id,
                noteText = initialText,
                objectType = NoteType.NEW_COMPLEX.key
            )
        ))

        ResultBroadcasters.setResultListener(700) {
            noteInteractor.findNoteByObjectId(id, NoteType.NEW_COMPLEX)
                .bindSubscriptionAsync(onSuccess = { viewState.setNote(it) })
        }
    }

    companion object
}
