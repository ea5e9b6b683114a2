/*
 * Drives the cottage village detail screen. On first attach it loads the village and its
 * parameters together and builds a UI model plus an optional list of land previews. It re-runs the
 * specialist lookup whenever relevant profile fields change, then follows the specialist's chat
 * state. The newest model is kept in uiRelay, which feeds view rendering and is read back by the
 * click handlers. Because those handlers dereference uiRelay.value with !!, they rely on at least
 * one load having finished. Notes are loaded at start and reloaded through result listeners, which
 * onDestroy removes.
 */
package com.veltario.client.features.cottagevillage

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.notes.NotesAnalyticEvents
import com.veltario.client.buisness.analyticswishes.AnalyticsWishesInteractor
import com.veltario.client.buisness.evaluation.EvaluationInteractor
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.buisness.notes.NoteType
import com.veltario.client.buisness.specialists.combineWithSpecialist
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.features.estate.note.Note
import com.veltario.client.features.notes.NoteEditFragment
import com.veltario.client.features.tickets.create.CreateCottageVillagesTicketParams
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.CottageVillageQueueScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.NoteEditScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.navigation.VideoListScreen
import com.veltario.client.navigation.VideoScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.analytics.CottageVillageAnalyticEvent
import com.veltario.objectsui.analytics.EstateAnalyticEvent
import com.veltario.objectsui.analytics.VideoAnalyticsEvents
import com.veltario.objectsui.cottagevillage.BaseCottageVillagePresenter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.toPoint
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.cottagevillage.CottageVillageQueuesRepository
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.toSingle
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every dependency arrives in this exact order from the Toothpick factory, so adding or reordering
 * a parameter means changing createInstance to match.
 */
class CottageVillagePresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    @CottageVillageId cottageVillageIdWrapper: PrimitiveWrapper<Long>,
    private val cottageVillageRepository: CottageVillageRepository,
    private val resourceManager: ResourceManager,
    private val currencyInteractor: CurrencyInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val dialogRouter: DialogRouter,
    private val cityInteractor: CityInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val cottageVillageQueuesRepository: CottageVillageQueuesRepository,
    private val officeInteractor: OfficeInteractor,
    private val noteInteractor: NoteInteractor,
    private val analyticsWishesInteractor: AnalyticsWishesInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val evaluationInteractor: EvaluationInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val specialistInteractor: SpecialistInteractor,
    private val eChatInteractor: EChatInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor
): RxMvpPresenter<CottageVillageView>(), BaseCottageVillagePresenter {
    /**
     * Unwrapped once at construction and then used as the key for the repository, notes,
     * viewed-object records and every screen opened from here.
     */
    private val cottageVillageId = cottageVillageIdWrapper.value
    /**
     * A BehaviorRelay keeps its latest model and exposes it through value, which the handlers read
     * synchronously; before the first accept value is null and the !! reads throw.
     */
    private val uiRelay = BehaviorRelay.create<CottageVillageUi>()

    override fun onFirstViewAttach() {
        viewState.showLoader()
        analyticsWishesInteractor.updateCountCottageVillageView()
        // Both singles must succeed before anything is shown, and a failure in either ends the
        // whole chain. The map pairs the UI model with the land previews, and that list is null
        // when toLandUi returns null.
        Singles.zip(
            cottageVillageRepository.getById(cottageVillageId),
            cottageVillageRepository.getCottageParams()
        ).map { (village, params) ->
            village.toUi(
                resourceManager,
                currencyInteractor.getByCityId(village.cityId),
                phoneNumberFormatter,
                cityInteractor.getCountryCodeByCityId(village.cityId),
                params
            ) to village.toLandUi()?.map { land ->
                land.toPreviewUi(
                    currencyInteractor.getByCityId(village.cityId),
                    resourceManager,
                )
            }
        }.flatMapObservable { (ui, previewUi) ->
            profileInteractor.observe()
                .distinctUntilChanged { old, new ->
                    old.isAuthorized == new.isAuthorized && old.phone == new.phone && old.personalManagerId == new.personalManagerId
                }.map { profile ->
                    Triple(ui, profile, previewUi)
                }
        }.flatMapSingle { (ui, profile, previewUi) ->
            Singles.zip(
                previewUi.orEmpty().toSingle(),
                ui.combineWithSpecialist(
                    profile.personalManagerId,
                    specialistInteractor,
                    phoneNumberFormatter,
                    cityInteractor
                )
            )
        }.switchMap { (previewUi, ui) ->
            ui.specialist?.let { specialist ->
                eChatInteractor.observeSpecialistWithChat(specialist).map {
                    previewUi to ui.copy(specialist = it)
                }
            } ?: Observable.just(previewUi to ui)
        }.map { (previewUi, ui) ->
            val point = ui.coordinates?.let { YandexMapPoint(ui.id, it.toPoint()) }
            // The point is null when the village has no coordinates, and showMap is then skipped.
            Triple(previewUi, ui, point)
        }.bindSubscriptionAsync { (previewUi, ui, point) ->
            uiRelay.accept(ui)
            // The currency is looked up by the village's city, the same way the previews were
            // priced.
            viewState.showQueues(previewUi, currencyInteractor.getByCityId(ui.cityId))
            point?.let { viewState.showMap(ui.id, it) }
        }
        // hide exposes only the Observable side. Each accepted model is rendered, including
        // repeats caused by chat updates.
        uiRelay.hide().bindSubscriptionAsync { ui ->
            viewState.render(ui)
        }

        // Loads the note once at start. The listener below reloads it whenever the note editor
        // reports a result.
        loadNote()

        // 700: result code of the note editor
        ResultBroadcasters.setResultListener(700) {
           loadNote()
        }

        saveAsViewed()
    }

    override fun onDestroy() {
        // Both result listeners are removed so that a late result cannot reach this presenter
        // after it is gone.
        super.onDestroy()
        bindSubscription(cottageVillageQueuesRepository.clear())
        ResultBroadcasters.removeResultListener(700)
        ResultBroadcasters.removeResultListener(15296)
    }


    /**
     * The dialog receives the specialist id from the latest model, or null when no specialist was
     * resolved.
     */
    override fun onQueueClick(queueId: Long, forTambov: Boolean) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_OPEN_QUEUE)
        dialogRouter.forward(
            CottageVillageQueueScreen(
                cottageVillageId,
                queueId,
                forTambov,
                uiRelay.value!!.specialist?.id
            )
        )
    }

    override fun onBackClick() {
        fragmentRouter.exit()
    }

    override fun onPhotoClick(
        index: Int,
        photos: List<String>
    ) {
        dialogRouter.forward(
            PhotoSliderScreen(
                PhotoSliderFragment.Arguments(
                    photosUrls = photos,
                    selectedPosition = index
                )
            )
        )
    }

    override fun onSchemeClick() {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_OPEN_SCHEME)
        fragmentRouter.forward(
            com.veltario.objectsui.Screens.CottageVillageLandScreen(
                cottageVillageId
            )
        )
    }

    override fun onMapClick(id: Long) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_OPEN_MAP)
        fragmentRouter.forward(
            com.veltario.objectsui.Screens.CottageVillageMapScreen(
                id
            )
        )
    }

    override fun onShareClick(link: String) {
        AnalyticsInteractor.sendEvent(EstateAnalyticEvent.OBJECTS_SHARE_CLICK)
        // Sharing also marks the evaluation banner as due to be shown.
        evaluationInteractor.putNeedToShowEvaluationBannerInCache(true)
        viewState.shareLink(link)
    }

    override fun onFeatureCardClick(position: Int) {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.OBJECTS_VIEW_VILLAGE_CHARS_SLIDER_SHOW)
        // The position indexes directly into the characteristics list, so a position outside the
        // list throws. A null list does nothing.
        val characteristic = uiRelay.value!!.cottageVillageCharacteristics
        if (characteristic != null) {
            viewState.showFeatureSheet(characteristic[position])
        }
    }

    override fun forwardToFeaturesList() {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.OBJECTS_VIEW_VILLAGE_CHARS_OPEN)
        fragmentRouter.forward(
            com.veltario.objectsui.Screens.CottageVillageFeaturesListScreen(
                cottageVillageId
            )
        )
    }

    override fun onImageLoaded() {
        viewState.onImageLoaded()
    }

    override fun onCharacteristicLongClick(title: String, value: String) {
    }

    fun onCallClick() {
        AnalyticsInteractor.sendEvent(CottageVillageAnalyticEvent.COTTAGE_VILLAGE_CALL_CLICK)
        // The office phone is taken for the app's selected city, not the village's city. An empty
        // contact causes no call attempt.
        officeInteractor.getOfficePhoneByCityId(applicationCityInteractor.getCityId()).bindSubscription { contact ->
            if(!contact.isEmpty()) {
                viewState.tryToCall(contact.phone)
            }
        }
    }

    fun onSpecialistChatClick(specialist: SpecialistPreviewUi) {
        // The analytics event depends on whether this is the user's personal specialist or the one
        // assigned to the village.
        AnalyticsInteractor.sendEvent(if(specialist.isPersonalSpecialist) {
            EChatAnalyticsEvent.ECHAT_OPEN_CHAT_KP_PM
        } else {
            EChatAnalyticsEvent.ECHAT_OPEN_CHAT_KP_ASSIGNEE
        })
       // The chat is addressed by the specialist's id, and the village name is passed along as the
       // estate context.
       fragmentRouter.forward(ChatScreen(
           ChatArg.ExternalUserId(
               userFrom = UserInfo.UserFrom.REALTOR,
               userId = specialist.id,
               type = Chat.ChatType.CLIENT_REALTOR
           ),
           ChatFragment.EstateParamArg.CottageVillageName(uiRelay.value!!.name)

       ))
    }

    fun onOrderCallClick(specialist: SpecialistPreviewUi?) {
        // With no specialist the ticket goes out with staffId 0. The message and city come from
        // the latest loaded model.
        val params = CreateCottageVillagesTicketParams(
            message = resourceManager.getString(
                R.string.tickets_from_mobile_cottage_village,
                uiRelay.value!!.name
            ),
            cityId = uiRelay.value!!.cityId,
            staffId = specialist?.id ?: 0L,
            objectId = cottageVillageId
        )
        dialogRouter.forward(CreateTicketScreen(params))
        // 15296: result code of the ticket creation screen
        ResultBroadcasters.setResultListener(15296) { data ->
            data as CreateTicketData
            dialogRouter.forward(SendCallTicketSuccessScreen(dealType = data.typeId, ticketId = data.ticketId))
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    fun onEditNoteClick(content: Note.Content) {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_EDIT)
        forwardToNoteScreen(content.text)
    }

    fun onAddNoteClick() {
        AnalyticsInteractor.sendEvent(NotesAnalyticEvents.OBJECT_NOTE_ADD)
        forwardToNoteScreen(null)
    }

    fun onVideoReviewClick(videoUrl: List<String>) {
        // Exactly one URL opens the player directly. Zero or several open the list screen, which
        // receives only the village id.
        if(videoUrl.size == 1) {
            AnalyticsInteractor.sendEvent(VideoAnalyticsEvents.COTTAGE_VILLAGE_VIDEO_OPEN)
            dialogRouter.forward(VideoScreen(videoUrl.first()))
        } else {
            fragmentRouter.forward(VideoListScreen(EstateClass.COTTAGE_VILLAGE, cottageVillageId = cottageVillageId))
        }
    }

    /**
     * The lookup uses the village id with the COTTAGE_VILLAGE note type, the same pair used when
     * the editor is opened.
     */
    private fun loadNote() {
        noteInteractor.findNoteByObjectId(cottageVillageId, NoteType.COTTAGE_VILLAGE)
            .bindSubscriptionAsync {
                viewState.setNote(it)
            }
    }

    private fun saveAsViewed() {
        // Records the current local time as a 24-hour timestamp with seconds, formatted with the
        // app locale.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale).format(Date())
        val type = EstateClass.COTTAGE_VILLAGE.key
        // The save runs in the background and its outcome is not shown to the user.
        viewedObjectsInteractor.saveViewedObject(cottageVillageId, type, date).bindSubscriptionAsync()
    }

    /**
     * A null text opens the editor for a new note, and existing text opens it for editing. The
     * result listener registered here repeats the note reload.
     */
    private fun forwardToNoteScreen(text: String?) {
        dialogRouter.forward(
            NoteEditScreen(
            data = NoteEditFragment.Arguments(cottageVillageId, text, NoteType.COTTAGE_VILLAGE.key)
        ))
        ResultBroadcasters.setResultListener(700) {
            noteInteractor.findNoteByObjectId(cottageVillageId, NoteType.COTTAGE_VILLAGE)
                .bindSubscriptionAsync {
                    viewState.setNote(it)
                }
        }
    }
}
