/*
 * Decides which screen opens when a user asks for a mortgage online questionnaire, based on the
 * cached profile. Authorized users with a phone go straight to the form, authorized users without
 * one must edit the phone first, and anyone else is sent to authorization. The params subtype
 * picks both the analytics event and the tag telling authorization which screen started it. Each
 * detour registers a one-shot result listener before opening its dialog, so the flow resumes when
 * the dialog reports back.
 */
package com.veltario.client.buisness.checkAuthMortgageOnlineFacade

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.mortgageonline.params.MortgageOnlineParams
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.features.authorization.AuthorizationParams
import com.veltario.client.features.authorization.ScreenThatInitiatedAuth
import com.veltario.client.features.profile.phoneedit.PhoneEditFragment
import com.veltario.client.navigation.AuthorizationScreen
import com.veltario.client.navigation.OnlineMortgageTicketScreen
import com.veltario.client.navigation.PhoneEditScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.quararo.mortgageui.checkAuthMortgageOnlineFacade.QuestionnaireNavigatorFacade
import com.quararo.profile.client.ProfileInteractorClient

class QuestionnaireNavigatorFacadeImpl(
    private val profileInteractor: ProfileInteractorClient,
    private val dialogRouter: DialogRouter,
    private val fragmentRouter: FragmentRouter
) : QuestionnaireNavigatorFacade {

    override fun navigateToQuestionnaire(params: MortgageOnlineParams) {
        // This `when` is used as an expression with no `else`, so it compiles only while these
        // branches cover every subtype; a new subtype needs a branch here. Estate and NewHouseFlat
        // share one event but keep separate auth tags.
        val (event, screenThatInitiatedAuth) = when (params) {
            is MortgageOnlineParams.More ->
                MortgageOnlineAnalyticEvent.MORTGAGE_ONLINE_OPEN_FORM to ScreenThatInitiatedAuth.MORE_QUESTIONNAIRE
            is MortgageOnlineParams.Mortgage ->
                MortgageOnlineAnalyticEvent.MORTGAGE_PROGRAM_OPEN_ONLINE_FORM to ScreenThatInitiatedAuth.MORTGAGE_QUESTIONNAIRE
            is MortgageOnlineParams.Estate ->
                MortgageOnlineAnalyticEvent.OBJECTS_VIEW_OPEN_ONLINE_FORM to ScreenThatInitiatedAuth.ESTATE_QUESTIONNAIRE
            is MortgageOnlineParams.NewHouseFlat ->
                MortgageOnlineAnalyticEvent.OBJECTS_VIEW_OPEN_ONLINE_FORM to ScreenThatInitiatedAuth.NEWHOUSE_FLAT_QUESTIONNAIRE
            is MortgageOnlineParams.Ticket -> {
                MortgageOnlineAnalyticEvent.TICKET_MORTGAGE_OPEN_ONLINE_FORM to ScreenThatInitiatedAuth.TICKET_QUESTIONNAIRE
            }
        }
        val isAuthorized = profileInteractor.getFromCache().isAuthorized
        // A null phone counts as empty, and so does a whitespace-only one, e.g. "  " is blank, so
        // the user is sent to phone editing.
        val isEmptyPhone = profileInteractor.getFromCache().phone?.isBlank() ?: true
        when {
            // Авторизован и указан телефон
            isAuthorized && !isEmptyPhone -> goToQuestionnaireScreen(params, event)
            // Авторизован, но телефон не указан
            isAuthorized && isEmptyPhone -> goToEditPhoneScreen(params, event)
            // Не авторизован
            else -> goToAuthorizationScreen(params, screenThatInitiatedAuth)
        }
    }

    private fun goToQuestionnaireScreen(params: MortgageOnlineParams, event: BaseAnalyticEvent) {
        // The event is sent only here, when the form really opens, so the detours through
        // authorization or phone editing log nothing until they end at the form.
        AnalyticsInteractor.sendEvent(event)
        fragmentRouter.forward(OnlineMortgageTicketScreen(params))
    }

    private fun goToAuthorizationScreen(
        params: MortgageOnlineParams,
        screenThatInitiatedAuth: ScreenThatInitiatedAuth
    ) {
        // The listener is set before the dialog opens so the result can't arrive unheard, and it
        // removes itself on the first call. It then re-runs the whole check, so a freshly
        // authorized user with no phone still passes through phone editing.
        ResultBroadcasters.setResultListener(params.authorizationResult) {
            ResultBroadcasters.removeResultListener(params.authorizationResult)
            navigateToQuestionnaire(params)
        }
        dialogRouter.forward(
            AuthorizationScreen(
                AuthorizationParams.Default(
                    resultCode = params.authorizationResult,
                    screenThatInitiatedAuth = screenThatInitiatedAuth
                )
            )
        )
    }

    private fun goToEditPhoneScreen(params: MortgageOnlineParams, event: BaseAnalyticEvent) {
        // Unlike authorization, this listener is keyed by the literal 102, not a value from
        // params. On the result it opens the form directly, without checking the phone again.
        ResultBroadcasters.setResultListener(102) {
            ResultBroadcasters.removeResultListener(102)
            goToQuestionnaireScreen(params, event)
        }
        dialogRouter.forward(
            PhoneEditScreen(
                PhoneEditFragment.Arguments(
                    phoneNumber = profileInteractor.getFromCache().phone.orEmpty()
                )
            )
        )
    }

}
