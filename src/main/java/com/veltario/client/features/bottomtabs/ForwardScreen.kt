/*
 * Lists navigation destinations as one closed set of cases. Destinations that need no input are
 * singleton objects, so every request for them is the same instance. Destinations that need input
 * are data classes that carry their arguments, so two requests with equal arguments compare equal.
 */
package com.veltario.client.features.bottomtabs

import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.echat.chats.ChatArg

/**
 * Because the class is sealed, every subclass is declared here, and the compiler can check a when
 * over ForwardScreen for exhaustiveness. Adding a case then makes each exhaustive when fail to
 * compile until it handles the new case.
 */
sealed class ForwardScreen {

    object BonusScreen : ForwardScreen()

    object NewsScreen : ForwardScreen()

    object EstimateScreen : ForwardScreen()

    object VacancyScreen : ForwardScreen()

    object FavoriteScreen : ForwardScreen()

    object SavedHistoriesScreen : ForwardScreen()

    object TicketsScreen : ForwardScreen()

    object TaxDeductionScreen : ForwardScreen()

    object ProfileScreen : ForwardScreen()

    object GiftFlatScreen : ForwardScreen()

    object MortgageOnlineScreen : ForwardScreen()

    object CreateServiceFeedbackScreen : ForwardScreen()

    object CounterTransactionsScreen : ForwardScreen()

    object ElectronicRegistrationScreen : ForwardScreen()

    /**
     * Some ids are nullable, as here, so code reading them has to handle null.
     */
    data class PreparedTicketScreen(val ticketId: Long?, val isNeedContractTab: Boolean) : ForwardScreen()

    data class BonusDetailsScreen(val companyId: Long, val cityId: Long) : ForwardScreen()

    data class SpecialistDetailsScreen(val id: Long?, val fromTicket: Boolean) : ForwardScreen()

    /**
     * The id is private, so code outside this class cannot read it. Only the class's own members
     * use it, including the generated equals, hashCode and toString.
     */
    data class NewsByIdScreen(private val id: Long?) : ForwardScreen()

    data class BuilderInfoScreen(val id: Long, val title: String, val newComplexId: Long) : ForwardScreen()

    data class EstateScreen(val id: Long) : ForwardScreen()

    data class NewComplexScreen(val id: Long) : ForwardScreen()

    data class MortgageInfoScreen(val id: Long?) : ForwardScreen()

    data class SearchHistoryDetail(val id: Long) : ForwardScreen()

    data class MortgageTicketScreen(val id: Long) : ForwardScreen()

    data class AuthorizationBySberScreen(val code: String?) : ForwardScreen()

    data class ChatScreen(val chatArg: ChatArg) : ForwardScreen()

    /** @param params - параметры авторизации
     */
    data class AuthorizationScreen(
        val params: AuthorizationParams = AuthorizationParams.Default(
            screenThatInitiatedAuth = ScreenThatInitiatedAuth.DEFAULT_AUTH_SCREEN
        )
    ) : ForwardScreen()
}
