/*
 * Registers the phone-confirmation state's enter and exit hooks and its event reactions on the
 * supplied builder, and builds every handler around the same presenter. Most events, such as code
 * entry, resend, code-send start and finish, check allow and deny, and errors, are wired with run,
 * so their handlers only act through the presenter. Just two events, the valid restore code and
 * back, use transitionTo, whose handlers yield the next state. All registrations happen inside one
 * run block on the builder, in the order written.
 */
package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

/**
 * Builds the PhoneConfirmation state of the authorization machine. It is a function type over the
 * state builder, so it can be passed wherever a state definition block is expected. The handlers
 * themselves come from the PhoneConfirmationOn* classes.
 */
class PhoneConfirmationStateDefinition(
    private val presenter: AuthorizationPresenter,
) : (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneConfirmation>) -> Unit {
    override fun invoke(
        phoneConfirmationBuilder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneConfirmation>,
    ) {
        phoneConfirmationBuilder.run {
            // The enter hook runs when the machine moves into PhoneConfirmation, so any screen
            // setup for code entry belongs in PhoneConfirmationOnEnter rather than in the event
            // reactions below.
            onEnter(PhoneConfirmationOnEnter(presenter))

            // Each OnEvent call matches on the event's Java class, so a reaction fires only for
            // that exact event type and gets it typed in its handler.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeForPasswordRestoreSent::class.java),
            ).run(
                PhoneConfirmationOnPasswordRestoreSent(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnResendCode::class.java),
            ).run(
                PhoneConfirmationOnResendCode(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeEnter::class.java),
            ).run(
                PhoneConfirmationOnCodeEnter(presenter),
            )

            // Unlike the other handlers, PhoneConfirmationOnValidCodeEnter is passed without the
            // presenter. Because this uses transitionTo, it must return the state that follows a
            // valid restore code.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnValidPasswordRestoreCodeEnter::class.java),
            ).transitionTo(
                PhoneConfirmationOnValidCodeEnter,
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeSendStarted::class.java),
            ).run(
                PhoneConfirmationOnCodeSendStarted(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeSendFinished::class.java),
            ).run(
                PhoneConfirmationOnCodeSendFinished(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnInvalidCodeEnter::class.java),
            ).run(
                PhoneConfirmationOnInvalidCodeEnter(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnError::class.java),
            ).run(
                PhoneConfirmationOnError(presenter),
            )

            // Back is a transition rather than run, so its handler decides which state to return
            // to. That handler still takes the presenter, so it can also update the view.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnBack::class.java),
            ).transitionTo(
                PhoneConfirmationOnBack(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java),
            ).run(
                PhoneConfirmationOnCodeCheckDenied(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java),
            ).run(
                PhoneConfirmationOnCodeCheckAllow(presenter),
            )

            // The exit hook is registered last and pairs with onEnter, giving a place to undo
            // enter-time setup when the machine leaves PhoneConfirmation.
            onExit(PhoneConfirmationOnExit(presenter))
        }
    }
}
