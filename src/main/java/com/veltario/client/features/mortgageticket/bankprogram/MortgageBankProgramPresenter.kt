/*
 * Presenter for a screen that shows one mortgage bank program together with one specialist.
 * Construction starts two loads whose mapped results are handed to the view state. After that,
 * user actions are routed to the fragment router or to the view. Chat and phone actions also
 * report an analytics event before they act.
 */
package com.veltario.client.features.mortgageticket.bankprogram

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.Chat
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.mortgage.TicketBankProgramInteractor
import com.veltario.client.data.database.tickets.mortgage.toUi
import com.veltario.client.di.BankProgramId
import com.veltario.client.di.SpecialistId
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.client.navigation.ChatScreen
import com.veltario.client.navigation.SpecialistDetailScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.echat.EChatInteractor
import com.veltario.echat.chats.ChatArg
import com.quararo.catalogs.city.CityInteractor
import com.quararo.mortgageui.analytic.MortgageTicketAnalyticsEvents
import com.quararo.mortgageui.ticket.bankprogramold.BaseBankProgramPresenter
import com.quararo.specialist.SpecialistInteractor

class MortgageBankProgramPresenter(
    override val schedulers: SchedulersProvider,
    @BankProgramId id: PrimitiveWrapper<Long>,
    @SpecialistId specialistId: PrimitiveWrapper<Long>,
    private val ticketBankProgramInteractor: TicketBankProgramInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val cityInteractor: CityInteractor,
    private val resources: ResourceManager,
    private val eChatInteractor: EChatInteractor,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter
) : BaseBankProgramPresenter() {

    init {
        // The program is looked up by the injected bank program id and converted to its UI model
        // with the resource manager. Only then does it reach showContent.
        bindSubscriptionAsync(ticketBankProgramInteractor.getProgramById(id.value)
            .map { it.toUi(resources) }, viewState::showContent)
        bindSubscriptionAsync(specialistInteractor.getById(specialistId.value).map {
            // The country code is resolved from the specialist's own city id inside the mapping
            // step. The phone formatter therefore works with the emitted specialist's country.
            it.toPreviewUI(phoneNumberFormatter, cityInteractor.getCountryCodeByCityId(it.cityId))
        }, viewState::setSpecialist)
    }

    override fun onNavigationItemClick() {
        // Back navigation leaves this screen through the fragment router.
        fragmentRouter.exit()
    }

    override fun onSpecialistClick(specialistId: Long) {
        fragmentRouter.forward(SpecialistDetailScreen(specialistId))
    }

    /**
     * The chat is addressed by the specialist's id as an external user with the realtor role, in a
     * client–realtor chat. No chat object is built here.
     */
    override fun onSpecialistChatClick(specialist: SpecialistPreviewUi) {
        AnalyticsInteractor.sendEvent(MortgageTicketAnalyticsEvents.TICKET_SPEC_MORTGAGE_CHAT)
        fragmentRouter.forward(
            ChatScreen(
                ChatArg.ExternalUserId(
                    UserInfo.UserFrom.REALTOR,
                    specialist.id,
                    Chat.ChatType.CLIENT_REALTOR
                )
            )
        )
    }

    override fun onSpecialistPhoneClick(phone: String, bySpecialist: Boolean?) {
        // The event is sent before the call, so every phone tap is counted even if dialing is
        // never completed.
        AnalyticsInteractor.sendEvent(MortgageTicketAnalyticsEvents.TICKET_SPEC_MORTGAGE_CALL)
        viewState.call(phone)
    }
}
