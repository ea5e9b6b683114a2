/*
 * Wires every event this state reacts to to one handler on a builder for PhoneInput. Three events
 * use transitionTo instead of run: SocialSignInTransition, the one whose code is shown, returns
 * SingInSuccessful, while the run handlers shown, such as PhoneErrorHandler, return Unit. All
 * handlers built here share the presenter given to this class.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

/** Event handling while the user enters a phone number. */
class PhoneInputConfig(private val presenter: AuthorizationPresenter) :
    (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneInput>) -> Unit {
    /**
     * Only registers handlers and does no work itself; each call builds new handler objects, apart
     * from the two passed without a constructor call.
     */
    override fun invoke(
        stateDefinition: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneInput>
    ) {
        // Each OnEvent gets a Matcher built from the Java class of one event subtype; its second
        // type argument matches the event parameter of the handler, so PhoneErrorHandler, for
        // example, receives OnError and not the base AuthorizationEvent.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnPhoneEnter>(AuthorizationEvent.OnPhoneEnter::class.java)
            )
            .run(OnPhoneEnterHandler(presenter))

        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnAddSavedPhone>(AuthorizationEvent.OnAddSavedPhone::class.java)
            )
            .run(OnAddSavedPhoneHandler(presenter))

        // Valid and invalid phone outcomes come as two separate event types, each with its own
        // handler.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnValidPhoneEnter>(AuthorizationEvent.OnValidPhoneEnter::class.java)
            )
            .run(OnValidPhoneEnterHandler(presenter))

        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnInvalidPhoneEnter>(AuthorizationEvent.OnInvalidPhoneEnter::class.java)
            )
            .run(OnInvalidPhoneEnterHandler(presenter))

        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnPhoneNotMatchCountryCodeError>(AuthorizationEvent.OnPhoneNotMatchCountryCodeError::class.java)
            )
            .run(OnPhoneNotMatchCountryCodeErrorHandler(presenter))

        // OnPhoneFoundHandler and OnPhoneNotFoundHandler are used without the presenter, unlike
        // every other entry here.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnPhoneFound>(AuthorizationEvent.OnPhoneFound::class.java)
            )
            .transitionTo(OnPhoneFoundHandler)

        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnPhoneNotFound>(AuthorizationEvent.OnPhoneNotFound::class.java)
            )
            .transitionTo(OnPhoneNotFoundHandler)

        // SignInPasswordOtherErrorHandler takes the same OnError event for SignInPasswordInput; in
        // PhoneInput, PhoneErrorHandler shows the message on the phone field instead.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnError>(AuthorizationEvent.OnError::class.java)
            )
            .run(PhoneErrorHandler(presenter))

        // Social sign-in skips password entry: SocialSignInTransition starts the loader and yields
        // SingInSuccessful holding the event's token.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnSocialAccountSignIn>(AuthorizationEvent.OnSocialAccountSignIn::class.java)
            )
            .transitionTo(SocialSignInTransition(presenter))

        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnZaltaFenSignIn>(AuthorizationEvent.OnZaltaFenSignIn::class.java)
            )
            .run(OnZaltaFenSignInHandler(presenter))

        // Here OnBack goes to OnBackHandler through run, whereas BackToPhoneInputTransition
        // handles OnBack from SignInPasswordInput and returns PhoneInput.
        stateDefinition
            .OnEvent(
                StateMachine.Matcher<AuthorizationEvent, AuthorizationEvent.OnBack>(AuthorizationEvent.OnBack::class.java)
            )
            .run(OnBackHandler(presenter))
    }
}
