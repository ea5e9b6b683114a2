/*
 * Wires the PhoneVerification state into the authorization state machine with one entry handler,
 * one handler per event class and one exit handler. Each handler is built around the shared
 * presenter. Events are matched by their class through StateMachine.Matcher. Most events are
 * registered with run. Valid code entry and back are registered with transitionTo, whose handlers
 * supply the next state.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

class PhoneVerificationStateBuilder(
    private val presenter: AuthorizationPresenter
) : (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneVerification>) -> Unit {
    /**
     * Every handler gets the same presenter instance, so the timer and view they touch are shared
     * by all of this state's handlers.
     */
    override fun invoke(state: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneVerification>) {
        // onEnter and onExit wrap the event handlers. For PhoneConfirmation, the matching pair
        // starts a timer on entry and cancels it on exit.
        state.onEnter(PhoneVerificationOnEnter(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSent::class.java)).run(PhoneVerificationOnCodeSent(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnResendCode::class.java)).run(PhoneVerificationOnResendCode(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeEnter::class.java)).run(PhoneVerificationOnCodeEnter(presenter))
        // Valid code entry uses the stateless object rather than a new instance, because that
        // handler takes no presenter.
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnValidCodeEnter::class.java)).transitionTo(PhoneVerificationOnValidCodeEnter)
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSendStarted::class.java)).run(PhoneVerificationOnCodeSendStarted(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSendFinished::class.java)).run(PhoneVerificationOnCodeSendFinished(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnInvalidCodeEnter::class.java)).run(PhoneVerificationOnInvalidCodeEnter(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnError::class.java)).run(PhoneVerificationOnError(presenter))
        // Back is the other transition out of this state. Its handler needs the presenter, so it
        // is built here.
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnBack::class.java)).transitionTo(PhoneVerificationOnBack(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java)).run(PhoneVerificationOnCodeCheckDenied(presenter))
        state.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java)).run(PhoneVerificationOnCodeCheckAllow(presenter))
        state.onExit(PhoneVerificationOnExit(presenter))
    }
}
