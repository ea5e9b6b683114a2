/*
 * Drives the screen for one new-building flat. It loads the flat from the cache, joins it with its
 * house, maps both to DetailedFlatsUi and pushes the result into flatRelay. Three chains built in
 * init listen to that relay: one adds the new complex block, the specialist and their chat, plus a
 * count of similar flats, then shows the flat; one reports a single view event; one follows unread
 * chat messages. Favorite and compare streams rewrite the shared actionsSection set, which the
 * view receives sorted. Click handlers send analytics events and navigate through the fragment and
 * dialog routers.
 */
package com.veltario.client.features.detailedflat

import android.content.Context
import android.provider.Settings
import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.flat.CreateBookingTicket
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.toEventOpaParams
import com.core.models.data.flat.toViewOpaParams
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.analytics.favorite.FavoriteAnalyticEvent
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.buisness.analytics.virtual.VirtualAnaliticsEvents
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.denied.DeniedActions
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.specialists.combineWithSpecialist
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.di.NewhouseRealtorId
import com.veltario.client.di.ShouldDisplayNewComplex
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsFragment
import com.veltario.client.features.estate.favorite.FavoriteEstateDelegate
import com.veltario.client.features.favorite.extensions.combineFilterForSimilarFlats
import com.veltario.client.features.tickets.create.CreateBookingParams
import com.veltario.client.features.tickets.create.CreateNewComplexTicketParams
import com.veltario.client.features.tickets.create.CreateNewComplexTicketType
import com.veltario.client.navigation.AnotherFlatsScreen
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.NewComplexScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.navigation.ServiceCostClassScreen
import com.veltario.client.navigation.VirtualLayoutScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.android.throwable.isServerError
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.filter.newhouses.NewHouseFilterInteractor
import com.veltario.filter.newhouses.NewHousesFilter
import com.veltario.filter.toNewHousesFilter
import com.veltario.objectsui.analytics.BookingAnalyticEvent
import com.veltario.objectsui.analytics.DetailedFlatAnalyticEvent
import com.veltario.objectsui.analytics.EstateAnalyticEvent
import com.veltario.objectsui.analytics.NewComplexAnalyticsEvent
import com.veltario.objectsui.di.AnalyticEventName
import com.veltario.objectsui.di.FlatId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.toUi
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Moxy presenter for DetailedFlatView. It also acts as the FavoriteEstateDelegate callback and the
 * placeholder listener. Every Rx chain is attached through bindSubscriptionAsync.
 */
class DetailedFlatPresenter(
	@FlatId
	private val flatId: PrimitiveWrapper<Long>,
	@NewhouseRealtorId
	newhouseRealtorId: PrimitiveWrapper<Long>,
	@ShouldDisplayNewComplex
	shouldDisplayNewComplex: PrimitiveWrapper<Boolean>,
	@IsSearchByFilter
	isSearchByFilter: PrimitiveWrapper<Boolean>,
	@AnalyticEventName
	displayAnalyticEventName: PrimitiveWrapper<String>,
	override val schedulers: SchedulersProvider,
	private val newHouseFlatInteractor: NewHouseFlatInteractor,
	private val evaluationRepository: EvaluationRepository,
	private val favoriteEstateDelegate: FavoriteEstateDelegate,
	private val objectCompareInteractor: ObjectCompareInteractor,
	private val compareHolder: CompareHolder,
	private val snackBarInteractor: SnackBarInteractor,
	private val favoriteInteractor: FavoriteInteractor,
	private val fragmentRouter: FragmentRouter,
	private val dialogRouter: DialogRouter,
	private val phoneNumberFormatter: PhoneNumberFormatter,
	private val profileInteractor: ProfileInteractorClient,
	private val specialistInteractor: SpecialistInteractor,
	private val cityInteractor: CityInteractor,
	private val resourceManager: ResourceManager,
	private val analyticsWishesInteractor: AnalyticsWishesInteractor,
	private val applicationCityInteractor: ApplicationCityInteractor,
	private val newComplexInteractor: NewComplexInteractor,
	private val opaInteractor: OpaInteractor,
	private val context: Context,
	private val newHouseInNewComplexInteractor: NewHouseInNewComplexInteractor,
	private val currencyInteractor: CurrencyInteractor,
	private val stubFacade: StubFacade,
	private val eChatInteractor: EChatInteractor,
	private val searchFilterInteractor: SearchFilterInteractor,
	private val newHouseFilterInteractor: NewHouseFilterInteractor
) : RxMvpPresenter<DetailedFlatView>(), FavoriteEstateDelegate.CallBack, PlaceholderView.Listener {

	// Fallback specialist id, used when the profile has no personal manager. It is also sent as
	// staffId with call-order tickets.
	private var realtorId: Long = newhouseRealtorId.value
	private val isSearchByFilter: Boolean = isSearchByFilter.value
	private val shouldDisplayNewComplex: Boolean = shouldDisplayNewComplex.value
	private val displayAnalyticEventName = displayAnalyticEventName.value
	private val currentId = flatId.value
	// Latest loaded flat. As a BehaviorRelay it hands the current flat to late subscribers, and
	// its value is null until the first load succeeds.
	private val flatRelay: BehaviorRelay<DetailedFlatsUi> = BehaviorRelay.create()
	// Id of the specialist now shown, or 0 when the flat has none. 0 is filtered out before the
	// unread-message lookup.
	private val specialistIdRelay: BehaviorRelay<Long> = BehaviorRelay.create()

	// Mirrors of the latest favorite and compare states from loadFavorite and loadCompare. The
	// click handlers read them to choose which way to toggle.
	private var isFavorite: Boolean = false
	private var isObjectCompare: Boolean = false

	// One mutable, insertion-ordered set shared by loadFavorite and loadCompare. Each update
	// removes the old item of its kind before adding the new one, so the set holds at most one
	// Favorite and at most one Compare item. It starts empty.
	private val actionsSection: BehaviorRelay<MutableSet<DetailedFlatSectionItem>> =
		BehaviorRelay.createDefault(linkedSetOf())

	init {
		loadDetailedFlat()

		// Main display chain. It runs for each flat pushed into flatRelay, and again when the
		// profile's authorization, phone or personal manager changes. In order it handles the
		// optional new complex, the specialist, the chat details, then the count of similar flats.
		// A failed count becomes 0, which hides the other-flats entry; a count of 3 shows it.
		flatRelay
			.flatMap { flatUi ->
				profileInteractor.observe()
					.distinctUntilChanged { s1, s2 ->
						s1.isAuthorized == s2.isAuthorized &&
								s1.phone == s2.phone &&
								s1.personalManagerId == s2.personalManagerId
					}
					.map {
						flatUi to it
					}
			}
			.flatMap { (flatUi, userProfile) ->
				if (shouldDisplayNewComplex.value) {
					// A missing newHouseId, or a failed new complex request, passes the pair on
					// unchanged. The flat is then shown without the new complex block.
					return@flatMap flatUi.newHouseId?.let {
						newComplexInteractor.getById(it.toLong())
							.subscribeOn(schedulers.io())
							.observeOn(schedulers.main())
							.doOnSuccess {
								viewState.showFlatNewComplexBlock(it)
							}
							.map {
								flatUi to userProfile
							}
							.onErrorReturn {
								flatUi to userProfile
							}
							.toObservable()
					}
						?: Observable.just(flatUi to userProfile)
				} else {
					Observable.just(flatUi to userProfile)
				}
			}
			.flatMapSingle { (flatUi, userProfile) ->
				// -1 marks a missing realtor id
				val personalManagerId = if (userProfile.personalManagerId != null) {
					userProfile.personalManagerId
				} else {
					// Example: with no personal manager and realtorId 42, the specialist id is 42;
					// with realtorId -1 it is null. A personal manager on the profile always wins.
					realtorId.takeIf { it != -1L }
				}

				flatUi.combineWithSpecialist(
					specialistId = personalManagerId,
					specialistInteractor = specialistInteractor,
					phoneNumberFormatter = phoneNumberFormatter,
					cityInteractor = cityInteractor
				)
			}
			.flatMapSingle { flatUi ->
				flatUi.specialist?.let { specialistUi ->
					eChatInteractor.observeSpecialistWithChat(specialistUi)
						.map {
							// Only the first chat emission is used. If the stream completes empty
							// or fails, the flat keeps its specialist unchanged.
							flatUi.copy(specialist = it)
						}
						.first(flatUi)
						.onErrorReturn { flatUi }
				}
					?: Single.just(flatUi)
			}
			.flatMapSingle { flatUi ->
				newHouseFilterInteractor.getFlatsNewComplexCount(
					filter = getFilter().combineFilterForSimilarFlats(flatUi)
				)
					.onErrorReturn { 0 }
					.map { flatUi to it }
					.subscribeOn(schedulers.io())
			}
			.bindSubscriptionAsync(
				onNext = { (flatUi, count) ->
					specialistIdRelay.accept(flatUi.specialist?.id ?: 0)
					viewState.showFlat(flatUi)
					viewState.showAnotherFlats(count == null || count != 0)
				},
				onError = {
					viewState.showLoadingError(it)
				}
			)

		// Reports the flat view once per presenter; take(1) ignores flats pushed by later reloads.
		flatRelay
			.take(1)
			.flatMapCompletable { flatUi ->
				val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
				// Users who are not authorized are sent with user id 0. The device's ANDROID_ID
				// goes as uuid either way.
				val userId = if (profileInteractor.isAuthorized()) profileInteractor.getFromCache().id else 0L
				opaInteractor.viewOpa(flatUi.toViewOpaParams(requestId = userId, uuid = androidId))
			}
			.bindSubscriptionAsync()

		// switchMap drops the previous specialist's unread stream when the id changes.
		// distinctUntilChanged keeps the same count from reaching the view twice.
		specialistIdRelay
			.filter { it > 0 }
			.switchMap {
				eChatInteractor.observeUnreadMessages(
					chatArg = ChatArg.ExternalUserId(
						userFrom = UserInfo.UserFrom.REALTOR,
						userId = it,
						type = Chat.ChatType.CLIENT_REALTOR
					)
				)
			}
			.distinctUntilChanged()
			.bindSubscriptionAsync(onNext = { viewState.setNotification(it) })
	}

	// Opens the other flats of the same new complex, passing this flat's rooms, area and studio
	// flag. A flat without cityId falls back to the search filter's default city.
	fun goToAnotherFlats() {
		AnalyticsInteractor.sendEvent(NewComplexAnalyticsEvent.JK_FLAT_OTHER)
		// Needs a loaded flat: while flatRelay has no value, !! throws.
		val flat = flatRelay.value!!
		fragmentRouter.forward(
			AnotherFlatsScreen(
				anotherFlats = AnotherFlatsFragment.AnotherFlatsParams(
					currentId = currentId,
					newHousesId = flat.newhouseId,
					roomsCount = flat.rooms,
					square = flat.square?.toFloat(),
					isStudio = flat.isStudio,
					cityId = flat.cityId?.toLong()
						?: searchFilterInteractor.defaultCity.id,
					isSearchByFilter = isSearchByFilter,
					shouldDisplayNewComplex = shouldDisplayNewComplex
				)
			)
		)
	}

	// Counts one flat view for the analytics wishes, once per presenter rather than once per view
	// attach.
	override fun onFirstViewAttach() {
		analyticsWishesInteractor.updateCountFlatNewcomplexView()
	}

	override fun onDestroy() {
		super.onDestroy()
		ResultBroadcasters.removeResultListener(8147)
		// Clears the create-ticket listener if no result arrived, so its lambda does not keep this
		// presenter after destruction.
		ResultBroadcasters.removeResultListener(15296)
	}

	// Of the FavoriteEstateDelegate callbacks, only a successful add or remove sends analytics;
	// errors and rollback are ignored.
	override fun onAddSuccessful(estateId: Long, estateClass: String) {
		AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.ESTATE_ADD_FAVORITE)
	}

	override fun onAddError(error: Throwable, estateId: Long, estateClass: String) = Unit

	override fun onRemoveSuccessful(estateId: Long, estateClass: String) {
		AnalyticsInteractor.sendEvent(FavoriteAnalyticEvent.ESTATE_REMOVE_FAVORITE)
	}

	override fun onRemoveError(error: Throwable, estateId: Long, estateClass: String) = Unit

	override fun onRemoveRollBack() = Unit

	// Retrying from the error placeholder reruns the whole load, including the favorite, compare
	// and actions subscriptions.
	override fun onStubErrorActionClick() {
		loadDetailedFlat()
	}

	override fun onStubActionClick() {
		stubFacade.onActionClick()
	}

	// Opens the client-realtor chat keyed by the specialist id, the same key the unread-message
	// stream uses.
	fun onChatClick(specialist: SpecialistPreviewUi) {
		fragmentRouter.forward(
			ChatScreen(
				chatArg = ChatArg.ExternalUserId(
					userFrom = UserInfo.UserFrom.REALTOR,
					userId = specialist.id,
					type = Chat.ChatType.CLIENT_REALTOR
				)
			)
		)
	}

	fun onShareClick(shareLink: String) {
		AnalyticsInteractor.sendEvent(DetailedFlatAnalyticEvent.OBJECTS_VIEW_JK_FLAT_SHARE)
		// Sharing also marks the evaluation banner to be shown.
		evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
		viewState.shareLink(shareLink)
	}

	// Registers for the delegate's add/remove callbacks. Pair it with
	// removeFavoriteDelegateCallBack.
	fun addFavoriteDelegateCallBack() {
		favoriteEstateDelegate.addCallBack(this)
	}

	fun removeFavoriteDelegateCallBack() {
		favoriteEstateDelegate.removeCallBack(this)
	}

	fun onBackPressed() {
		fragmentRouter.exit()
	}

	fun onPhotoClick(position: Int, photoUrls: List<String>) {
		// An empty photo list opens nothing. position is passed on as given.
		if (photoUrls.isNotEmpty()) {
			dialogRouter.forward(
				PhotoSliderScreen(
					arguments = PhotoSliderFragment.Arguments(photoUrls, position, true)
				)
			)
		}
	}

	// A null cityId falls back to the application city. The OPA params are read from flatRelay, so
	// a loaded flat is required here too.
	fun onOrderCallClick(
		message: String,
		cityId: Long?,
		needCallBack: Boolean
	) {
		AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.JK_FLAT_ORDER_CALL_OPEN)
		dialogRouter.forward(
			CreateTicketScreen(
				params = CreateNewComplexTicketParams(
					message = message,
					type = CreateNewComplexTicketType.DETAILED_FLAT,
					cityId = cityId ?: applicationCityInteractor.getCityId(),
					staffId = realtorId,
					objectId = flatId.value,
					opaParams = flatRelay.value!!.toEventOpaParams(OpaAnalyticEvent.FORM_NOVOSTROYKI.eventName)
				)
			)
		)
		// Armed after opening the dialog. The listener removes itself after one result, so each
		// click registers it again.
		setCreateTicketResultListener()
	}

	// Booking asks the flat's builder through the create-ticket dialog; its result comes to the
	// same listener as the call order.
	fun onBookingClick(cityId: Long?) {
		dialogRouter.forward(
			CreateTicketScreen(
				params = CreateBookingParams(
					cityId = cityId ?: applicationCityInteractor.getCityId(),
					objectId = flatId.value
				)
			)
		)
		setCreateTicketResultListener()
	}

	fun onServiceCostClick() {
		AnalyticsInteractor.sendEvent(DetailedFlatAnalyticEvent.OBJECTS_VIEW_JK_COST_SERVICE)
		fragmentRouter.forward(ServiceCostClassScreen())
	}

	fun onMoreInfoClick() {
		AnalyticsInteractor.sendEvent(DetailedFlatAnalyticEvent.OBJECTS_VIEW_JK_FLAT_MORE)
		fragmentRouter.forward(
			EstateScreen(
				estateId = flatId.value
			)
		)
	}

	fun onVirtualLayoutClick(url: String, objectId: String) {
		AnalyticsInteractor.sendEvent(VirtualAnaliticsEvents.OBJECTS_VIEW_JK_FLAT_3D)
		fragmentRouter.forward(
			VirtualLayoutScreen(
				url = url,
				id = objectId
			)
		)
	}

	// The analytics event is sent only when the injected event name is non-empty; navigation
	// happens either way.
	fun onNewComplexClick(newComplexId: Long) {
		displayAnalyticEventName
			.takeIf { it.isNotEmpty() }
			?.let { name ->
				AnalyticsInteractor.sendEvent(
					object : BaseAnalyticEvent {
						override val eventName: String = name
					}
				)
			}
		fragmentRouter.forward(
			NewComplexScreen(
				newcomplexId = newComplexId,
				isSearchByFilter = isSearchByFilter
			)
		)
	}

	// Any section other than Favorite is handled as Compare.
	fun onSectionClick(section: DetailedFlatSectionItem) {
		when (section) {
			is DetailedFlatSectionItem.Favorite -> onFavoriteClick()
			else -> onCompareClick()
		}
	}

	// Passes the current state so the delegate can toggle it. The screen's new state arrives
	// through the stream in loadFavorite.
	private fun onFavoriteClick() {
		favoriteEstateDelegate.onFavoriteClick(
			id = flatId.value,
			estateClass = EstateClass.NEW_FLATS.key,
			isFavorite = isFavorite
		)
	}

	private fun onCompareClick() {
		// Captured before the request, so the message and analytics match the action actually sent
		// even if loadCompare changes the field meanwhile. Example: starting from false,
		// putToCompare runs and the snackbar says added.
		val isObjectCompare = isObjectCompare
		(if (isObjectCompare) {
			objectCompareInteractor.removeFromCompare(
				flatId = flatId.value,
				estateClass = EstateClass.NEW_FLATS.key
			)
		} else {
			objectCompareInteractor.putToCompare(
				flatId = flatId.value,
				estateClass = EstateClass.NEW_FLATS.key
			)
		}).bindSubscriptionAsync(
			onComplete = {
				viewState.fillAlert(ui = AlertUi.Empty)
				snackBarInteractor
					.short(
						if (!isObjectCompare) {
							AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_ADD_COMP)
							// Only adding marks the compare list for refresh.
							compareHolder.setNeedRefresh(true)
							R.string.estate_added_in_compare
						} else {
							AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_VIEW_REMOVE_COMP)
							R.string.estate_removed_from_compare
						}
					)
			},
			onError = { error ->
				showError(error) {
					// The retry re-reads isObjectCompare, so it repeats whichever action fits the
					// current state.
					onCompareClick()
				}
			}
		)
	}

	// Network errors are checked before server errors, and anything else gets the simple alert.
	// The button runs onActionClick and close clears the alert.
	private fun showError(error: Throwable, onActionClick: () -> Unit) {
		val onCloseClick: () -> Unit = {
			viewState.fillAlert(ui = AlertUi.Empty)
		}

		val alertUi = when {
			error.isNetworkError() -> {
				AlertUi.NetworkError(
					onButtonClick = { onActionClick.invoke() },
					onCloseClick = onCloseClick
				)
			}
			error.isServerError() -> {
				AlertUi.ServiceError(
					onButtonClick = { onActionClick.invoke() },
					onCloseClick = onCloseClick
				)
			}
			else -> {
				AlertUi.SimpleError(
					onButtonClick = { onActionClick.invoke() },
					onCloseClick = onCloseClick
				)
			}
		}
		viewState.fillAlert(ui = alertUi)
	}

	// With isSearchByFilter the user's whole search filter is used; otherwise only its address is
	// kept. The flat id is passed to toNewHousesFilter.
	private fun getFilter(): NewHousesFilter {
		val filter = searchFilterInteractor.get()
			.run {
				if (isSearchByFilter) this
				else SearchFilter(
					address = address
				)
			}
		return filter.toNewHousesFilter(flatId.value)
	}

	// Shows progress, loads the flat, and on success pushes it into flatRelay; a failure goes to
	// showLoadingError. It also starts the favorite, compare and actions-section subscriptions.
	private fun loadDetailedFlat() {
		viewState.showProgress()
		// The house is fetched by newHouseId parsed as Long, and houses[0] is used. An empty list
		// throws there and ends in onError. enableProject gets null as the city when cityId is not
		// numeric.
		val single = newHouseFlatInteractor.getByIdFromCache(
			id = flatId.value
		)
			.flatMap { flat ->
				flat.newHouseId.toLongOrNull()?.let { newHouseId ->
					newHouseInNewComplexInteractor.getNewHousesByIds(newHousesIds = listOf(newHouseId))
						.map { houses -> flat to houses[0] }
				}
			}
			.map { (flat, newHouse) ->
				flat.toUi(
					id = flatId.value,
					resourceManager = resourceManager,
					phoneNumberFormatter = phoneNumberFormatter,
					cityInteractor = cityInteractor,
					currencyInteractor = currencyInteractor,
					enableProject = DeniedActions.checkDisplayCostOfServices(
						flat.cityId?.toLongOrNull()
					),
					house = newHouse
				)
			}

		single.bindSubscriptionAsync(
			onSuccess = { flatUi ->
				val eventByStatus = when (flatUi.status) {
					EstateStatus.SOLD -> EstateAnalyticEvents.OBJECTS_TAG_SOLD_OPEN
					EstateStatus.ON_DEPOSIT -> EstateAnalyticEvents.OBJECTS_TAG_DEPOSIT_OPEN
					EstateStatus.RENT, EstateStatus.RENT_AGENCY -> EstateAnalyticEvents.OBJECTS_TAG_PASS_OPEN
					else -> null
				}
				eventByStatus?.let { AnalyticsInteractor.sendEvent(it) }
				flatRelay.accept(flatUi)
			},
			onError = { error ->
				viewState.showLoadingError(error)
			}
		)
		loadFavorite()
		loadCompare()

		// Sorting makes a new list, so distinctUntilChanged compares contents even though the same
		// set instance is pushed again after each in-place change.
		actionsSection.hide()
			.map { it.sorted() }
			.distinctUntilChanged()
			.bindSubscriptionAsync { viewState.setActionsSection(sectionItemList = it) }
	}

	// Each emission replaces the Favorite item in the shared set and pushes the set again.
	// Example: true turns Favorite(false) into Favorite(isActive = true).
	private fun loadFavorite() {
		favoriteInteractor.getByFlatId(
			estateId = flatId.value,
			key = EstateClass.NEW_FLATS.key
		).bindSubscriptionAsync(
			onNext = { isFavorite ->
				this.isFavorite = isFavorite
				actionsSection.value!!
					.also { list ->
						list.removeAll { it is DetailedFlatSectionItem.Favorite }
						list.add(DetailedFlatSectionItem.Favorite(isActive = this.isFavorite))
					}
					.also(actionsSection::accept)
			}
		)
	}

	// Same pattern as loadFavorite, applied to the Compare item.
	private fun loadCompare() {
		objectCompareInteractor.getCompareByFlatId(flatId = flatId.value)
			.bindSubscriptionAsync(
				onNext = { isCompare ->
					this.isObjectCompare = isCompare
					actionsSection.value!!
						.also { list ->
							list.removeAll { it is DetailedFlatSectionItem.Compare }
							list.add(DetailedFlatSectionItem.Compare(isActive = isObjectCompare))
						}
						.also(actionsSection::accept)
				}
			)
	}

	// A call ticket opens the success screen with its type and ticket id. A booking sends its
	// success event and shows a success dialog that cannot be cancelled. Other results are
	// ignored.
	private fun setCreateTicketResultListener() {
		ResultBroadcasters.setResultListener(
			resultCode = 15296
		) {
			when (it) {
				is CreateTicketData -> dialogRouter.forward(
					screen = SendCallTicketSuccessScreen(
						dealType = it.typeId,
						ticketId = it.ticketId
					)
				)
				is CreateBookingTicket -> {
					AnalyticsInteractor.sendEvent(BookingAnalyticEvent.JK_FLAT_BOOKING_SUCCESS)
					dialogRouter.showDialog(
						DialogFragment.Arguments(
							titleResId = R.string.shared_contacting_success,
							messageResId = R.string.booking_new_building_success_result,
							positiveTextResId = R.string.shared_ok,
							isCancelable = false
						)
					)
				}
			}
			// Removed after the first result of any type, so one registration handles exactly one
			// result.
			ResultBroadcasters.removeResultListener(resultCode = 15296)
		}
	}
}
