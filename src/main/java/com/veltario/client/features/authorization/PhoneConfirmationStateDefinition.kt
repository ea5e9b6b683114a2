package com.veltario.client.features.authorization

import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

/**
 * Builds the PhoneConfirmation state of the authorization machine. It is a function type over the
 * state builder, so it can be passed wherever a state definition block is expected. The handlers
 * themselves come from the phoneConfirmation* functions.
 */
class PhoneConfirmationStateDefinition(
    private val presenter: AuthorizationPresenter,
) : (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneConfirmation>) -> Unit {
    override fun invoke(
        phoneConfirmationBuilder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.PhoneConfirmation>,
    ) {
        phoneConfirmationBuilder.run {
            onEnter(phoneConfirmationOnEnter(presenter))

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeForPasswordRestoreSent::class.java),
            ).run(
                phoneConfirmationOnCodeForPasswordRestoreSent(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnResendCode::class.java),
            ).run(
                phoneConfirmationOnResendCode(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeEnter::class.java),
            ).run(
                phoneConfirmationOnCodeEnter(presenter),
            )

            // This event uses transitionTo instead of run, so it leaves PhoneConfirmation for the
            // state its handler returns. That handler takes no presenter.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnValidPasswordRestoreCodeEnter::class.java),
            ).transitionTo(
                phoneConfirmationOnValidPasswordRestoreCodeEnter(),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeSendStarted::class.java),
            ).run(
                phoneConfirmationOnCodeSendStarted(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeSendFinished::class.java),
            ).run(
                phoneConfirmationOnCodeSendFinished(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnInvalidCodeEnter::class.java),
            ).run(
                phoneConfirmationOnInvalidCodeEnter(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnError::class.java),
            ).run(
                phoneConfirmationOnError(presenter),
            )

            // Back also changes state. The other events only run presenter-backed handlers and
            // declare no new state.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnBack::class.java),
            ).transitionTo(
                phoneConfirmationOnBack(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java),
            ).run(
                phoneConfirmationOnCodeCheckDenied(presenter),
            )

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java),
            ).run(
                phoneConfirmationOnCodeCheckAllow(presenter),
            )

            // onExit is registered last, next to onEnter, so that leaving this state by either
            // transition above goes through the exit handler.
            onExit(phoneConfirmationOnExit(presenter))
        }
    }
}
