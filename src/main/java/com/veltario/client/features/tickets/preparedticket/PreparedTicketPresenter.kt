/*
 * Decides which ticket screen to open for one ticket id, then hands over to it. On construction it
 * loads the ticket, from the server or the cache depending on the refresh flag. If the ticket is
 * not found, it falls back to the legal-ticket lookup. When the client owns the ticket, it fetches
 * the documents first, then replaces this screen with a TicketScreen built from the result.
 * Failures, including a zero id or a missing type, end in showError on the view, and
 * TicketNotFoundException also gets a message with the phone in bold. The retry stub action shows
 * progress and runs the same load again.
 */
package com.veltario.client.features.tickets.preparedticket

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.core.models.data.ticket.Status
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TicketNotFoundException
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.di.IsNeedContractTab
import com.veltario.client.di.NeedToRefresh
import com.veltario.client.di.TicketId
import com.veltario.client.features.tickets.detail.TicketFragment
import com.veltario.client.navigation.TicketScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.profile.client.ProfileInteractorClient

import io.reactivex.Single

class PreparedTicketPresenter(
    @TicketId ticketId: PrimitiveWrapper<Long>,
    @IsNeedContractTab isNeedContractTab: PrimitiveWrapper<Boolean>,
    @NeedToRefresh needToRefresh: PrimitiveWrapper<Boolean>,
    override val schedulers: SchedulersProvider,
    private val ticketInteractor: TicketInteractor,
    private val ticketContractInteractor: TicketContractInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val stubFacade: StubFacade,
    private val fragmentRouter: FragmentRouter
) : RxMvpPresenter<PreparedTicketView>(), PlaceholderView.Listener {
    private val id: Long = ticketId.value.toLong() // Toothpick инжектит примитивы обернутые в класс
    private val isNeedContractTab: Boolean = isNeedContractTab.value
    private val needToRefresh: Boolean = needToRefresh.value


    /**
     * Loading starts as soon as the presenter is built, so its view commands can come before a
     * view is attached, and the view state keeps them until one is.
     */
    init {
        initTicket()
    }

    /**
     * Обработка кнопки "Назад" во View
     */
    fun onBack() {
        fragmentRouter.exit()
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    /**
     * Retry path: shows progress again and reruns the whole load, including the zero-id check.
     */
    override fun onStubErrorActionClick() {
        viewState.showProgress()
        initTicket()
    }

    private fun initTicket() {
        // An id of 0 means no ticket: nothing is requested and the not-found error is shown
        // directly.
        if (id != 0L) {
            loadTicket()
        } else {
            viewState.hideProgress()
            viewState.showError(TicketNotFoundException(), getTicketNotFoundText())
        }
    }

    /**
     * Загрузить заявку
     * Если not found, ищем в LegalTicket
     * Если есть, заменяем текущий экран на ticketScreen
     */
    private fun loadTicket() {
        // The whole chain is one Single, so an error from any step, the documents request
        // included, skips the remaining steps and goes to the error handler below.
        getTicket()
                .map {
                    PreparedTicketState(
                            it.typeId,
                            it.isClientTicketOwner,
                            isLegalTicket = false,
                            isClosed = !Status.clientOpen.contains(it.status)
                    )
                }
                .onErrorResumeNext { error ->
                    if (error is TicketNotFoundException) {
                        ticketContractInteractor.getLegalTicketById(id)
                                .map { ticket ->
                                    PreparedTicketState(
                                            ticket.typeId,
                                            isTicketOwner = false,
                                            isLegalTicket = true,
                                            isClosed = false
                                    )
                                }
                    } else {
                        Single.error(error)
                    }
                }
                .flatMap { state ->
                    if (state.isTicketOwner) {
                        // The documents matter here only for success or failure; their result is
                        // dropped and the same state passes on.
                        ticketInteractor.getDocuments(id)
                                .map { state }
                    } else {
                        Single.just(state)
                    }
                }
                .map { (typeId, isTicketOwner, isLegalTicket, isClosed) ->
                    if (typeId == null) {
                        throw TicketNotFoundException()
                    }
                    TicketScreen(
                            TicketFragment.Arguments(
                                    id,
                                    typeId.toString(),
                                    if (isNeedContractTab) 1 else 0,
                                    isClosed
                            ), isTicketOwner, isLegalTicket
                    )
                }
                .bindSubscriptionAsync(
                        {
                            fragmentRouter.replace(it)
                        },
                        {
                            // Only a not-found error gets the explanatory text; for any other
                            // error the view receives null text.
                            val exception = if (it is TicketNotFoundException) getTicketNotFoundText() else null
                            viewState.hideProgress()
                            viewState.showError(it, exception)
                        })
    }

    /**
     * Получить ticket с сервера или из кэша в зависимости от needToRefresh
     */
    private fun getTicket() =
            if (needToRefresh) ticketInteractor.getTicketById(id) else ticketInteractor.getTicketFromCache(id)

    /**
     * Получить текст для TicketNotFound
     */
    private fun getTicketNotFoundText(): CharSequence {
        // The phone comes from the cached profile. The leading space separates it from the first
        // string, and a missing phone leaves just a single space.
        val phone = profileInteractor.getFromCache().phone.let {
            if (it == null) " " else " ${phoneNumberFormatter.toAsYouTypeFormat(it)}"
        }
        val text = resourceManager.getString(R.string.ticket_contract_sure_that_number)
        val question = text + phone + resourceManager.getString(R.string.ticket_contract_on_registration_match_with_ticket)
        return SpannableString(question)
                .apply {
                    // Only the phone part is bold. For example, if the first string has 20
                    // characters and the phone part is " 555 12" (7 characters), the span covers
                    // indices 20 to 27, including the leading space.
                    setSpan(
                            StyleSpan(Typeface.BOLD),
                            text.length,
                            text.length + phone.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
    }
}
