/*
 * Backs a chat information screen for one chat id: it watches that chat, turns its member ids into
 * sorted people cells and its linked ticket or estate into a relation summary, and pushes these
 * with the notification switch state to the view. User actions open other screens, change the
 * chat's mute setting with loader, snackbar and retry alerts, or build a report text for a
 * harassment dialog. initData runs at construction and again on stub error retry. Its two
 * subscriptions are grouped in informationDisposable, so a restart disposes the old ones before
 * new ones start.
 */
package com.veltario.client.features.chats.chat.chatinformation

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatSettings
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.estate.address
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PeopleCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CardType
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.echat.chats.ChatArg
import com.veltario.echat.chats.getCompanion
import com.veltario.echat.chats.toPeopleCellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.veltario.echat.analytics.ChangeMuteOptionEventSender
import com.quararo.chatriesui.chat.ChatRelationInformation
import com.quararo.chatriesui.chat.ChatType
import com.quararo.chatriesui.di.ChatId
import com.quararo.objects.estate.EstateInteractor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class ChatInformationPresenter(
    @ChatId chatId: PrimitiveWrapper<Long>,
    private val dialogRouter: DialogRouter,
    private val eChatInteractor: EChatInteractor,
    override val schedulers: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val ticketInteractor: TicketInteractor,
    private val estateInteractor: EstateInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val stubFacade: StubFacade,
    private val fragmentRouter: FragmentRouter,
) :
    RxMvpPresenter<ChatInformationView>(),
    PeopleCellDelegate.Listener,
    PlaceholderView.Listener {

    /**
     * Unwrapped once here; every interactor call in this class wraps it again as ChatArg.ChatId.
     */
    private val chatId: Long = chatId.value
    /**
     * Holds the CompositeDisposable of the streams from the latest initData call; it is null until
     * the first call.
     */
    private var informationDisposable: Disposable? = null

    init {
        initData()
    }

    /**
     * Logs analytics, then opens the specialist screen with the tapped cell's id.
     */
    override fun onPeopleClickListener(item: PeopleCellElement) {
        AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_INFO_OPEN_USER)
        fragmentRouter.forward(SpecialistDetailScreen(item.id))
    }

    /**
     * Retry from the error stub reruns initData, which first disposes the streams still running.
     */
    override fun onStubErrorActionClick() = initData()
    override fun onStubActionClick() = stubFacade.onActionClick()

    fun onCloseClick() {
        fragmentRouter.exit()
    }

    fun onTicketClick(ticketId: Long) {
        AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_CHAT_INFO_TICKET)
        fragmentRouter.forward(PreparedTicketScreen(ticketId, true))
    }

    fun onEstateClick(estateId: Long) {
        fragmentRouter.forward(EstateScreen(estateId))
    }

    /**
     * Reads the chat once, sets its mute option to ENABLE or DISABLE and saves the settings. If
     * the chat has no settings, nothing is sent and the stream completes at once, so onComplete
     * still shows the snackbar. On error the switch is set back to !isEnable, and the alert's
     * retry calls this method again with the same value.
     */
    fun onNotificationChanged(isEnable: Boolean) {
        bindSubscriptionAsync(
            eChatInteractor.getOnlyChat(ChatArg.ChatId(chatId)).flatMapCompletable { chat ->
                val muteOption = if (isEnable) ChatSettings.MuteOption.ENABLE else ChatSettings.MuteOption.DISABLE
                // The trailing fallbacks cover both a null settings object and a null result from
                // updateChatSettings.
                chat.settings
                    ?.let { settings ->
                        settings
                            .copy(mute = muteOption)
                            .let(eChatInteractor::updateChatSettings)
                            ?: Completable.complete()
                    } ?: Completable.complete()
            },
            onComplete = {
                ChangeMuteOptionEventSender().sendSuccessRequest(isEnable)
                loaderOverlayInteractor.finishLoading()
                snackBarInteractor.short(
                    if (isEnable)
                        R.string.notification_enabled
                    else
                        R.string.notification_disabled
                ) {}
            },
            onError = { throwable ->
                ChangeMuteOptionEventSender().sendErrorRequest(isEnable)
                loaderOverlayInteractor.finishLoading()
                viewState.setNotificationState(!isEnable)
                if(throwable.isNetworkError) {
                    // A network error gets the network alert; any other error gets the service
                    // alert. Both dismiss by filling AlertUi.Empty.
                    viewState.fillAlert(
                        AlertUi.NetworkError(
                            { onNotificationChanged(isEnable) },
                            { viewState.fillAlert(AlertUi.Empty) })
                    )
                }
                else {
                    viewState.fillAlert(
                        AlertUi.ServiceError(
                            { onNotificationChanged(isEnable) },
                            { viewState.fillAlert(AlertUi.Empty) })
                    )
                }
            },
            onSubscribe = {
                ChangeMuteOptionEventSender().sendStartRequest(isEnable)
                loaderOverlayInteractor.startLoading()
                viewState.fillAlert(AlertUi.Empty)
            }
        )
    }

    /**
     * For a CLIENT_REALTOR chat, the text names the companion, looked up as the CUSTOMER member
     * relative to the current user id, with their riesId. Any other chat type is reported by chat
     * id. The text is passed to the harassment report dialog.
     */
    fun onReportClick() {
        bindSubscriptionAsync(
            eChatInteractor.getChat(ChatArg.ChatId(chatId)).map {
                when (it.type) {
                    Chat.ChatType.CLIENT_REALTOR -> {
                        val companion = it.getCompanion(
                            eChatInteractor.getUserId(),
                            UserInfo.MemberType.CUSTOMER,
                            resourceManager
                        )
                        resourceManager.getString(
                            R.string.report_on_user,
                            companion.name,
                            companion.riesId.toString()
                        )
                    }
                    else -> resourceManager.getString(
                        R.string.report_on_chat,
                        it.id
                    )
                }
            },
            onSuccess = {
                dialogRouter.forward(HarassmentReportScreen(it))
            }
        )
    }

    private fun initData() {
        // Both chat streams are kept in informationDisposable, so a retry
        // disposes the previous ones before starting again.
        informationDisposable?.dispose()
        val disposables = CompositeDisposable()
        informationDisposable = disposables
        // The switch is on unless mute is exactly DISABLE: missing settings or a null mute show as
        // enabled. distinctUntilChanged sends only real flips to the view.
        bindSubscriptionAsync(eChatInteractor.observeChat(ChatArg.ChatId(chatId))
                                  .map { it.settings?.mute != ChatSettings.MuteOption.DISABLE }
                                  .distinctUntilChanged(),
                              onNext = { viewState.setNotificationState(it) },
                              onSubscribe = { disposables.add(it) })
        // Reloads only when the member ids, relation or type change. switchMapSingle drops a load
        // still in flight when a newer chat value arrives. Relation failures already become Empty
        // inside getChatInformation, so errors reaching showError come from observeChat or the
        // user fetch.
        bindSubscriptionAsync(
            eChatInteractor.observeChat(ChatArg.ChatId(chatId))
                .map { Triple(it.chatMembersInnerIds ?: emptyList(), it.relation, it.type) }
                .distinctUntilChanged()
                .switchMapSingle { (ids, relation, type) ->
                    Single.zip(
                        ids.getPeopleCells(),
                        getChatInformation(type, relation),
                        ::Pair
                    )
                }
                .distinctUntilChanged(),
            onNext = { (users, info) ->
                viewState.setData(users)
                viewState.showRelationInformation(info)
            },
            onError = {
                Timber.e(it)
                viewState.showError(it)
            },
            onSubscribe = {
                disposables.add(it)
                viewState.showLoader()
            },
        )
    }

    /**
     * Loads the users for these ids from the network and maps each to a cell relative to the
     * current user id. The sort key false comes before true, so the MY_CARD cell goes first.
     */
    private fun List<Long>.getPeopleCells() =
        eChatInteractor
            .getUsersFromNetwork(this)
            .map { it.map { it.toPeopleCellElement(eChatInteractor.getUserId()) } }
            .map { it.sortPeopleCells() }

    // Own card first, then alphabetically by text
    private fun List<PeopleCellElement>.sortPeopleCells() =
        sortedWith(
            compareBy(
                { it.cardType != CardType.MY_CARD },
                { it.text.toString() })
        )

    /**
     * Builds the relation summary for a chat type. TICKET loads the ticket from the relation id;
     * if that fails it falls back to a summary with the relation id, no status and the last flag
     * false. OBJECT loads the estate only for a positive id. All other types give Empty.
     */
    private fun getChatInformation(
        type: Chat.ChatType,
        relation: Chat.ChatRelation?
    ): Single<ChatRelationInformation> {
        // defer runs the when at subscribe time, so an exception thrown while building a source
        // also reaches the final onErrorReturn, and the Single never ends with an error.
        return Single.defer {
            when (type) {
                Chat.ChatType.TICKET -> {
                    ticketInteractor.getTicketByIdV2(relation?.id.toString())
                        .map {
                            // The ticket id string is parsed to Long, and a non-numeric value
                            // becomes 0: "42" gives 42, "abc" gives 0.
                            ChatRelationInformation.TicketRelationInformation(
                                resourceManager,
                                ChatType.TICKET_CHAT,
                                it.ticketId.toLongOrNull().orZero(),
                                relation?.subType,
                                it.status,
                                true
                            )
                        }
                        .onErrorReturn {
                            ChatRelationInformation.TicketRelationInformation(
                                resourceManager,
                                ChatType.TICKET_CHAT,
                                relation?.id.orZero(),
                                relation?.subType,
                                null,
                                false
                            )
                        }
                }
                // A null, zero or negative id gives Empty with no estate request, e.g. id 0. A
                // failed estate load becomes Empty through the outer onErrorReturn.
                Chat.ChatType.OBJECT ->
                    relation?.id?.takeIf { it > 0 }?.let { estateId ->
                        estateInteractor
                            .getById(estateId)
                            .map {
                                ChatRelationInformation.EstateRelationInformation(
                                    resourceManager,
                                    ChatType.OBJECT_CHAT,
                                    estateId,
                                    it.roomsCount.orZero(),
                                    it.offerType,
                                    it.address(resourceManager, false)
                                )
                            }
                    } ?: Single.just(ChatRelationInformation.Empty())
                else -> Single.just(ChatRelationInformation.Empty())
            }
        }.onErrorReturn { ChatRelationInformation.Empty() }
    }
}
