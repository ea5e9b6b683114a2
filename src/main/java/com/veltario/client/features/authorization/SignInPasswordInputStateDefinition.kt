/*
 * Sets up the sign-in password state of the authorization state machine by registering, on the
 * given builder, one entry action and one reaction for each event type. Most events go to handler
 * objects that share the presenter and leave the state unchanged. A few events use transitionTo to
 * build the next state from the current SignInPasswordInput and the event's data.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

class SignInPasswordInputStateDefinition(
    private val presenter: AuthorizationPresenter
) : (StateMachine.Builder<
    AuthorizationState, AuthorizationEvent
>.StateDefinitionBuilder<
    AuthorizationState.SignInPasswordInput
>) -> Unit {

    /**
     * Called with the builder for this single state. Each OnEvent line binds an event class
     * through a Matcher to one of two actions: run, which keeps SignInPasswordInput, or
     * transitionTo, which returns a new state.
     */
    override fun invoke(
        builder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>
            .StateDefinitionBuilder<AuthorizationState.SignInPasswordInput>
    ) {
        with(builder) {
            onEnter(ForwardToPasswordHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnPasswordEnter::class.java))
                .run(PasswordEnterHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnValidPasswordEnter::class.java))
                .run(ValidPasswordEnterHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnInvalidPasswordEnter::class.java))
                .run(InvalidPasswordEnterHandler(presenter))

            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnPhoneVerificationRequired::class.java))
                .run(PhoneVerificationRequiredHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnRestorePassword::class.java))
                .run(RestorePasswordHandler(presenter))
            // Code input is enabled on the view before the new state is returned.
            // PhoneVerification keeps the phone from the current state and takes seconds and token
            // from the event.
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSent::class.java)).transitionTo { state, it ->
                presenter.viewState.enableCodeInput()
                AuthorizationState.PhoneVerification(state.phone, it.seconds, it.token)
            }
            // The password-restore event carries no token, so PhoneConfirmation gets only the
            // phone and the event's seconds.
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeForPasswordRestoreSent::class.java)).transitionTo { state, it ->
                presenter.viewState.enableCodeInput()
                AuthorizationState.PhoneConfirmation(state.phone, it.seconds)
            }
            // The current state is not used here; the success state depends only on the token in
            // the event.
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnPhoneVerificationNotRequired::class.java)).transitionTo { state, it ->
                AuthorizationState.SingInSuccessful(it.token)
            }

            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSendFinished::class.java))
                .run(CodeSendFinishedHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnError::class.java))
                .run(SignInPasswordOtherErrorHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnInvalidCountryError::class.java))
                .run(InvalidCountryErrorHandler(presenter))

            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnBack::class.java))
                .transitionTo(BackToPhoneInputTransition(presenter))

            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java))
                .run(CodeCheckDeniedHandler(presenter))
            OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java))
                .run(CodeCheckAllowHandler(presenter))
        }
    }
}
