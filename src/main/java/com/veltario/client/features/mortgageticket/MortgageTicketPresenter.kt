/*
 * Drives the mortgage ticket screen: it keeps a live subscription to the ticket and its documents,
 * turns each pair into one of three screen states, and routes taps to navigation, dialogs or
 * analytics. observeTicket is the main data path, while loadTicket only refreshes the data and
 * then restarts observeTicket, so a retry and a later questionnaire submission both end in the
 * same path. Each received ticket stores cityId, which goToQuestionnaireScreen needs. The
 * specialist branch pushes an id into specialistIdRelay, and observeMessageCount switches on that
 * relay to keep the unread counter bound to the current specialist's chat.
 */
package com.veltario.client.features.mortgageticket

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacadeImpl
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.data.database.tickets.mortgage.bank.TicketMortgageUi
import com.veltario.client.di.TicketId
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles

class MortgageTicketPresenter constructor(
    @TicketId
    private val ticketId: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider,
    private val ticketInteractor: TicketInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val resources: ResourceManager,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val questionnaireNavigator: QuestionnaireNavigatorFacadeImpl,
    private val questionnaireSentHandler: QuestionnaireSentHandler,
    private val stubFacade: StubFacade,
    private val officeInteractor: OfficeInteractor,
    private val eChatInteractor: EChatInteractor,
) : RxMvpPresenter<MortgageTicketView>(), PlaceholderView.Listener {

    /**
     * Set from each received ticket; it stays null until the first one arrives, and
     * goToQuestionnaireScreen does nothing while it is null.
     */
    private var cityId: Long? = null
    /**
     * Index of the current tab, 0 for bank programs and 1 for documents; it only decides whether a
     * tab click sends an analytics event.
     */
    private var selectedPage: Int = 0
    /**
     * Held so observeTicket can cancel the previous ticket stream before starting a new one, which
     * keeps a single subscription updating the view.
     */
    private var ticketDisposable: Disposable? = null
    /**
     * Same role for the specialist chat stream, so repeated tickets in the specialist branch don't
     * stack subscriptions.
     */
    private var specialistDisposable: Disposable? = null

    private var specialistId: Long = -1L

    /**
     * Starts at 0 so observeMessageCount subscribes at once; each later value replaces the chat
     * whose unread messages are counted.
     */
    private val specialistIdRelay = BehaviorRelay.createDefault(0L)

    init {
        observeTicket()
        observeMessageCount()
        // skip(1) drops the first emission, so only the later ones reload the ticket.
        questionnaireSentHandler.observe()
            .skip(1)
            .bindSubscriptionAsync(
                onNext = {
                    loadTicket()
                },
            )
    }

    override fun onStubErrorActionClick() {
        loadTicket()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * Открытие страницы специалиста.
     * */
    fun openSpecialistDetail(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALISTS_TICKET_ON_SNOW)
        fragmentRouter.forward(SpecialistDetailScreen(specialist.id, true))
    }

    /**
     * Начать диалог со специалистом.
     * */
    fun openChatWithSpecialist(specialist: SpecialistPreviewUi) {
        // Without a chat the user gets a non-cancelable info dialog instead of navigation.
        if (specialist.hasChat)
            fragmentRouter.forward(
                ChatScreen(
                    ChatArg.ExternalUserId(
                        userFrom = UserInfo.UserFrom.REALTOR,
                        userId = specialist.id,
                        type = Chat.ChatType.CLIENT_REALTOR,
                    )
                )
            )
        else {
            dialogRouter.showDialog(
                DialogFragment.Arguments(
                    messageResId = com.veltario.client.R.string.chats_unavailable_with_specialist,
                    positiveTextResId = com.veltario.client.R.string.shared_understandably,
                    isCancelable = false,
                )
            )
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onBanksPageClick(pageIndex: Int) {
        // The event fires only when the user switches to another tab; a repeat click on the
        // current tab is not counted.
        if (pageIndex != selectedPage) AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_MORTGAGE_TAB_PROGRAMS)
        selectedPage = 0
    }

    fun onDocumentsPageClick(pageIndex: Int) {
        if (pageIndex != selectedPage) AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_MORTGAGE_TAB_DOCS)
        selectedPage = 1
    }

    fun onCallToOfficeClick(phoneNumber: String) {
        viewState.tryToCallOn(phoneNumber)
    }

    fun goToQuestionnaireScreen() {
        // Copied to a local so that the null check and the use see the same value.
        val safeCityId = cityId
        safeCityId?.let {
            questionnaireNavigator.navigateToQuestionnaire(
                MortgageOnlineParams.Ticket(
                    ticketCityId = it
                )
            )
        }
    }


    // region Внутренняя логика

    private fun observeTicket() {
        // Cancels the earlier stream so a restart from loadTicket doesn't leave two subscriptions
        // pushing tickets to the view.
        ticketDisposable?.dispose()
        // zipWith pairs emissions by position, the first ticket with the first documents value,
        // the second with the second, so nothing reaches onReceiveTicket until both streams have
        // emitted.
        val ticketSingle = ticketInteractor.observeTicket(ticketId.value)
            .map { it.toTicketMortgage() }
            .map { it.toUi(phoneNumberFormatter, cityInteractor, resources, currencyInteractor) }
            .zipWith(ticketInteractor.observeDocuments(ticketId.value)) { ticketUi, documents ->
                ticketUi to documents
            }

        ticketSingle.bindSubscriptionAsync(
            onNext = {
                onReceiveTicket(ticketUi = it.first, documents = it.second)
            },
            onError = {
                viewState.showError(it)
            },
            onSubscribe = {
                ticketDisposable = it
                viewState.showLoader()
            }
        )
    }

    private fun loadTicket() {
        viewState.showLoader()
        // Both requests run together and the stream succeeds only if both succeed; their results
        // are ignored here because the restarted observeTicket delivers the data to the view.
        val flow = Singles.zip(
            ticketInteractor.getTicketById(ticketId.value),
            ticketInteractor.getDocuments(ticketId.value)
        )
        flow.bindSubscriptionAsync(
            onSuccess = {
                observeTicket()
            },
            onError = {
                viewState.showError(it)
            },
        )
    }

    private fun onReceiveTicket(ticketUi: TicketMortgageUi, documents: TicketDocuments) {
        // Stored before any branch, so the questionnaire button works in every state shown.
        cityId = ticketUi.cityId
        // Без действия по заявке экран показывается без дополнительных блоков
        ticketUi.actionId?.let {
            // With an action, the specialist block appears only when the questionnaire is
            // completed, no documents exist and there are no programs; for example a completed
            // questionnaire with no documents but two programs leads to the support phone, as does
            // any incomplete questionnaire.
            if (ticketUi.isQuestionnaireCompleted && documents.isDocumentsEmpty()) {
                if (ticketUi.programs.isNullOrEmpty()) {
                    showSpecialistBlock(ticketUi)
                } else {
                    showSupportPhone(ticketUi)
                }
            } else {
                showSupportPhone(ticketUi)
            }
        } ?: viewState.showScreen()
    }

    private fun showSpecialistBlock(ticketUi: TicketMortgageUi) {
        // A missing or deleted specialist leads to the empty state instead of the block.
        ticketUi.specialist
            ?.takeUnless { it.isDeleted }
            ?.let {
                specialistDisposable?.dispose()
                // Each emission hands the specialist, with chat data, to
                // questionnaireSuccessfullySent.
                eChatInteractor.observeSpecialistWithChat(it)
                    .bindSubscriptionAsync(
                        onNext = {
                            viewState.questionnaireSuccessfullySent(it)
                        },
                        onSubscribe = {
                            specialistDisposable = it
                        }
                    )
                specialistId = it.id
            }
            ?: viewState.showEmpty()

        // Runs in both cases, so the unread counter always switches to this ticket's specialist
        // lkId, passed through orZero.
        specialistIdRelay.accept(ticketUi.specialist?.lkId.orZero())
    }

    private fun showSupportPhone(ticketUi: TicketMortgageUi) {
        officeInteractor.getOfficePhoneByCityId(ticketUi.cityId)
            .bindSubscriptionAsync(
                onSuccess = {
                    viewState.continueFilling(it)
                }
            )
    }

    private fun observeMessageCount() {
        // switchMap drops the unread stream of the previous id as soon as a new one arrives, so
        // counts from an earlier specialist never reach the view.
        specialistIdRelay
            .switchMap {
                eChatInteractor.observeUnreadMessages(
                    ChatArg.ExternalUserId(
                        userFrom = UserInfo.UserFrom.REALTOR,
                        userId = it,
                        type = Chat.ChatType.CLIENT_REALTOR,
                    )
                )
            }
            .bindSubscriptionAsync(
                onNext = {
                    viewState.setUnreadMessagesCount(it)
                }
            )
    }

    // endregion

    companion object {
        /**
         * Exposes the TicketMortgageUi constants through the presenter's companion.
         */
        val APPLICATION_FOR_FILLING = TicketMortgageUi.APPLICATION_FOR_FILLING
        val QUESTIONNAIRE_IS_COMPLETED = TicketMortgageUi.QUESTIONNAIRE_IS_COMPLETED
    }
}
