/*
 * Drives the contract signing screen for a ticket. On creation it loads the ticket to learn the
 * user type and specialist phone, falling back to a legal ticket when the regular one is missing,
 * then loads and renders the contract. Two checkbox flags live in a BehaviorRelay, and their
 * combination enables the sign button. Signing re-fetches the contract, sends a confirmation code
 * and forwards to the code-entry screen, while openContract resolves a PDF URL and opens a
 * document screen. A result listener registered in init and removed in onDestroy closes the dialog
 * and rebroadcasts a result.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TicketNotFoundException
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.di.TicketContractId
import com.veltario.client.di.TicketId
import com.veltario.client.features.profile.confirmcode.ConfirmCodeParams
import com.veltario.client.features.tickets.detail.documents.toUi
import com.veltario.client.navigation.ConfirmCodeContractScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.documentdetail.DocumentDetailScreen
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dratatix.KeyValueCipherStorage
import io.reactivex.Single

class TicketContractPresenter(
    @TicketContractId
    contractIdWrapper: PrimitiveWrapper<Long>,
    @TicketId
    ticketId: PrimitiveWrapper<Long>,
    private val ticketContractInteractor: TicketContractInteractor,
    private val ticketInteractor: TicketInteractor,
    private val stubFacade: StubFacade,
    private val dialogRouter: DialogRouter,
    private val keyValueCipherStorage: KeyValueCipherStorage,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val fragmentRouter: FragmentRouter,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<TicketContractView>(), PlaceholderView.Listener{

    /**
     * Set only by loadData once a ticket loads. It stays null before that, or when the ticket has
     * no phone, and then the help dialog's call action does nothing.
     */
    private var phoneSpecialist: String? = null

    /**
     * Both ids are unwrapped once at construction. The ticketId property shadows the constructor
     * parameter of the same name.
     */
    private val contractId: Long = contractIdWrapper.value
    private var ticketId: Long = ticketId.value

    /**
     * Starts with both boxes unchecked, so the button begins disabled. The default value is what
     * lets onTermClick and onDataClick read value!! without it ever being null.
     */
    private var stateRelay = BehaviorRelay.createDefault(ContractState(false, false))

    init {
        // Listener for result code 102: it closes the current dialog and sends true under code
        // 9966. It is removed in onDestroy so it does not outlive the presenter.
        ResultBroadcasters.setResultListener(102) {
            dialogRouter.exit()
            ResultBroadcasters.sendResult(9966,true)
        }

        // Each emission recomputes the button flag: (true, false) disables it and (true, true)
        // enables it. The relay replays its current value, so the button is set to disabled right
        // away.
        bindSubscription(stateRelay, { contractState ->
            viewState.changeButtonEnabled(
                contractState.isTermChecked && contractState.isDataChecked
            )
        })
        // Loading starts as soon as the presenter is built, so the view's loader appears before
        // any user action.
        loadData()
    }

    /**
     * Retrying from the error stub reruns the whole load, including the ticket lookup.
     */
    override fun onStubErrorActionClick() {
        loadData()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(102)
    }

    fun showHelpDialog() {
        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_Q)
        // phoneSpecialist is checked when the call button is tapped, not when the dialog opens, so
        // a phone that loads later is still used.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.ticket_contract_if_question_call,
                positiveTextResId = R.string.shared_call,
                positiveAction = {
                    if (phoneSpecialist != null) {
                        AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_Q_CALL)
                        viewState.callToSpecialist(phoneSpecialist!!)
                    }
                }
            )
        )
    }

    fun onBackPress() {
        fragmentRouter.exit()
    }

    /**
     * Reverses what the sign error handler did, bringing back the content and the hidden sign
     * button before trying again.
     */
    fun onRetrySignClick() {
        viewState.showContent()
        viewState.changeButtonVisibility(true)
        onSignClick()
    }

    fun onTermClick(isTermChecked: Boolean) {
        // copy keeps the other flag, so ticking one box never resets the other.
        val state = stateRelay.value!!
        stateRelay.accept(state.copy(isTermChecked = isTermChecked))
    }

    fun onDataClick(isDataChecked: Boolean) {
        val state = stateRelay.value!!
        stateRelay.accept(state.copy(isDataChecked = isDataChecked))
    }

    fun onSignClick() {
        // The contract is fetched again on each tap. toSingle passes the same contract on after
        // the code is sent, so onSuccess has its token, id and name.
        val single = ticketContractInteractor.getContract(contractId)
            .flatMap { contract ->
                ticketContractInteractor.sendContractConfirmCode(contract.contractId.toString(), contract.clientToken)
                    .toSingle { contract }
            }

        // The loader overlay starts on subscribe and is finished in both branches. On error the
        // sign button is hidden until onRetrySignClick shows it again.
        bindSubscriptionAsync(
            single = single,
            onSuccess = { contract ->
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_CODE_SUCCESS)
                loaderOverlayInteractor.finishLoading()
                dialogRouter.forward(
                    ConfirmCodeContractScreen(
                        params = ConfirmCodeParams.SignContract(
                            clientToken = contract.clientToken,
                            contractId = contract.contractId,
                            contractName = contract.name
                        )
                    )
                )
            },
            onError = {
                AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_CONTRACT_CODE_ERROR)
                loaderOverlayInteractor.finishLoading()
                viewState.changeButtonVisibility(isVisible = false)
                viewState.showSignError(it)
            },
            onSubscribe = {
                loaderOverlayInteractor.startLoading()
            }
        )
    }

    fun openContract() {
        // Pairs the contract name with the URL resolved from its fileContentUrl.
        val single = ticketContractInteractor.getContract(contractId)
            .flatMap { contract ->
                ticketContractInteractor.getPdfContractUrl(contract.fileContentUrl)
                    .map { contract.name to it }
            }

        // The document screen receives the auth token read from cipher storage under
        // "access-token", along with the URL and the fixed "pdf" extension.
        bindSubscriptionAsync(
            single = single,
            onSuccess = {
                val (contractName, contractUri) = it

                dialogRouter.forward(
                    DocumentDetailScreen(
                        document = DocumentUi(
                            url = contractUri.toString(),
                            name = contractName,
                            extension = "pdf",
                            description = null,
                            authToken = keyValueCipherStorage.getString("access-token")
                        )
                    )
                )
            }
        )
    }

    private fun loadData() {
        // Tries the regular ticket first. Only TicketNotFoundException switches to the legal
        // ticket lookup, and any other error propagates to onError.
        val single = ticketInteractor.getTicketById(ticketId)
            .map { ContractUserInfo(it.userType, it.specialist?.phone) }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is TicketNotFoundException -> {
                        // For legal tickets the phone comes from staffOtherSide rather than
                        // specialist.
                        ticketContractInteractor.getLegalTicketById(ticketId)
                            .map {  ContractUserInfo(it.userType, it.staffOtherSide?.phone) }
                    }
                    else -> Single.error(throwable)
                }
            }
            .doOnSuccess { phoneSpecialist = it.specialistPhone }
            .flatMap {  userInfo ->
                ticketContractInteractor.getContract(contractId)
                    .map { contract ->
                        val htmlContent = contract.toContractBlock(userInfo.userType)
                        // toContractBlock chooses the content by user type. The observeOn(main)
                        // below makes the following showHtml call, with the raw HTML, run on the
                        // main thread before the outer onSuccess shows the prepared block.
                        contract to htmlContent.toUi()
                    }
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .doOnSuccess { (contract, _) ->
                        viewState.showHtml(contract.fileContentHtml)
                    }
            }

        // onSubscribe shows the loader, then either the contract (with the top bar menu) or the
        // error replaces it.
        bindSubscriptionAsync(
            single = single,
            onSuccess = { (contract, htmlContractUi) ->
                viewState.setTopbarMenu()
                viewState.showContract(
                    contractName = contract.name,
                    members = contract.membersInfo,
                    contract = htmlContractUi, // Показываем подготовленный UI
                    isSignedBySellers = contract.isSignedBySellers()
                )
            },
            onError = {
                viewState.showError(it)
            },
            onSubscribe = {
                viewState.showLoader()
            }
        )
    }
}
