/*
 * Client-side chat presenter built on the shared chat presenter. It initializes the chat only once
 * an access token is present, and otherwise shows the authorization prompt. While its estate
 * argument is set, outgoing messages are linked to that estate. Taps on estates, chat info,
 * specialists, maps and reports open the matching screens. Archived chats get an extra button that
 * loads the chat and opens ticket creation with a prefilled message. For client–realtor chats it
 * decides whether to show the contacts banner, and it runs the allow-contacts dialog, loader,
 * snackbar and retry alert. The only mutable state here is estateParam, which clearEstateParams
 * sets to null.
 */
package com.veltario.client.features.chats.chat

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.ChatMessage
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.currency.Currency
import com.core.models.data.estate.Estate
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.tickets.create.CreateArchiveChatParams
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.ChatInformationScreen
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.EstateScreen
import com.veltario.client.navigation.GeolocationMapScreen
import com.veltario.client.navigation.HarassmentReportScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_BANNER_ALLOW
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_BANNER_ALLOW_ERROR
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_BANNER_ALLOW_SUCCESS
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_BANNER_LATER
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_BANNER_MORE
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_OPEN_INFO
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_CHAT_OPEN_OBJECT
import com.veltario.echat.analytics.EChatAnalyticsEvent.ECHAT_OPEN_CHAT_UNAUTH
import com.veltario.echat.chats.ChatArg
import com.veltario.echat.chats.getCompanion
import com.veltario.echat.di.EChatMemberType
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.authorization.data.token.AccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.chatriesui.ChatNavigator
import com.quararo.chatriesui.chat.ChatElement
import com.quararo.chatriesui.chat.echat.EChatPresenter
import com.quararo.chatriesui.chat.elements.MessageSmallButtonElement
import com.quararo.chatriesui.chat.geolocationMap.GeolocationMapParams
import com.quararo.chatriesui.di.EstateParam
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import java.util.Date

class ChatPresenter(
    @EChatMemberType
    private val memberType: UserInfo.MemberType,
    @EstateParam
    private val estateParamArg: ChatFragment.EstateParamArg,
    override val schedulers: SchedulersProvider,
    private val chatArg: ChatArg,
    private val eChatInteractor: EChatInteractor,
    private val commonProfileInteractor: ProfileInteractor<CommonProfile>,
    private val estateInteractor: EstateInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val notificationBannerInteractor: NotificationBannerInteractor,
    private val resourceManager: ResourceManager,
    private val accessTokenInteractor: AccessTokenInteractor,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter,
    private val snackBarInteractor: SnackBarInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val profileInteractor: ProfileInteractorClient,
    chatNavigator: ChatNavigator
) : EChatPresenter(
    schedulers = schedulers,
    memberType = memberType,
    chatArg = chatArg,
    eChatInteractor = eChatInteractor,
    commonProfileInteractor = commonProfileInteractor,
    notificationBannerInteractor = notificationBannerInteractor,
    resourceManager = resourceManager,
    activityCommandExecutor = activityCommandExecutor,
    dialogRouter = dialogRouter,
    fragmentRouter = fragmentRouter,
    snackBarInteractor = snackBarInteractor,
    chatNavigator = chatNavigator
) {

    // Fixed to false, so the base presenter treats this screen as the client side of the chat.
    override val isRealtor: Boolean = false

    // Mutable copy of the injected estate argument. configureMessageRelation reads it, and once
    // clearEstateParams sets it to null, later messages carry no object relation.
    private var estateParam: ChatFragment.EstateParamArg? = estateParamArg

    init {
        // The token state is reduced to authorized or not and deduplicated. Repeated TOKEN
        // emissions therefore do not re-run initChat, but a logout followed by a login does run it
        // again.
        bindSubscriptionAsync(accessTokenInteractor.observe()
            .map { it is AccessTokenState.TOKEN }
            .distinctUntilChanged()) {
            if (it) {
                initChat()
            } else {
                // This branch also runs on the first emission when the user opens the chat while
                // signed out.
                AnalyticsInteractor.sendEvent(ECHAT_OPEN_CHAT_UNAUTH)
                viewState.showNeedAuthorization()
            }
        }
    }

    // Pairs the estate with the currency of its city. The currency is looked up synchronously
    // inside map. A null or non-numeric cityId falls back to 0, so "abc" looks up the currency for
    // city 0.
    override fun loadEstateById(estateId: Long): Single<Pair<Estate, Currency>> =
        estateInteractor.getObjectForCompilation(estateId)
            .map { estate ->
                val cityId = estate.cityId?.toLongOrNull() ?: 0L
                return@map estate to currencyInteractor.getByCityId(cityId)
            }

    override fun onCardObjectClick(estateId: Long) {
        AnalyticsInteractor.sendEvent(ECHAT_CHAT_OPEN_OBJECT)
        fragmentRouter.forward(EstateScreen(estateId))
    }

    override fun List<ChatElement>.formattedWithArchivedStatus(
        state: Chat.ChatState
    ): List<ChatElement> {
        // Works on a copy, so the caller's list is left unchanged and non-archived chats get back
        // an equal list.
        val newList = toMutableList()
        if (state == Chat.ChatState.ARCHIVED)
            // The appended button takes the date of the last element, or the current time when the
            // list is empty.
            newList.add(
                MessageSmallButtonElement(
                    textButton = TextValue.TextRes(R.string.shared_i_have_questions),
                    date = newList.lastOrNull()?.date ?: Date()
                )
            )
        return newList
    }

    override fun configureMessageRelation(): ChatMessage.MessageRelation? {
        // Only an EstateId argument with a positive id yields a relation. For example, id 42 gives
        // an OBJECT relation with id 42 and subType 0. An id of 0, any other argument variant, or
        // a cleared argument gives null.
        return estateParam?.let {
            if (it is ChatFragment.EstateParamArg.EstateId && it.id.toLong() > 0)
                ChatMessage.MessageRelation(
                    type = ChatMessage.MessageRelationType.OBJECT,
                    id = it.id.toLong(),
                    subType = 0L
                )
            else null
        }
    }

    override fun openAuthorization() {
        dialogRouter.forward(AuthorizationScreen())
    }

    override fun openSpecialist(riesId: Long) {
        fragmentRouter.forward(SpecialistDetailScreen(riesId, true))
    }

    override fun openChatInformation() {
        // A chatId of zero or less means there is no chat to describe yet, so the tap is ignored
        // and no analytics event is sent.
        if (chatId > 0) {
            AnalyticsInteractor.sendEvent(ECHAT_CHAT_OPEN_INFO)
            fragmentRouter.forward(ChatInformationScreen(chatId))
        }
    }

    // Empty override, so this presenter does nothing when the base asks it to check the ticket
    // status of files.
    override fun checkFilesTicketStatus(chat: Chat) {}

    override fun openGeolocationMap(geolocationData: GeolocationData?) {
        // The base handling runs before navigation. Without data the map opens in share mode; with
        // data it shows the given coordinates and address.
        super.openGeolocationMap(geolocationData)
        val params = geolocationData?.let {
            GeolocationMapParams.ViewLocation(
                coordinates = geolocationData.coordinates,
                addressName = geolocationData.addressName
            )
        } ?: GeolocationMapParams.ShareLocation
        fragmentRouter.forward(GeolocationMapScreen(params))
    }

    // Empty override, so object-button taps do nothing on this screen.
    override fun onObjectButtonClick(estateId: Long?) {}

    override fun onButtonClickListener(recyclerElementType: ScreenElementKey) {
        // Loads the chat on every tap and ignores which element was tapped. A ticket with relation
        // id 17 and subtype text "Repair" becomes "#17 Repair" in quotes, and a ticket without a
        // relation becomes an empty string. A client–realtor chat uses the companion's riesId and
        // name, and any other chat type uses an empty string.
        bindSubscriptionAsync(eChatInteractor.getChat(chatArg)) { chat ->
            val name = when (chat.type) {
                Chat.ChatType.TICKET -> {
                    val subTypeName =
                        chat.relation?.subType?.stringRes?.let { resourceManager.getString(it) } ?: ""
                    chat.relation?.let { "\"#${it.id} $subTypeName\"" } ?: ""
                }
                Chat.ChatType.CLIENT_REALTOR -> {
                    val companion = chat.getCompanion(eChatInteractor.getUserId(), memberType, resourceManager)
                    "\"#${companion.riesId} ${companion.name}\""
                }
                else -> ""
            }
            val message = resourceManager.getString(
                R.string.shared_client_message_from_archive_chat,
                name
            )
            // Opens ticket creation with the archive message and the city currently chosen in the
            // app.
            dialogRouter.forward(
                CreateTicketScreen(
                    CreateArchiveChatParams(
                        message = message,
                        cityId = applicationCityInteractor.getCityId()
                    )
                )
            )
        }
    }

    override fun clearEstateParams() {
        estateParam = null
    }

    override fun checkVisibilityContacts(chat: Chat) {
        // A chat with a null member list is skipped. The companion is the first member id that
        // differs from the current user. If every id is the current user, nothing happens.
        chat.chatMembersInnerIds?.let {
            // The first member that is not the current user is the companion
            it.firstOrNull { it != eChatInteractor.getUserId() }?.let { userId ->
                when (chat.type) {
                    Chat.ChatType.CLIENT_REALTOR -> {
                        // Profile and companion info are requested together. For example, a client
                        // with a phone whose contacts are not yet visible to the companion gets
                        // the banner. A client with neither email nor phone never gets it.
                        bindSubscriptionAsync(Singles.zip(profileInteractor.getProfile(), eChatInteractor.getUserMoreInfo(userId))) { (profile, moreUserInfo) ->
                            viewState.setContactsBannerVisibility(
                                (!profile.email.isNullOrEmpty() || !profile.phone.isNullOrEmpty()) && !moreUserInfo.contactsIsVisible
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun showAllowToSeeContactDetailsDialog() {
        AnalyticsInteractor.sendEvent(ECHAT_CHAT_BANNER_MORE)
        // Only the positive button triggers the request. "Maybe later" just logs an event and
        // leaves the banner in place.
        dialogRouter.showDialog(
            arguments = DialogFragment.Arguments(
                messageResId = R.string.shared_specialist_does_not_see_your_contact_details,
                positiveTextResId = R.string.shared_allow,
                negativeTextResId = R.string.shared_maybe_later,
                negativeAction = {
                    AnalyticsInteractor.sendEvent(ECHAT_CHAT_BANNER_LATER)
                },
                positiveAction = {
                    AnalyticsInteractor.sendEvent(ECHAT_CHAT_BANNER_ALLOW)
                    allowToSeeContactDetails()
                }
            )
        )
    }

    override fun reportOnUser(userId: Long) {
        // The user is searched only in the cached users. If no match is found, the literal text
        // "null" fills both placeholders of the report text.
        val user = eChatInteractor.getUsersFromCache().firstOrNull { it.id == userId }
        val reportText = resourceManager.getString(
            R.string.report_on_user,
            user?.name.toString(), user?.riesId.toString()
        )
        dialogRouter.forward(HarassmentReportScreen(reportText))
    }

    private fun allowToSeeContactDetails() {
        // Closes any open alert first, so a retry started from the error alert replaces that alert
        // instead of stacking on it.
        closeAlert()
        // The full-screen loader appears on subscribe and is hidden on both success and error. On
        // success the banner is hidden. The error alert's button calls this method again, so
        // retries have no limit.
        bindSubscriptionAsync(
            eChatInteractor.allowToSeeContactDetails(chatId),
            onComplete = {
                AnalyticsInteractor.sendEvent(ECHAT_CHAT_BANNER_ALLOW_SUCCESS)
                viewState.fullScreenLoaderVisibility(false)
                viewState.setContactsBannerVisibility(false)
                snackBarInteractor.short(R.string.shared_you_have_allowed_to_view_contact)
            },
            onError = {
                AnalyticsInteractor.sendEvent(ECHAT_CHAT_BANNER_ALLOW_ERROR)
                viewState.fullScreenLoaderVisibility(false)
                viewState.fillAlert(
                    AlertUi.SimpleError(
                        onButtonClick = { allowToSeeContactDetails() },
                        onCloseClick = { closeAlert() }
                    )
                )
            },
            onSubscribe = Consumer { viewState.fullScreenLoaderVisibility(true) }
        )
    }
}
