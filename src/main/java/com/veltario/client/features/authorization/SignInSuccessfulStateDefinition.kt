/*
 * Registers what happens when the authorization state machine enters the successful sign-in state.
 * Each time the state is entered, the presenter's interactors run as one chain of completables.
 * The chain first stores the received token, then runs a series of sync and load steps, and then
 * sends an authorization analytics event built from the profile's phone. A loader overlay covers
 * the whole chain. When the chain ends, the result of saving the password picks which snackbar
 * appears.
 */
package com.veltario.client.features.authorization

import com.core.models.data.opa.EventOpaParams
import com.veltario.client.buisness.analytics.opa.OpaAnalyticEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

/**
 * The class is itself a function over the state-definition builder. The state machine builder
 * calls it with a builder typed to SingInSuccessful.
 */
class SignInSuccessfulStateDefinition(
    private val presenter: AuthorizationPresenter
) : (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.SingInSuccessful>) -> Unit {

    override fun invoke(stateDefinitionBuilder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.SingInSuccessful>) {
        // The second lambda parameter is ignored; only the entered state's token is used.
        stateDefinitionBuilder.onEnter { enteredState, _ ->
            presenter.run {
                // andThen starts each step only after the previous one completes. The first error
                // skips every step after it, so storing the token always comes first.
                val chain = authorizationInteractor.putAccessToken(enteredState.token)
                    .andThen(favoriteInteractor.syncFavoriteWithProfile())
                    .andThen(objectCompareInteractor.syncObjectCompareWithProfile())
                    .andThen(searchHistoryInteractor.synchronize())
                    .andThen(profileInteractor.load())
                    .andThen(
                        profileInteractor.setCityIfNotExistInProfile(
                            applicationCityInteractor.getCityId()
                        )
                    )
                    .andThen(noteInteractor.syncNoteWithUserData())
                    .andThen(viewedObjectsInteractor.syncViewedObjectsWithUserData())
                    .andThen(mobileServiceInteractor.updateRegisterToken())
                    .andThen(bonusInteractor.synchronizeFavoriteCompanies())
                    .andThen(ticketInteractor.sendCountOfTicketsToAnalytic())
                    .andThen(addSpecialistByLinkId())
                    .andThen(profileInteractor.get().flatMapCompletable { profile ->
                        opaInteractor.eventOpa(
                            EventOpaParams(
                                eventName = OpaAnalyticEvent.LK_AUTHORIZATION.eventName,
                                phone = profile.phone?.let(phoneNumberFormatter::clear)
                            )
                        )
                    })
                    .andThen(specialistFeedbackInteractor.loadLatestTickets().onErrorComplete())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .doOnSubscribe { loaderOverlayInteractor.startLoading() }
                    .doOnTerminate {
                        // doOnTerminate fires on both completion and error, and after observeOn it
                        // runs on the main scheduler. So the loader is closed on either outcome.
                        loaderOverlayInteractor.finishLoading()
                        // A null flag shows no snackbar; true and false pick the success or
                        // failure snackbar.
                        isPasswordSavedSuccesfully?.let {
                            if (it) showSuccessfulSavedCredentialSnackbar()
                            else showFailedSaveCredentialsSnackbar()
                        }
                    }

                // Errors go to ProfileLoadingErrorCallback and completion to AuthorizationSuccessCallback.
                bindSubscription(
                    chain,
                    AuthorizationSuccessCallback(presenter),
                    ProfileLoadingErrorCallback(presenter)
                )
            }
        }
    }
}
